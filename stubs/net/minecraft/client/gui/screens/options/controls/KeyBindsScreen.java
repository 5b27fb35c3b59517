package net.minecraft.client.gui.screens.options.controls;

import net.minecraft.client.KeyMapping;

/** Stand-in for the game's Key Binds screen. */
public class KeyBindsScreen {
	public final KeyBindsList keyBindsList;
	public KeyMapping selectedKey;

	public KeyBindsScreen(KeyMapping... keys) { keyBindsList = new KeyBindsList(this, keys); }
}

package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

/** Stand-in for the game's key mapping; its first key is its default. */
public class KeyMapping {
	public final String name, defaultKey;
	public String key;

	public KeyMapping(String name, String key) { this.name = name; this.defaultKey = this.key = key; }
	public void setKey(String key) { this.key = key; }
	public boolean isUnbound() { return key.equals(InputConstants.UNKNOWN); }
}

package net.minecraft.client.gui.screens.options.controls;

import java.util.*;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

/** Stand-in for the game's Key Binds list, laid out as the README says. */
public class KeyBindsList {
	private final KeyBindsScreen keyBindsScreen;
	public final List<KeyEntry> entries = new ArrayList<>();

	KeyBindsList(KeyBindsScreen screen, KeyMapping... keys) {
		keyBindsScreen = screen;
		for (KeyMapping key : keys) entries.add(new KeyEntry(key, Component.literal(key.name)));
	}

	/**
	 * Only refreshes each row; the game's version first rebuilds the key lookup.
	 */
	public void resetMappingAndUpdateButtons() { entries.forEach(KeyEntry::refreshEntry); }

	public GuiGraphicsExtractor extractRenderState() {
		GuiGraphicsExtractor graphics = new GuiGraphicsExtractor(285, 25 * entries.size());
		entries.forEach(entry -> entry.extractContent(graphics, 0, 0, false, 0));
		return graphics;
	}

	public void mouseClicked(int mouseX, int mouseY) {
		for (KeyEntry entry : entries) for (Button child : entry.children()) child.mouseClicked(mouseX, mouseY);
	}

	public class KeyEntry {
		private final KeyMapping key;
		private final Button changeButton, resetButton;

		KeyEntry(KeyMapping key, Component name) {
			this.key = key;
			// Change and reset do nothing when pressed here, whereas in the game they select the
			// mapping or restore its default.
			changeButton = Button.builder(name, button -> {}).bounds(0, 0, 75, 20);
			resetButton = Button.builder(name, button -> {}).bounds(0, 0, 50, 20);
			refreshEntry();
		}

		public void refreshEntry() { resetButton.active = !key.key.equals(key.defaultKey); }

		public void extractContent(GuiGraphicsExtractor graphics, int mouseX, int mouseY, boolean hovered, float partialTick) {
			changeButton.setPosition(150, 25 * entries.indexOf(this));
			resetButton.setPosition(230, changeButton.getY());
			changeButton.extractRenderState(graphics, mouseX, mouseY, partialTick);
			resetButton.extractRenderState(graphics, mouseX, mouseY, partialTick);
		}

		public List<Button> children() { return List.of(changeButton, resetButton); }
		public List<Button> narratables() { return List.of(changeButton, resetButton); }
	}
}

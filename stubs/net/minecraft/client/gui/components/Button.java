package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

/** Stand-in for the game's button, and its own builder. */
public class Button implements GuiEventListener, NarratableEntry {
	public boolean active = true;
	public Tooltip tooltip;
	private OnPress onPress;
	private int x, y, width, height;

	/**
	 * The message is dropped, so buttons here carry no text, unlike the game's button.
	 */
	public static Button builder(Component message, OnPress onPress) { Button button = new Button(); button.onPress = onPress; return button; }
	public Button tooltip(Tooltip tooltip) { setTooltip(tooltip); return this; }
	public Button bounds(int x, int y, int width, int height) { setPosition(x, y); this.width = width; this.height = height; return this; }
	public Button build() { return this; }
	public int getX() { return x; }
	public int getY() { return y; }
	public void setPosition(int x, int y) { this.x = x; this.y = y; }
	public void setTooltip(Tooltip tooltip) { this.tooltip = tooltip; }

	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
		// Draws only a flat grey box, without the message or hover look the game's button renders.
		graphics.fill(x, y, x + width, y + height, 0xFF707070);
	}

	public void mouseClicked(int mouseX, int mouseY) {
		if (active && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height) onPress.onPress(this);
	}

	public interface OnPress { void onPress(Button button); }
}

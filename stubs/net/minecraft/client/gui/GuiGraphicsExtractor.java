package net.minecraft.client.gui;

import java.awt.image.BufferedImage;

/** Stand-in for the game's frame: an image. */
public class GuiGraphicsExtractor extends BufferedImage {
	public GuiGraphicsExtractor(int width, int height) { super(width, height, TYPE_INT_ARGB); }

	public void fill(int x1, int y1, int x2, int y2, int color) {
		// Pixels are overwritten, not blended, and reversed corners draw nothing; the game's fill
		// blends and swaps them.
		for (int x = x1; x < x2; x++) for (int y = y1; y < y2; y++) setRGB(x, y, color);
	}
}

package com.CyraVo.keydisable.client;

import net.minecraft.client.gui.GuiGraphicsExtractor;

/**
 * Utility class for drawing a "no" icon (circle with diagonal strikethrough)
 * directly onto a {@link GuiGraphicsExtractor}.
 */
public class NoIconRenderer {

    /**
     * Draws the no icon into the given graphics context.
     *
     * @param graphics The current frame's graphics extractor.
     * @param x        The left edge of the icon bounding box in GUI space.
     * @param y        The top edge of the icon bounding box in GUI space.
     * @param size     The width and height of the icon bounding box in GUI pixels.
     * @param color    The ARGB colour to fill the icon with.
     */
    public static void draw(GuiGraphicsExtractor graphics, int x, int y, int size, int color) {
        // For size 14, center is 7 and radius 6, so the ring spans pixels 1 through 13.
        int center = size / 2;
        int radius = center - 1; // Leave 1px margin so ring doesn't touch the edge

        for (int py = 0; py < size; py++) {
            for (int px = 0; px < size; px++) {
                int dx = px - center;
                int dy = py - center;
                // Rounding the distance gives a ring about one pixel thick instead of a sparse set
                // of exact hits.
                int distRounded = (int) Math.round(Math.sqrt(dx * dx + dy * dy));

                boolean onRing = (distRounded == radius);
                // Diagonal from top-right to bottom-left, kept inside the ring
                boolean onSlash = (dx == -dy) && (distRounded <= radius);

                if (onRing || onSlash) {
                    // Each hit fills a 2x2 block centred on the pixel, thickening lines so gaps
                    // between rounded ring pixels close.
                    graphics.fill(x + px - 1, y + py - 1, x + px + 1, y + py + 1, color);
                }
            }
        }
    }
}

package net.minecraft.client.gui.narration;

/** Stand-in for the game's narratable entry. */
public interface NarratableEntry {}

package net.minecraft.client.gui.components.events;

/** Stand-in for the game's input listener. */
public interface GuiEventListener {}

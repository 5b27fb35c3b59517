package com.mojang.blaze3d.platform;

/** Stand-in for the game's input constants; keys go by name. */
public class InputConstants {
	public static final String UNKNOWN = "key.keyboard.unknown";
}

package net.minecraft.client.main;

import java.io.File;
import java.util.Arrays;
import javax.imageio.ImageIO;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.options.controls.*;

/** Stand-in for the game: Key Binds rows of the name=key arguments, a click and a frame per x,y argument. */
public class Main {
	/**
	 * Builds rows from name=key arguments and writes the last frame to keybinds.png instead of
	 * starting the game.
	 */
	public static void main(String[] args) throws Exception {
		KeyMapping[] keys = Arrays.stream(args).filter(arg -> arg.contains("=")).map(arg -> new KeyMapping(arg.split("=")[0], arg.split("=")[1])).toArray(KeyMapping[]::new);
		KeyBindsList list = new KeyBindsScreen(keys).keyBindsList;
		GuiGraphicsExtractor frame = list.extractRenderState();
		for (String arg : args) if (arg.contains(",")) {
			list.mouseClicked(Integer.parseInt(arg.split(",")[0]), Integer.parseInt(arg.split(",")[1]));
			frame = list.extractRenderState();
		}
		for (KeyMapping key : keys) System.out.println(key.name + " = " + key.key);
		ImageIO.write(frame, "png", new File("keybinds.png"));
	}
}

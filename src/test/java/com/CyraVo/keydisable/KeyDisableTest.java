/*
 * Checks the Key Binds rows with the mod's mixins applied. The loader starts once, and before each
 * test the second row is selected, its unbind button clicked and a frame drawn. Each test then
 * checks keys, selection, buttons, tooltips, pixels or child order.
 */
package com.CyraVo.keydisable;

import static org.junit.Assert.*;

import java.util.List;
import net.fabricmc.loader.Launcher;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.options.controls.KeyBindsScreen;
import org.junit.*;

/** The jobs through the loader; no field names a mixin's target, as JUnit loads those before the launch. */
public class KeyDisableTest {
	private final KeyMapping jump = new KeyMapping("key.jump", "key.keyboard.space");
	private final KeyMapping drop = new KeyMapping("key.drop", "key.keyboard.q");
	private final KeyBindsScreen screen = new KeyBindsScreen(jump, drop);
	/**
	 * JUnit builds these fields anew for each test, after launch has run.
	 */
	private GuiGraphicsExtractor frame = screen.keyBindsList.extractRenderState();

	@BeforeClass
	public static void launch() throws Exception {
		Launcher.launch();
	}

	@Before
	public void unbindSecondRowWhileItIsSelected() {
		screen.selectedKey = drop;
		// Rows start every 25 pixels, so (130, 30) lies in row 1, past x 125 where the unbind
		// button is expected.
		screen.keyBindsList.mouseClicked(130, 30);
		frame = screen.keyBindsList.extractRenderState();
	}

	private Button button(int row, int child) {
		return screen.keyBindsList.entries.get(row).children().get(child);
	}

	@Test
	public void unbindClearsSelectionAndOnlyItsRowsKeyThenRefreshesRows() {
		assertEquals("key.keyboard.unknown", drop.key);
		assertNull(screen.selectedKey);
		assertEquals(jump.defaultKey, jump.key);
		// The reset button turns active because drop's key now differs from its default.
		assertTrue(button(1, 1).active);
	}

	@Test
	public void buttonOfUnboundRowIsInactiveAndIgnoresClicks() {
		assertEquals("Unbind this key", button(0, 2).tooltip.message().text());
		assertFalse(button(1, 2).active);
		assertEquals("This key is already unbound.", button(1, 2).tooltip.message().text());
		screen.selectedKey = jump;
		// This is the same spot as the setup click; the inactive button skips its press, so jump
		// stays selected.
		screen.keyBindsList.mouseClicked(130, 30);
		assertSame(jump, screen.selectedKey);
	}

	@Test
	public void iconIsWhiteOnBoundRowAndGreyOnUnboundRow() {
		// Each point is one pixel inside a row's unbind button: y 10 in row 0 and y 35 in row 1.
		assertEquals(0xFFFFFFFF, frame.getRGB(135, 10));
		assertEquals(0xFF666666, frame.getRGB(135, 35));
	}

	@Test
	public void childrenAndNarratablesAreChangeResetUnbind() {
		assertEquals(List.of(150, 230, 125), List.of(button(0, 0).getX(), button(0, 1).getX(), button(0, 2).getX()));
		assertEquals(screen.keyBindsList.entries.get(0).children(), screen.keyBindsList.entries.get(0).narratables());
	}
}

/*
 * Common mod entry point; its initializer is empty and performs no setup.
 */
package com.CyraVo.keydisable;

import net.fabricmc.api.ModInitializer;

public class KeyDisable implements ModInitializer {
	@Override
	public void onInitialize() {
	}
}

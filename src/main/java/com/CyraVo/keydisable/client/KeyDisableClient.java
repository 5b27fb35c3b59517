/*
 * Client-side mod entry point; its initializer does nothing when called.
 */
package com.CyraVo.keydisable.client;

import net.fabricmc.api.ClientModInitializer;

public class KeyDisableClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}

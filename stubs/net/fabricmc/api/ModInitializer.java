package net.fabricmc.api;

/** Stand-in for the mod loader's common entry point. */
public interface ModInitializer {
	void onInitialize();
}

package net.fabricmc.api;

/** Stand-in for Fabric Loader's API (not served here): a mod's client entrypoint. */
public interface ClientModInitializer {
	void onInitializeClient();
}

/*
 * Client-only entry point that loads saved presets once at client start and exposes the logger
 * that the loader and serializer classes use for warnings and errors.
 */
package com.welnoto;

import com.welnoto.preset.PresetManager;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class WelnoTo implements ClientModInitializer {
	public static final String MOD_ID = "creative_loadouts";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitializeClient() {
		// Load saved presets on startup
		PresetManager.getInstance().load();
		// Reached only if load() returns without throwing.
		LOGGER.info("Creative Loadouts initialised.");
	}
}

/*
 * Writes presets.json before the client entrypoint runs, then checks the captured standard error
 * and the drawn panel. The checks show that presets are read at start and that JSON which cannot
 * be read is logged while the defaults remain.
 */
package com.welnoto;

import net.fabricmc.loader.StandInLoader;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.nio.file.Files;

import static com.welnoto.Play.PRESETS;
import static com.welnoto.Play.run;
import static org.junit.jupiter.api.Assertions.assertTrue;

class StartTest {

	@BeforeEach
	void newGame() { Play.newGame(); }

	/** The loader calls the mod's entrypoint, as at the game's start; what it logs. */
	private static String start() {
		return Play.log(() -> {
			try {
				StandInLoader.initClients();
			} catch (Exception e) {
				// Checked exceptions from the entrypoint call become assertion failures, since a
				// Runnable cannot throw them.
				throw new AssertionError(e);
			}
		});
	}

	@Test
	void entrypointLoadsPresetsIntoThePanel() throws Exception {
		Files.writeString(PRESETS, "{\"presets\": [{\"name\": \"Mining\", \"main\": [{\"id\": \"minecraft:torch\", \"count\": 64}]}]}");
		String log = start();
		assertTrue(log.contains("Creative Loadouts initialised."), log);
		String drawn = run("render 0 0");
		assertTrue(drawn.contains("item 344,71 64 minecraft:torch\ntext 362,73 #FF404040 Mining\n"), drawn);
		// A file that lists only one preset still leaves row 1 at its default name.
		assertTrue(drawn.contains("text 362,99 #FF404040 Inventory 2\n"), drawn);
	}

	@Test
	void presetsThatAreNotJsonAreLoggedAndDefaultsStay() throws Exception {
		Files.writeString(PRESETS, "not json {");
		String log = start();
		assertTrue(log.contains("Failed to load presets"), log);
		assertTrue(run("render 0 0").contains("text 362,73 #FF404040 Inventory 1\n"));
	}
}

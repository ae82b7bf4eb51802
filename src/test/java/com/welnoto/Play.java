package com.welnoto;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welnoto.preset.PresetManager;

import net.minecraft.StandInGame;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

/** Plays the stand-in game as a person would, with its typed commands. */
final class Play {
	static final Path PRESETS = Path.of("creative_loadouts", "presets.json");

	private Play() {}

	/** A new world, default presets, and the creative inventory open. */
	static void newGame() {
		StandInGame.joinWorld();
		for (int i = 0; i < PresetManager.PRESET_COUNT; i++) PresetManager.getInstance().deletePreset(i);
		run("open");
	}

	static String run(String command) { return StandInGame.run(command); }

	/** Left-clicks the middle of a panel button: column 0-4 is S, L, R, D, C. */
	static String click(int row, int col) { return run("click " + (352 + 19 * col) + " " + (89 + 26 * row)); }

	/** One preset as presets.json holds it. */
	static JsonObject saved(int row) throws IOException {
		return JsonParser.parseString(Files.readString(PRESETS)).getAsJsonObject()
				.getAsJsonArray("presets").get(row).getAsJsonObject();
	}

	/** What the mod logs while the action runs. */
	static String log(Runnable action) {
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setErr(new PrintStream(out, true));
		try {
			action.run();
		} finally {
			System.setErr(err);
		}
		return out.toString();
	}
}

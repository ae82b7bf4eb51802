/*
 * Singleton holding PRESET_COUNT presets and storing them as one JSON file,
 * creative_loadouts/presets.json. Each call that changes a preset rewrites the whole file.
 * loadPreset only applies a preset and writes nothing. load fills the existing presets from the
 * file and leaves the defaults in place when the file is absent or unreadable.
 */
package com.welnoto.preset;

import com.welnoto.WelnoTo;
import com.welnoto.inventory.InventoryLoader;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class PresetManager {

	public static final int PRESET_COUNT = 5;
	private static final PresetManager INSTANCE = new PresetManager();
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	/**
	 * A relative path, so it resolves against the process working directory.
	 */
	private static final Path SAVE_DIR = Paths.get("creative_loadouts");
	private static final Path SAVE_FILE = SAVE_DIR.resolve("presets.json");

	private final InventoryPreset[] presets = new InventoryPreset[PRESET_COUNT];

	private PresetManager() {
		for (int i = 0; i < PRESET_COUNT; i++) {
			// Default names are "Inventory 1" to "Inventory 5", using the index plus one.
			presets[i] = new InventoryPreset("Inventory " + (i + 1));
		}
	}

	public static PresetManager getInstance() {
		return INSTANCE;
	}

	public InventoryPreset getPreset(int index) {
		return presets[index];
	}

	public void savePreset(int index) {
		// Captures the current inventory into the preset, then writes the file.
		InventoryLoader.captureInto(presets[index]);
		save();
	}

	public void loadPreset(int index) {
		InventoryLoader.applyPreset(presets[index]);
	}

	public void renamePreset(int index, String newName) {
		// A blank name falls back to the default, so index 2 becomes "Inventory 3".
		presets[index].setName(newName.isBlank() ? "Inventory " + (index + 1) : newName);
		save();
	}

	public void deletePreset(int index) {
		// Replaces the preset with a fresh empty one under its default name.
		presets[index] = new InventoryPreset("Inventory " + (index + 1));
		save();
	}

	public void duplicatePreset(int src, int dst) {
		InventoryPreset copy = presets[src].copy();
		// The target keeps its own name and takes only the source's slots. When src equals dst,
		// the slots are simply copied onto themselves.
		copy.setName(presets[dst].getName());
		presets[dst] = copy;
		save();
	}

	public void load() {
		if (!Files.exists(SAVE_FILE)) return;
		try (Reader reader = Files.newBufferedReader(SAVE_FILE, StandardCharsets.UTF_8)) {
			JsonObject root = GSON.fromJson(reader, JsonObject.class);
			if (root == null || !root.has("presets")) return;

			JsonArray array = root.getAsJsonArray("presets");
			// If the file has fewer entries, the remaining presets stay unchanged; extra entries
			// are ignored.
			for (int i = 0; i < PRESET_COUNT && i < array.size(); i++) {
				presets[i].loadFromJson(array.get(i).getAsJsonObject());
			}
			WelnoTo.LOGGER.info("Loaded presets from {}", SAVE_FILE);
		} catch (IOException | JsonParseException e) {
			WelnoTo.LOGGER.error("Failed to load presets from {}", SAVE_FILE, e);
		}
	}

	public void save() {
		try {
			// Creates the directory before writing, because the writer does not create missing
			// parents.
			Files.createDirectories(SAVE_DIR);
			JsonObject root = new JsonObject();
			JsonArray array = new JsonArray();
			for (InventoryPreset preset : presets) {
				array.add(preset.toJson());
			}
			root.add("presets", array);

			try (Writer writer = Files.newBufferedWriter(SAVE_FILE, StandardCharsets.UTF_8)) {
				GSON.toJson(root, writer);
			}
		} catch (IOException e) {
			// Failures are only logged, and the in-memory presets keep their changes.
			WelnoTo.LOGGER.error("Failed to save presets to {}", SAVE_FILE, e);
		}
	}
}

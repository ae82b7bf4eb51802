/*
 * Drives the preset panel through Play's typed commands on a fresh game before each test, then
 * checks presets.json, the inventory, the sent packets and the drawn lines. A button is picked by
 * its row and by a column constant, which Play.click turns into screen coordinates. rename opens
 * the dialog, types a name, clicks a dialog button and returns what the screen then draws.
 */
package com.welnoto;

import com.google.gson.JsonObject;

import net.minecraft.class_11909;
import net.minecraft.class_2873;
import net.minecraft.class_310;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.stream.IntStream;

import static com.welnoto.Play.click;
import static com.welnoto.Play.run;
import static com.welnoto.Play.saved;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Each button of the panel, clicked on the creative screen as a player would. */
class PanelJobsTest {
	private static final String DIAMONDS = "{\"id\":\"minecraft:diamond\",\"count\":5}";
	/**
	 * Play.click puts column c at x = 352 + 19c, so SAVE is at 352 and DUPLICATE is at 428.
	 */
	private static final int SAVE = 0, LOAD = 1, RENAME = 2, DELETE = 3, DUPLICATE = 4;

	@BeforeEach
	void newGame() { Play.newGame(); }

	/** Hotbar 0, main 12, feet 36, head 39 and offhand 40. */
	private static String giveKit() {
		run("give 0 minecraft:diamond 5");
		run("give 12 minecraft:stone 64");
		run("give 36 minecraft:iron_boots 1");
		run("give 39 minecraft:iron_helmet 1");
		run("give 40 minecraft:shield 1");
		return run("inv");
	}

	private static List<Object> packets() { return class_310.method_1551().field_1724.field_3944.sent; }

	private static String rename(int row, String name, int buttonX) {
		click(row, RENAME);
		run("type " + name);
		// At y 155, x 200 keeps the typed name and x 250 discards it, as the rename tests show.
		run("click " + buttonX + " 155");
		return run("render 0 0");
	}

	@Test
	void saveWritesMainArmourAndOffhand() throws Exception {
		giveKit();
		click(2, SAVE);
		JsonObject preset = saved(2);
		assertEquals(DIAMONDS, preset.getAsJsonArray("main").get(0).toString());
		assertEquals("{\"id\":\"minecraft:stone\",\"count\":64}", preset.getAsJsonArray("main").get(12).toString());
		assertEquals("{\"id\":\"minecraft:iron_boots\",\"count\":1}", preset.getAsJsonArray("armor").get(0).toString());
		assertEquals("{\"id\":\"minecraft:iron_helmet\",\"count\":1}", preset.getAsJsonArray("armor").get(3).toString());
		assertEquals("{\"id\":\"minecraft:shield\",\"count\":1}", preset.get("offhand").toString());
		// Rows that were not touched keep their default name, numbered from 1, so row 4 is
		// Inventory 5.
		assertEquals("Inventory 5", saved(4).get("name").getAsString());
	}

	@Test
	void loadSendsEverySlotAndShowsThePresetAtOnce() {
		String kit = giveKit();
		click(1, SAVE);
		run("clear");
		click(1, LOAD);
		assertEquals(kit, run("inv"));
		// Loading sends one packet per slot, 41 in all, numbered 5 to 45; below, inventory slots
		// 0, 12, 36, 39 and 40 arrive as 36, 12, 8, 5 and 45.
		assertEquals(IntStream.rangeClosed(5, 45).boxed().toList(),
				packets().stream().map(p -> ((class_2873) p).slot()).sorted().toList());
		String sent = packets().toString();
		for (String packet : new String[] {"slot=36, stack=5 minecraft:diamond", "slot=12, stack=64 minecraft:stone",
				"slot=8, stack=1 minecraft:iron_boots", "slot=5, stack=1 minecraft:iron_helmet", "slot=45, stack=1 minecraft:shield"}) {
			assertTrue(sent.contains(packet), packet);
		}
	}

	@Test
	void loadOutsideCreativeSendsNothing() {
		String kit = giveKit();
		run("mode survival");
		// Play.log captures standard error during the click, which is where the refusal is
		// written.
		assertTrue(Play.log(() -> click(0, LOAD)).contains("outside creative mode"));
		assertTrue(packets().isEmpty());
		assertEquals(kit, run("inv"));
	}

	@Test
	void renameStoresTheTypedNameAndTheDialogClosesToThePanel() throws Exception {
		click(2, RENAME);
		assertTrue(run("render 0 0").contains("text 149,127 #FFE0E0E0 Inventory 3\n"));
		String drawn = rename(2, "Nether trip, gold and obsidian kit", 200);
		// Only the first 32 characters of the typed name are saved.
		assertEquals("Nether trip, gold and obsidian k", saved(2).get("name").getAsString());
		// The panel label is cut further, to Nether trip followed by an ellipsis.
		assertTrue(drawn.contains("text 362,125 #FF404040 Nether trip\u2026\n"), drawn);
	}

	@Test
	void blankRenameFallsBackAndCancelKeepsTheName() throws Exception {
		rename(0, "Keep", 200);
		// A blank name falls back to the default, Inventory 1.
		rename(0, "", 200);
		assertEquals("Inventory 1", saved(0).get("name").getAsString());
		String drawn = rename(0, "Lost", 250);
		assertEquals("Inventory 1", saved(0).get("name").getAsString());
		assertTrue(drawn.contains("text 362,73 #FF404040 Inventory 1\n"), drawn);
	}

	@Test
	void deleteLeavesAnEmptyDefaultPreset() throws Exception {
		giveKit();
		click(3, SAVE);
		rename(3, "Gone", 200);
		click(3, DELETE);
		JsonObject preset = saved(3);
		assertEquals("Inventory 4", preset.get("name").getAsString());
		assertEquals("{}", preset.getAsJsonArray("main").get(0).toString());
		assertEquals("{}", preset.get("offhand").toString());
	}

	@Test
	void duplicateCopiesIntoTheNextRowAndTheFifthIntoTheFirst() throws Exception {
		giveKit();
		click(4, SAVE);
		click(4, DUPLICATE);
		// Row 4 is duplicated into row 0, then row 0 into row 1; each target keeps its own name.
		click(0, DUPLICATE);
		assertEquals("Inventory 1", saved(0).get("name").getAsString());
		assertEquals("Inventory 2", saved(1).get("name").getAsString());
		run("clear");
		click(0, SAVE);
		// Saving row 0 again after the clear leaves row 1's diamonds in place, so the copy does
		// not follow its source.
		assertEquals("{}", saved(0).getAsJsonArray("main").get(0).toString());
		assertEquals(DIAMONDS, saved(1).getAsJsonArray("main").get(0).toString());
		assertEquals(saved(4).toString().replace("Inventory 5", "Inventory 2"), saved(1).toString());
	}

	@Test
	void panelShowsPreviewItemsAndTooltips() {
		run("give 30 minecraft:bread 2");
		run("give 20 minecraft:apple 3");
		click(0, SAVE);
		String drawn = run("render 350 75");
		// The preview draws the apple from slot 20 at 344,71, and hovering over it adds the item's
		// tooltip.
		assertTrue(drawn.contains("item 344,71 3 minecraft:apple\n"), drawn);
		assertTrue(drawn.contains("item tooltip 350,75 3 minecraft:apple\n"), drawn);
		assertTrue(run("render 430 89").contains("tooltip 430,89 Duplicate to next slot\n"));
	}

	@Test
	void buttonsTakeOnlyLeftClicksInsideThem() throws Exception {
		giveKit();
		// A right click, button 1, at the centre of row 0's SAVE button is refused.
		assertFalse(class_310.method_1551().field_1755.method_25402(new class_11909(352, 89, 1), false));
		// x 361 falls in the gap between SAVE, which spans 344 to 360, and LOAD, which spans 363
		// to 379.
		assertEquals("nothing there at 361,89\n", run("click 361 89"));
		assertEquals("{}", saved(0).getAsJsonArray("main").get(0).toString());
		String drawn = run("render 352 89");
		// Only the hovered SAVE button is drawn lighter.
		assertTrue(drawn.contains("fill 344,83 360,95 #FFADADAD\n") && drawn.contains("fill 363,83 379,95 #FF8B8B8B\n"), drawn);
	}
}

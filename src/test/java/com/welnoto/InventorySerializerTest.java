/*
 * Checks that InventorySerializer writes a stack as a JSON object with an id and a count and reads
 * back an equal stack, and that input it cannot read, or null, gives an empty stack.
 */
package com.welnoto;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.welnoto.inventory.InventorySerializer;

import net.minecraft.StandInGame;
import net.minecraft.class_1799;
import net.minecraft.class_7225;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class InventorySerializerTest {
	static class_7225.class_7874 registries;

	@BeforeAll
	static void joinWorld() {
		StandInGame.joinWorld();
		registries = InventorySerializer.getRegistries();
	}

	@Test
	void stackComesBackEqual() {
		JsonElement json = InventorySerializer.stackToJson(new class_1799("minecraft:diamond", 5), registries);
		assertEquals("{\"id\":\"minecraft:diamond\",\"count\":5}", json.toString());
		assertEquals("5 minecraft:diamond", InventorySerializer.stackFromJson(json, registries).toString());
	}

	@Test
	void unreadableEntriesBecomeEmptyStacks() {
		// Each entry is one the item stack codec rejects: one has no id, one is not an object, one
		// has a count but no id, and one has a count of 0, which is outside 1 to 99.
		for (String entry : new String[] {"{}", "7", "{\"count\":3}", "{\"id\":\"minecraft:stone\",\"count\":0}"}) {
			assertTrue(InventorySerializer.stackFromJson(JsonParser.parseString(entry), registries).method_7960(), entry);
		}
		assertTrue(InventorySerializer.stackFromJson(null, registries).method_7960());
	}
}

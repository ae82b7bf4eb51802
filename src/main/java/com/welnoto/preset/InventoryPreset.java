/*
 * Holds one named preset as raw JSON: 36 main slots, 4 armor slots and one offhand slot. Slots
 * turn into class_1799 stacks only when a getter is called, by passing each element and the
 * registries to InventorySerializer, and the setters serialize stacks back the same way. toJson
 * and loadFromJson share the keys name, main, armor and offhand, so a saved object can be read
 * back in. copy deep-copies every slot for duplication.
 */
package com.welnoto.preset;

import com.welnoto.inventory.InventorySerializer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.class_1799;
import net.minecraft.class_7225;

public class InventoryPreset {

	private String name;
	private final JsonElement[] mainJson = new JsonElement[36];
	private final JsonElement[] armorJson = new JsonElement[4];
	private JsonElement offhandJson;

	public InventoryPreset(String name) {
		this.name = name;
		// The offhand gets its own empty object, but all 40 main and armor slots start out
		// pointing at the single `empty` instance made below.
		this.offhandJson = new JsonObject();
		JsonElement empty = new JsonObject();
		for (int i = 0; i < 36; i++) mainJson[i] = empty;
		for (int i = 0; i < 4; i++) armorJson[i] = empty;
	}

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }

	/**
	 * Returns the live array, so writes through it change this preset directly.
	 */
	public JsonElement[] getMainJson() { return mainJson; }
	public JsonElement[] getArmorJson() { return armorJson; }
	public JsonElement getOffhandJson() { return offhandJson; }
	public void setOffhandJson(JsonElement e) { this.offhandJson = e; }

	public class_1799[] getMain(class_7225.class_7874 registries) {
		class_1799[] stacks = new class_1799[36];
		for (int i = 0; i < 36; i++) stacks[i] = InventorySerializer.stackFromJson(mainJson[i], registries);
		return stacks;
	}

	public class_1799[] getArmor(class_7225.class_7874 registries) {
		class_1799[] stacks = new class_1799[4];
		for (int i = 0; i < 4; i++) stacks[i] = InventorySerializer.stackFromJson(armorJson[i], registries);
		return stacks;
	}

	public class_1799 getOffhand(class_7225.class_7874 registries) {
		return InventorySerializer.stackFromJson(offhandJson, registries);
	}

	/** Returns first non-empty item for button preview, or the empty stack if all empty. */
	public class_1799 getPreviewItem(class_7225.class_7874 registries) {
		// Deserializes all 36 main slots on every call, even though only the first non-empty one
		// is needed.
		class_1799[] main = getMain(registries);
		// Checks indices 0 to 8 and then 9 to 35, which returns the lowest-index non-empty stack.
		for (int i = 0; i < 9; i++) if (!main[i].method_7960()) return main[i];
		for (int i = 9; i < 36; i++) if (!main[i].method_7960()) return main[i];
		return class_1799.field_8037;
	}

	public InventoryPreset copy() {
		InventoryPreset copy = new InventoryPreset(this.name);
		// Deep copies keep later edits to the copy from reaching this preset's elements.
		for (int i = 0; i < 36; i++) copy.mainJson[i] = mainJson[i].deepCopy();
		for (int i = 0; i < 4; i++) copy.armorJson[i] = armorJson[i].deepCopy();
		copy.offhandJson = offhandJson.deepCopy();
		return copy;
	}

	public void setMain(int index, class_1799 stack, class_7225.class_7874 registries) {
		// The index must be 0 to 35, and 0 to 3 for armor; anything else throws
		// ArrayIndexOutOfBoundsException.
		mainJson[index] = InventorySerializer.stackToJson(stack, registries);
	}

	public void setArmor(int index, class_1799 stack, class_7225.class_7874 registries) {
		armorJson[index] = InventorySerializer.stackToJson(stack, registries);
	}

	public void setOffhand(class_1799 stack, class_7225.class_7874 registries) {
		offhandJson = InventorySerializer.stackToJson(stack, registries);
	}

	public void loadFromJson(JsonObject obj) {
		// A missing key leaves the current value in place.
		if (obj.has("name")) name = obj.get("name").getAsString();

		if (obj.has("main")) {
			JsonArray arr = obj.getAsJsonArray("main");
			// A short array fills only its leading slots, so a 10-element "main" sets slots 0 to 9
			// and keeps 10 to 35. Extra elements are ignored, and elements are stored by
			// reference.
			for (int i = 0; i < 36 && i < arr.size(); i++) mainJson[i] = arr.get(i);
		}
		if (obj.has("armor")) {
			JsonArray arr = obj.getAsJsonArray("armor");
			for (int i = 0; i < 4 && i < arr.size(); i++) armorJson[i] = arr.get(i);
		}
		if (obj.has("offhand")) offhandJson = obj.get("offhand");
	}

	public JsonObject toJson() {
		JsonObject obj = new JsonObject();
		obj.addProperty("name", name);

		JsonArray mainArray = new JsonArray();
		// Always writes all 36 main and all 4 armor entries, whatever their contents.
		for (JsonElement e : mainJson) mainArray.add(e);
		obj.add("main", mainArray);

		JsonArray armorArray = new JsonArray();
		for (JsonElement e : armorJson) armorArray.add(e);
		obj.add("armor", armorArray);

		obj.add("offhand", offhandJson);
		return obj;
	}
}

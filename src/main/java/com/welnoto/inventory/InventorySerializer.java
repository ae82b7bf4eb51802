package com.welnoto.inventory;

import com.welnoto.WelnoTo;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.JsonOps;

import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_6903;
import net.minecraft.class_7225;

/**
 * Utilities to encode / decode item stacks to and from Gson
 * {@link JsonElement} using Minecraft's own Codec system.
 */
public final class InventorySerializer {

	private InventorySerializer() {}

	/**
	 * Encodes a stack to a {@link JsonElement}.
	 * Empty stacks are stored as an empty JsonObject {@code {}}.
	 */
	public static JsonElement stackToJson(class_1799 stack, class_7225.class_7874 registries) {
		// An empty stack becomes {}, which stackFromJson reads back as the empty stack.
		if (stack.method_7960()) {
			return new JsonObject();
		}
		try {
			class_6903<JsonElement> ops = registries.method_57093(JsonOps.INSTANCE);
			// If encoding fails, this also falls back to {}, so a failed stack is later restored
			// as an empty slot.
			return class_1799.field_24671.encodeStart(ops, stack)
					.resultOrPartial(err -> WelnoTo.LOGGER.error("Failed to encode ItemStack: {}", err))
					.orElse(new JsonObject());
		} catch (Exception e) {
			WelnoTo.LOGGER.error("Exception encoding ItemStack", e);
			return new JsonObject();
		}
	}

	/**
	 * Decodes a {@link JsonElement} back into an item stack.
	 * Returns the empty stack if the element is null / empty or decode fails.
	 */
	public static class_1799 stackFromJson(JsonElement json, class_7225.class_7874 registries) {
		// Null, arrays, primitives and {} all decode to the empty stack without calling the codec.
		if (json == null || !json.isJsonObject() || json.getAsJsonObject().isEmpty()) {
			return class_1799.field_8037;
		}
		try {
			class_6903<JsonElement> ops = registries.method_57093(JsonOps.INSTANCE);
			// resultOrPartial keeps a partial result when there is one. Only a decode with no
			// result at all falls back to the empty stack.
			return class_1799.field_24671.decode(ops, json)
					.resultOrPartial(err -> WelnoTo.LOGGER.error("Failed to decode ItemStack: {}", err))
					.map(Pair::getFirst)
					.orElse(class_1799.field_8037);
		} catch (Exception e) {
			WelnoTo.LOGGER.error("Exception decoding ItemStack", e);
			return class_1799.field_8037;
		}
	}

	/** Convenience accessor for the current dynamic registries. */
	public static class_7225.class_7874 getRegistries() {
		class_310 client = class_310.method_1551();
		// Returns null when there is no world. The loader methods check for this and return early.
		if (client.field_1687 == null) {
			WelnoTo.LOGGER.error("getRegistries() called with no active world");
			return null;
		}
		return client.field_1687.method_30349();
	}
}

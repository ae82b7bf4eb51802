/*
 * Builds and reads Gson trees for the codecs; input of the wrong JSON kind gives an error result
 * that names it.
 */
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

/** Stand-in for Mojang's serialization library (not served here): the ops over Gson's JSON tree. */
public final class JsonOps implements DynamicOps<JsonElement> {
	public static final JsonOps INSTANCE = new JsonOps();

	private JsonOps() {}

	@Override
	public JsonElement createMap(Map<String, JsonElement> fields) {
		JsonObject obj = new JsonObject();
		fields.forEach(obj::add);
		return obj;
	}

	@Override
	public JsonElement createString(String value) { return new JsonPrimitive(value); }

	@Override
	public JsonElement createInt(int value) { return new JsonPrimitive(value); }

	@Override
	public DataResult<Map<String, JsonElement>> getMap(JsonElement input) {
		return input.isJsonObject() ? DataResult.success(input.getAsJsonObject().asMap())
				: DataResult.error("Not a JSON object: " + input);
	}

	@Override
	public DataResult<String> getStringValue(JsonElement input) {
		return input.isJsonPrimitive() && input.getAsJsonPrimitive().isString()
				? DataResult.success(input.getAsString()) : DataResult.error("Not a string: " + input);
	}

	@Override
	public DataResult<Number> getNumberValue(JsonElement input) {
		return input.isJsonPrimitive() && input.getAsJsonPrimitive().isNumber()
				? DataResult.success(input.getAsNumber()) : DataResult.error("Not a number: " + input);
	}
}

package com.mojang.serialization;

import java.util.Map;

/** Stand-in for Mojang's serialization library (not served here): builds and reads one data format. */
public interface DynamicOps<T> {
	T createMap(Map<String, T> fields);
	T createString(String value);
	T createInt(int value);
	DataResult<Map<String, T>> getMap(T input);
	DataResult<String> getStringValue(T input);
	DataResult<Number> getNumberValue(T input);
}

package net.minecraft;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.Map;

/**
 * Stand-in for the game's registry ops (the game is not rebuilt): the ops it wraps, handed on
 * unchanged, as the stand-in game has no registries that change how a stack is written.
 */
public class class_6903<T> implements DynamicOps<T> {
	private final DynamicOps<T> delegate;

	class_6903(DynamicOps<T> delegate) { this.delegate = delegate; }

	@Override public T createMap(Map<String, T> fields) { return delegate.createMap(fields); }
	@Override public T createString(String value) { return delegate.createString(value); }
	@Override public T createInt(int value) { return delegate.createInt(value); }
	@Override public DataResult<Map<String, T>> getMap(T input) { return delegate.getMap(input); }
	@Override public DataResult<String> getStringValue(T input) { return delegate.getStringValue(input); }
	@Override public DataResult<Number> getNumberValue(T input) { return delegate.getNumberValue(input); }
}

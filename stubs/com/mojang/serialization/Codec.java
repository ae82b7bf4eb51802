package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;

/** Stand-in for Mojang's serialization library (not served here): turns values into data and back. */
public interface Codec<A> {
	<T> DataResult<T> encodeStart(DynamicOps<T> ops, A input);

	/** The value read, with the input it came from. */
	<T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input);
}

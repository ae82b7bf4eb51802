package com.mojang.datafixers.util;

/** Stand-in for Mojang's serialization library (not served here): two values. */
public final class Pair<F, S> {
	private final F first;
	private final S second;

	public Pair(F first, S second) {
		this.first = first;
		this.second = second;
	}

	public F getFirst() { return first; }
}

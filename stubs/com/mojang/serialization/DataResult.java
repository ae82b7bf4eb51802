package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

/** Stand-in for Mojang's serialization library (not served here): a value, or an error message. */
public final class DataResult<R> {
	private final R result;
	private final String error;

	private DataResult(R result, String error) {
		this.result = result;
		this.error = error;
	}

	public static <R> DataResult<R> success(R result) { return new DataResult<>(result, null); }
	public static <R> DataResult<R> error(String message) { return new DataResult<>(null, message); }

	/** Hands an error's message to onError; the value, or empty after an error. */
	public Optional<R> resultOrPartial(Consumer<String> onError) {
		if (error != null) onError.accept(error);
		return Optional.ofNullable(result);
	}

	/** Feeds the value on to the next step; an error passes through. */
	public <U> DataResult<U> flatMap(Function<? super R, DataResult<U>> next) {
		return error != null ? error(error) : next.apply(result);
	}
}

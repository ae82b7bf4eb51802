package net.minecraft;

import com.mojang.serialization.DynamicOps;

/** Stand-in for the game's registry wrapper (the game is not rebuilt). */
public interface class_7225 {

	/** The registry lookup of a world. */
	class class_7874 {
		/** Wraps ops in registry ops. */
		public <T> class_6903<T> method_57093(DynamicOps<T> ops) { return new class_6903<>(ops); }
	}
}

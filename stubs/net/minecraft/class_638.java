package net.minecraft;

/** Stand-in for the game's client world (the game is not rebuilt): it holds the registry lookup. */
public class class_638 {
	private final class_7225.class_7874 registries = new class_7225.class_7874();

	public class_7225.class_7874 method_30349() { return registries; }
}

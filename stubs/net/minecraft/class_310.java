package net.minecraft;

/**
 * Stand-in for the game's client (the game is not rebuilt): the one instance, its text renderer,
 * the player and world (both null outside a world) and the screen that is open.
 */
public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	/** The scaled size that every screen opens at. */
	static final int WIDTH = 480, HEIGHT = 270;

	public final class_327 field_1772 = new class_327();
	public class_746 field_1724;
	public class_638 field_1687;
	public class_437 field_1755;

	public static class_310 method_1551() { return INSTANCE; }

	/** Makes screen the current one and initialises it; null closes it. */
	public void method_1507(class_437 screen) {
		field_1755 = screen;
		if (screen != null) screen.method_25423(this, WIDTH, HEIGHT);
	}
}

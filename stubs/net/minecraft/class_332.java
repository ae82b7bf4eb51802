/*
 * Each call only appends a text line to lines, while the game's draw context draws to the screen
 * instead.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game's draw context. No renderer is rebuilt: each call is recorded as one
 * readable line that the stand-in game prints.
 */
public class class_332 {
	public final List<String> lines = new ArrayList<>();

	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		lines.add(String.format("fill %d,%d %d,%d #%08X", x1, y1, x2, y2, color));
	}

	public void method_25296(int x1, int y1, int x2, int y2, int colorStart, int colorEnd) {
		lines.add(String.format("gradient %d,%d %d,%d #%08X #%08X", x1, y1, x2, y2, colorStart, colorEnd));
	}

	public void method_27535(class_327 renderer, class_2561 text, int x, int y, int color) {
		lines.add(String.format("text %d,%d #%08X %s", x, y, color, text));
	}

	public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) {
		lines.add(String.format("centred text %d,%d #%08X %s", centerX, y, color, text));
	}

	public void method_51427(class_1799 stack, int x, int y) {
		lines.add(String.format("item %d,%d %s", x, y, stack));
	}

	public void method_51446(class_327 renderer, class_1799 stack, int x, int y) {
		lines.add(String.format("item tooltip %d,%d %s", x, y, stack));
	}

	public void method_51438(class_327 renderer, class_2561 text, int x, int y) {
		lines.add(String.format("tooltip %d,%d %s", x, y, text));
	}
}

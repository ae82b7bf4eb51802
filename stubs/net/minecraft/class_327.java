package net.minecraft;

/** Stand-in for the game's text renderer (no renderer is rebuilt): every character is 6 px wide. */
public class class_327 {
	private static final int CHAR_W = 6;

	public int method_1727(String text) { return text.length() * CHAR_W; }

	/** The longest start of text that fits in width. */
	public String method_27523(String text, int width) {
		return text.substring(0, Math.max(0, Math.min(text.length(), width / CHAR_W)));
	}
}

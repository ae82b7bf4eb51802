/*
 * Cuts text to maxLength as the game does, but has no cursor, selection or typing, and draws only
 * a box and text.
 */
package net.minecraft;

/** Stand-in for the game's text field (the game is not rebuilt). */
public class class_342 extends class_339 {
	private final class_327 renderer;
	private String text = "";
	private int maxLength = 32;
	private boolean focused;

	public class_342(class_327 renderer, int x, int y, int width, int height, class_2561 message) {
		super(x, y, width, height, message);
		this.renderer = renderer;
	}

	public void method_1880(int maxLength) {
		this.maxLength = maxLength;
		method_1852(text);
	}

	/** Sets the text, cut to the max length. */
	public void method_1852(String text) {
		this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
	}

	public String method_1882() { return text; }
	public void method_25365(boolean focused) { this.focused = focused; }
	public boolean method_25370() { return focused; }

	@Override
	protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
		int x = method_46426(), y = method_46427();
		context.method_25294(x, y, x + method_25368(), y + method_25364(), 0xFF000000);
		context.method_27535(renderer, class_2561.method_43470(text), x + 4, y + 4, 0xFFE0E0E0);
	}

	@Override
	protected void method_47399(class_6382 output) { method_37021(output); }
}

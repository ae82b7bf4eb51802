package net.minecraft;

/** Stand-in for the game's clickable widget (the game is not rebuilt). */
public abstract class class_339 {
	public boolean field_22763 = true;
	private final int x, y, width, height;
	private final class_2561 message;
	private boolean hovered;

	public class_339(int x, int y, int width, int height, class_2561 message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public int method_46426() { return x; }
	public int method_46427() { return y; }
	public int method_25368() { return width; }
	public int method_25364() { return height; }
	public boolean method_49606() { return hovered; }
	public class_2561 method_25369() { return message; }

	/** Only the left button clicks. */
	protected boolean method_25351(int button) { return button == 0; }

	public boolean method_25405(double mouseX, double mouseY) {
		return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}

	/** Draws the widget, hovered when the mouse is over it. */
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		hovered = method_25405(mouseX, mouseY);
		method_48579(context, mouseX, mouseY, delta);
	}

	protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);

	protected abstract void method_47399(class_6382 output);

	/** In the game, adds the message to the narration; no narrator is rebuilt, so nothing is kept. */
	protected void method_37021(class_6382 output) {}

	/** True when an active widget is clicked inside with the left button. */
	public boolean method_25402(class_11909 click, boolean doubled) {
		return field_22763 && method_25351(click.comp_4800()) && method_25405(click.comp_4798(), click.comp_4799());
	}
}

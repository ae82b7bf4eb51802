/*
 * Presses on a left click inside, as the game's button does, but plays no click sound.
 */
package net.minecraft;

/** Stand-in for the game's button (the game is not rebuilt): a click inside it presses it. */
public class class_4185 extends class_339 {
	private final class_4241 onPress;

	private class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress) {
		super(x, y, width, height, message);
		this.onPress = onPress;
	}

	public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
		return new class_7840(message, onPress);
	}

	@Override
	public boolean method_25402(class_11909 click, boolean doubled) {
		if (!super.method_25402(click, doubled)) return false;
		onPress.onPress(this);
		return true;
	}

	@Override
	protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
		int x = method_46426(), y = method_46427();
		context.method_25294(x, y, x + method_25368(), y + method_25364(), method_49606() ? 0xFFA0A0A0 : 0xFF6F6F6F);
		context.method_27534(class_310.method_1551().field_1772, method_25369(), x + method_25368() / 2, y + 3, 0xFFFFFFFF);
	}

	@Override
	protected void method_47399(class_6382 output) { method_37021(output); }

	/** What a press does. */
	public interface class_4241 {
		void onPress(class_4185 button);
	}

	/** Builds a button. */
	public static class class_7840 {
		private final class_2561 message;
		private final class_4241 onPress;
		/**
		 * Unset size stays 0 here, while the game's builder starts at 150 by 20.
		 */
		private int x, y, width, height;

		class_7840(class_2561 message, class_4241 onPress) {
			this.message = message;
			this.onPress = onPress;
		}

		public class_7840 method_46434(int x, int y, int width, int height) {
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
			return this;
		}

		public class_4185 method_46431() { return new class_4185(x, y, width, height, message, onPress); }
	}
}

/*
 * Compact button drawn only with filled rectangles: a face coloured by enabled and hover state, a
 * one-pixel bevel, and a centred label. A press runs the Runnable given to the constructor. It
 * runs only when field_22763 is true, method_25351 accepts the click's button, and the click lies
 * inside the bounds; otherwise the click is declined with false.
 */
package com.welnoto.gui;

import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_6382;

/**
 * A compact button drawn entirely via context fills, small enough to fit
 * under each preset entry.
 */
public class SmallActionButton extends class_339 {

	// ---- palette -------------------------------------------------------
	private static final int COLOR_NORMAL  = 0xFF8B8B8B;
	private static final int COLOR_HOVERED = 0xFFADADAD;
	private static final int COLOR_DISABLED= 0xFF5A5A5A;
	private static final int COLOR_BORDER_LIGHT = 0xFFFFFFFF;
	private static final int COLOR_BORDER_DARK  = 0xFF373737;
	private static final int COLOR_TEXT         = 0xFFFFFFFF;
	private static final int COLOR_TEXT_DISABLED= 0xFFA0A0A0;

	private final Runnable action;

	public SmallActionButton(int x, int y, int width, int height,
							 class_2561 label, Runnable action) {
		super(x, y, width, height, label);
		this.action = action;
	}

	@Override
	public boolean method_25402(class_11909 click, boolean doubled) {
		if (this.field_22763 && this.method_25351(click.comp_4800())
				&& this.method_25405(click.comp_4798(), click.comp_4799())) {
			this.action.run();
			return true;
		}
		return false;
	}

	@Override
	protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
		int x = this.method_46426();
		int y = this.method_46427();
		int w = this.method_25368();
		int h = this.method_25364();

		int bgColor;
		// The disabled colour takes precedence over hover, so a disabled button never lights up.
		if (!this.field_22763) {
			bgColor = COLOR_DISABLED;
		} else if (this.method_49606()) {
			bgColor = COLOR_HOVERED;
		} else {
			bgColor = COLOR_NORMAL;
		}

		// Main button face
		context.method_25294(x, y, x + w, y + h, bgColor);

		// 1-px bevel: top-left highlight
		context.method_25294(x, y, x + w - 1, y + 1, COLOR_BORDER_LIGHT);          // top
		// The light edges stop one pixel short so the dark edges own the far corners. For a 16×12
		// button at (0,0), the top fill covers x 0–14 and the right edge fills x 15.
		context.method_25294(x, y, x + 1, y + h - 1, COLOR_BORDER_LIGHT);          // left

		// 1-px bevel: bottom-right shadow
		context.method_25294(x + 1, y + h - 1, x + w, y + h, COLOR_BORDER_DARK);   // bottom
		context.method_25294(x + w - 1, y + 1, x + w, y + h, COLOR_BORDER_DARK);   // right

		// Centred label
		int textColor = this.field_22763 ? COLOR_TEXT : COLOR_TEXT_DISABLED;
		// The label is centred on x + w / 2. The vertical offset (h − 7) / 2 uses integer
		// division, so h = 12 gives 2.
		context.method_27534(class_310.method_1551().field_1772, this.method_25369(), x + w / 2, y + (h - 7) / 2, textColor);
	}

	@Override
	protected void method_47399(class_6382 output) {
		this.method_37021(output);
	}
}

/*
 * Modal screen for renaming one preset. Initialisation builds a text field holding the preset's
 * current name and adds Confirm and Cancel buttons. Rendering draws a dimmed backdrop and a
 * bordered 200×60 panel behind them. Confirm passes the field text to PresetManager.renamePreset
 * and then closes; Cancel only closes. Closing reopens the parent screen given to the constructor.
 */
package com.welnoto.gui;

import com.welnoto.preset.PresetManager;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * A minimal modal dialog that lets the user type a new name for a preset.
 */
public class RenamePresetScreen extends class_437 {

	private static final int PANEL_W = 200;
	private static final int PANEL_H = 60;

	private final class_437 parent;
	private final int     presetIndex;

	private class_342 nameField;

	public RenamePresetScreen(class_437 parent, int presetIndex) {
		super(class_2561.method_43470("Rename Preset"));
		this.parent      = parent;
		this.presetIndex = presetIndex;
	}

	@Override
	protected void method_25426() {
		int cx = this.field_22789 / 2;
		int cy = this.field_22790 / 2;
		// The panel is centred. For example, with field_22789 = 400 and field_22790 = 300, panelX
		// = 200 − 100 = 100 and panelY = 150 − 30 = 120.
		int panelX = cx - PANEL_W / 2;
		int panelY = cy - PANEL_H / 2;

		// Text field
		this.nameField = new class_342(this.field_22793,
				panelX + 5, panelY + 18, PANEL_W - 10, 16,
				class_2561.method_43470("Preset name"));
		this.nameField.method_1880(32);
		this.nameField.method_1852(PresetManager.getInstance().getPreset(presetIndex).getName());
		this.nameField.method_25365(true);
		this.method_37063(this.nameField);

		// Confirm button
		this.method_37063(class_4185.method_46430(
				class_2561.method_43470("Confirm"), btn -> confirm())
			.method_46434(cx - 51, panelY + PANEL_H - 16, 50, 14)
			.method_46431());

		// Cancel button
		this.method_37063(class_4185.method_46430(
				class_2561.method_43470("Cancel"), btn -> cancel())
			.method_46434(cx + 1, panelY + PANEL_H - 16, 50, 14)
			.method_46431());
	}

	private void confirm() {
		// The rename is stored before closing, so the parent screen reopens with the new name.
		PresetManager.getInstance().renamePreset(presetIndex, nameField.method_1882());
		this.method_25419();
	}

	private void cancel() {
		this.method_25419();
	}

	@Override
	public void method_25419() {
		// Both confirm and cancel end here, so either way control goes back to the parent rather
		// than leaving no screen open.
		this.field_22787.method_1507(parent);
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		// Dim background
		context.method_25296(0, 0, this.field_22789, this.field_22790, 0xC0101010, 0xD0101010);

		// Panel
		int cx     = this.field_22789 / 2;
		int cy     = this.field_22790 / 2;
		// This repeats the centring arithmetic from the init method. The two must stay in step, or
		// the field and buttons will drift off the drawn panel.
		int panelX = cx - PANEL_W / 2;
		int panelY = cy - PANEL_H / 2;

		// Border + fill
		context.method_25294(panelX - 1, panelY - 1, panelX + PANEL_W + 1, panelY + PANEL_H + 1, 0xFF373737);
		context.method_25294(panelX,     panelY,     panelX + PANEL_W,     panelY + PANEL_H,     0xFFC6C6C6);

		// Title
		context.method_27535(this.field_22793, this.field_22785, panelX + 5, panelY + 5, 0xFF404040);

		// Called after the panel fill so that what the parent class draws sits on top of it.
		super.method_25394(context, mouseX, mouseY, delta);
	}

	@Override
	public boolean method_25421() {
		return false;
	}
}

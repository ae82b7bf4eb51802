/*
 * Mixin on class_481 that adds a panel of preset buttons to the screen. At the tail of
 * method_25426 it builds a PresetPanelWidget from field_2776, field_2800 and field_2792, then
 * registers five small buttons per preset row whose actions call the shared PresetManager
 * singleton. The render hooks draw the panel before the body of method_25394 and the tooltips
 * after it, and both skip their work until the panel exists. The buttons and the hover test both
 * take their positions from the panel's getButtonX and getButtonY, so they line up.
 */
package com.welnoto.mixin;

import com.welnoto.gui.PresetPanelWidget;
import com.welnoto.gui.RenamePresetScreen;
import com.welnoto.gui.SmallActionButton;
import com.welnoto.preset.PresetManager;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_481;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_481.class)
public abstract class CreativeInventoryScreenMixin extends class_465<class_1703> {

	/**
	 * Stays null until the init hook runs, which is why both render hooks check it first.
	 */
	private PresetPanelWidget welnoTo$panel;

	/**
	 * Needed only so the class can extend class_465 with this super signature.
	 */
	protected CreativeInventoryScreenMixin(class_1703 handler,
			class_1661 inventory, class_2561 title) {
		super(handler, inventory, title);
	}

	@Inject(method = "method_25426()V", at = @At("TAIL"))
	private void welnoTo$onInit(CallbackInfo ci) {
		// A new panel is built on every init, so button positions follow the current values of
		// these fields.
		welnoTo$panel = new PresetPanelWidget(this.field_2776, this.field_2800, this.field_2792);
		// Must run after the panel is assigned, because every button position is read from it.
		welnoTo$addPresetButtons();
	}

	private void welnoTo$addPresetButtons() {
		PresetPanelWidget panel = welnoTo$panel;
		PresetManager pm = PresetManager.getInstance();

		for (int i = 0; i < PresetManager.PRESET_COUNT; i++) {
			// Copied into a final local so the lambdas can capture it. Column numbers 0 to 4 must
			// match the tooltip switch below. Duplicate wraps around: with PRESET_COUNT 5, row 4
			// copies into row 0.
			final int idx = i;
			// Col 0: Save
			this.method_37063(new SmallActionButton(
					panel.getButtonX(idx, 0), panel.getButtonY(idx), PresetPanelWidget.BTN_W, PresetPanelWidget.BTN_H, class_2561.method_43470("S"),
					() -> pm.savePreset(idx)));
			// Col 1: Load
			this.method_37063(new SmallActionButton(
					panel.getButtonX(idx, 1), panel.getButtonY(idx), PresetPanelWidget.BTN_W, PresetPanelWidget.BTN_H, class_2561.method_43470("L"),
					() -> pm.loadPreset(idx)));
			// Col 2: Rename
			this.method_37063(new SmallActionButton(
					panel.getButtonX(idx, 2), panel.getButtonY(idx), PresetPanelWidget.BTN_W, PresetPanelWidget.BTN_H, class_2561.method_43470("R"),
					() -> this.field_22787.method_1507(new RenamePresetScreen(
							this, idx))));
			// Col 3: Delete
			this.method_37063(new SmallActionButton(
					panel.getButtonX(idx, 3), panel.getButtonY(idx), PresetPanelWidget.BTN_W, PresetPanelWidget.BTN_H, class_2561.method_43470("D"),
					() -> pm.deletePreset(idx)));
			// Col 4: Duplicate
			this.method_37063(new SmallActionButton(
					panel.getButtonX(idx, 4), panel.getButtonY(idx), PresetPanelWidget.BTN_W, PresetPanelWidget.BTN_H, class_2561.method_43470("C"),
					() -> pm.duplicatePreset(idx, (idx + 1) % PresetManager.PRESET_COUNT)));
		}
	}

	@Inject(method = "method_25394(Lnet/minecraft/class_332;IIF)V", at = @At("HEAD"))
	private void welnoTo$onRenderHead(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
		// Runs at HEAD, so the panel is drawn before the rest of method_25394 draws.
		if (welnoTo$panel != null) {
			welnoTo$panel.render(context);
		}
	}

	@Inject(method = "method_25394(Lnet/minecraft/class_332;IIF)V", at = @At("TAIL"))
	private void welnoTo$onRenderTail(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
		// Runs at TAIL, so the tooltips are drawn over everything the screen rendered.
		if (welnoTo$panel != null) {
			welnoTo$panel.renderTooltips(context, mouseX, mouseY);
			welnoTo$renderButtonTooltips(context, mouseX, mouseY);
		}
	}

	/**
	 * Scans every row and column with the same geometry used to place the buttons, and shows only
	 * the first hit.
	 */
	private void welnoTo$renderButtonTooltips(class_332 context, int mouseX, int mouseY) {
		PresetPanelWidget panel = welnoTo$panel;
		for (int row = 0; row < PresetManager.PRESET_COUNT; row++) {
			for (int col = 0; col < 5; col++) {
				int bx = panel.getButtonX(row, col);
				int by = panel.getButtonY(row);
				// The ranges are half-open. A mouseX equal to bx plus BTN_W counts as outside, so
				// neighbouring buttons never both match.
				if (mouseX >= bx && mouseX < bx + PresetPanelWidget.BTN_W && mouseY >= by && mouseY < by + PresetPanelWidget.BTN_H) {
					String tip = switch (col) {
						case 0 -> "Save inventory to this slot";
						case 1 -> "Load inventory from this slot";
						case 2 -> "Rename this preset";
						case 3 -> "Delete this preset";
						case 4 -> "Duplicate to next slot";
						// Cannot be reached while col runs from 0 to 4.
						default -> "";
					};
					context.method_51438(this.field_22793, class_2561.method_43470(tip), mouseX, mouseY);
					// Returning stops the scan after the first matching button, so at most one
					// tooltip is drawn per frame.
					return;
				}
			}
		}
	}
}

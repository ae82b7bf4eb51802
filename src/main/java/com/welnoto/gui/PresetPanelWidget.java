package com.welnoto.gui;

import com.welnoto.inventory.InventorySerializer;
import com.welnoto.preset.InventoryPreset;
import com.welnoto.preset.PresetManager;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;

/**
 * All rendering and hit-testing for the preset panel attached to the right of the
 * inventory screen.
 *
 * Layout (panel fixed 98 × 136 px): see ENTRY_H and BTN_H constants below.
 */
public final class PresetPanelWidget {

	// ---- palette -------------------------------------------------------
	private static final int COLOR_PANEL_BG      = 0xFFC6C6C6;
	private static final int COLOR_BORDER_OUTER  = 0xFF373737;
	private static final int COLOR_BORDER_INNER  = 0xFFFFFFFF;
	private static final int COLOR_ENTRY_BG      = 0xFFB8B8B8;
	private static final int COLOR_LABEL         = 0xFF404040;

	// ---- layout constants ----------------------------------------------
	public  static final int PANEL_OFFSET_X = 4; // gap between screen background and panel
	public  static final int PANEL_W  = 98;
	/**
	 * Five entries fill the height: 4 top padding + 5 × 24 + 4 gaps × 2 = 132, leaving 4 px below
	 * the last entry.
	 */
	public  static final int PANEL_H  = 136;

	private static final int ENTRY_H      = 24;  // entry background height
	private static final int ENTRY_GAP    = 2;   // gap between entries

	private static final int CONTENT_PAD_X = 3;  // panel left padding
	private static final int CONTENT_PAD_Y = 4;  // panel top padding

	public  static final int BTN_W = 16;
	public  static final int BTN_H = 12;
	private static final int BTN_GAP = 3;         // gap between buttons

	// ---- state ---------------------------------------------------------
	private final int panelX;   // left edge in screen pixels
	private final int panelY;   // top edge in screen pixels

	// ---- construction / coordinate accessors ---------------------------

	public PresetPanelWidget(int screenX, int screenY, int bgWidth) {
		// The panel sits PANEL_OFFSET_X pixels right of the screen background, with its top edge
		// level with the background's top.
		this.panelX = screenX + bgWidth + PANEL_OFFSET_X;
		this.panelY = screenY;
	}

	/** Screen-space X of a button. */
	public int getButtonX(int presetIndex, int buttonIndex) {
		// Buttons align to the left edge of the entry background.
		int entryX = panelX + CONTENT_PAD_X;
		// Buttons step 16 + 3 = 19 px apart, so button 2 starts 38 px right of the entry's left
		// edge.
		return entryX + buttonIndex * (BTN_W + BTN_GAP);
	}

	/** Screen-space Y of a button (bottom part of the entry). */
	public int getButtonY(int presetIndex) {
		// Buttons sit flush with the entry bottom, 24 - 12 = 12 px below its top. For example,
		// preset 2 gives panelY + 4 + 52 + 12 = panelY + 68.
		return panelY + CONTENT_PAD_Y
			+ presetIndex * (ENTRY_H + ENTRY_GAP)
			+ ENTRY_H - BTN_H;
	}

	// ---- rendering -----------------------------------------------------

	public void render(class_332 context) {
		drawPanelBackground(context);
		PresetManager pm = PresetManager.getInstance();
		// Always draws five entries. getPreset must return a non-null preset for 0-4, because its
		// preview and name are read without a null check.
		for (int i = 0; i < PresetManager.PRESET_COUNT; i++) {
			drawPresetEntry(context, i, pm.getPreset(i));
		}
	}

	private void drawPanelBackground(class_332 context) {
		// The outer fill reaches one pixel past the panel on every side. The later fills paint
		// over its inside, so this order must stay.
		int x = panelX, y = panelY, w = PANEL_W, h = PANEL_H;
		// Outer dark border
		context.method_25294(x - 1, y - 1, x + w + 1, y + h + 1, COLOR_BORDER_OUTER);
		// Inner light bevel
		context.method_25294(x, y, x + w, y + 1, COLOR_BORDER_INNER);
		context.method_25294(x, y, x + 1, y + h, COLOR_BORDER_INNER);
		// Main panel face
		context.method_25294(x + 1, y + 1, x + w, y + h, COLOR_PANEL_BG);
	}

	private void drawPresetEntry(class_332 context, int index, InventoryPreset preset) {
		int entryX = panelX + CONTENT_PAD_X;
		int entryY = panelY + CONTENT_PAD_Y + index * (ENTRY_H + ENTRY_GAP);
		// 98 - 2 × 3 = 92 px wide.
		int entryW = PANEL_W - CONTENT_PAD_X * 2;

		// Entry background (full entry height)
		context.method_25294(entryX, entryY, entryX + entryW, entryY + ENTRY_H, COLOR_ENTRY_BG);

		// Preview item in the top-left corner
		class_1799 preview = preset.getPreviewItem(InventorySerializer.getRegistries());
		if (!preview.method_7960()) {
			context.method_51427(preview, entryX, entryY);
		}

		// Preset name to the right of the icon, truncated with an ellipsis
		class_327 tr = class_310.method_1551().field_1772;
		String name = preset.getName();
		// 92 - 20 = 72 px are left for the name.
		int maxNameW = entryW - 20; // leave room for the preview icon
		if (tr.method_1727(name) > maxNameW) {
			// The ellipsis width is taken off before trimming, so the name plus the ellipsis still
			// fits in maxNameW.
			name = tr.method_27523(name, maxNameW - tr.method_1727("\u2026")) + "\u2026";
		}
		context.method_27535(tr, class_2561.method_43470(name),
				entryX + 18, entryY + 2, COLOR_LABEL);
	}

	// ---- tooltips ------------------------------------------------------

	public void renderTooltips(class_332 context, int mouseX, int mouseY) {
		// Show preview item tooltip when hovering the top strip of an entry
		PresetManager pm = PresetManager.getInstance();
		for (int i = 0; i < PresetManager.PRESET_COUNT; i++) {
			int entryX = panelX + CONTENT_PAD_X;
			int entryY = panelY + CONTENT_PAD_Y + i * (ENTRY_H + ENTRY_GAP);
			int entryW = PANEL_W - CONTENT_PAD_X * 2;
			// Only the top 10 px of an entry count. The buttons start 12 px down, so hovering them
			// never shows this tooltip.
			if (mouseX >= entryX && mouseX < entryX + entryW
					&& mouseY >= entryY && mouseY < entryY + 10) {
				class_1799 preview = pm.getPreset(i).getPreviewItem(InventorySerializer.getRegistries());
				if (!preview.method_7960()) {
					context.method_51446(class_310.method_1551().field_1772, preview, mouseX, mouseY);
				}
			}
		}
	}
}

package com.welnoto.inventory;

import com.welnoto.WelnoTo;
import com.welnoto.preset.InventoryPreset;

import net.minecraft.class_1799;
import net.minecraft.class_2873;
import net.minecraft.class_310;
import net.minecraft.class_7225;
import net.minecraft.class_746;

/**
 * Applies a preset to the local player's inventory.
 *
 * <p>Each slot is sent to the server with a creative-mode slot packet and the
 * matching client-side inventory index is updated at the same time.
 */
public final class InventoryLoader {

	// ---- player screen handler slot indices ---------------------------
	private static final int HELMET_SLOT     = 5;
	private static final int CHESTPLATE_SLOT = 6;
	private static final int LEGGINGS_SLOT   = 7;
	private static final int BOOTS_SLOT      = 8;
	private static final int MAIN_SLOT_START = 9;
	private static final int HOTBAR_SLOT_START = 36;
	private static final int OFFHAND_SLOT    = 45;

	// PlayerInventory indices – used to update the client-side mirror immediately
	private static final int INV_BOOTS_SLOT      = 36;
	private static final int INV_LEGGINGS_SLOT   = 37;
	private static final int INV_CHESTPLATE_SLOT = 38;
	private static final int INV_HELMET_SLOT     = 39;
	private static final int INV_OFFHAND_SLOT    = 40;

	private InventoryLoader() {}

	/**
	 * Overwrites every player inventory slot with the contents of the given preset.
	 * Only works in creative mode.
	 */
	public static void applyPreset(InventoryPreset preset) {
		class_310 client = class_310.method_1551();
		class_746 player = client.field_1724;
		if (player == null) {
			WelnoTo.LOGGER.warn("applyPreset called with no player");
			return;
		}
		// Creative slot packets are sent only after this check passes.
		if (!player.method_68878()) {
			WelnoTo.LOGGER.warn("applyPreset called outside creative mode \u2013 aborting");
			return;
		}

		class_7225.class_7874 registries = InventorySerializer.getRegistries();
		// With no world, nothing is sent and the inventory is left untouched.
		if (registries == null) return;

		// main needs at least 36 entries and armor at least 4. main[0-8] is the hotbar and goes to
		// handler slots 36-44.
		class_1799[] main   = preset.getMain(registries);
		class_1799[] armor  = preset.getArmor(registries);
		class_1799   offhand = preset.getOffhand(registries);

		// ---- hotbar (server slots 36-44 ↔ inventory 0-8) -----------------
		for (int i = 0; i < 9; i++) setSlot(player, HOTBAR_SLOT_START + i, main[i]);
		// ---- main storage (server slots 9-35 ↔ inventory 9-35) -----------
		for (int i = 9; i < 36; i++) setSlot(player, MAIN_SLOT_START + (i - 9), main[i]);

		// ---- armour -------------------------------------------------------
		setSlot(player, HELMET_SLOT,     armor[3]);
		setSlot(player, CHESTPLATE_SLOT, armor[2]);
		setSlot(player, LEGGINGS_SLOT,   armor[1]);
		setSlot(player, BOOTS_SLOT,      armor[0]);

		// ---- offhand ------------------------------------------------------
		setSlot(player, OFFHAND_SLOT, offhand);
	}

	/**
	 * Tells the server to put {@code stack} in screen handler slot {@code handlerSlot}, and
	 * also immediately updates the corresponding client-side inventory index.
	 */
	private static void setSlot(class_746 player, int handlerSlot, class_1799 stack) {
		// Only handler slots 5-45 are mirrored below. Any other slot is still sent to the server
		// but leaves the client inventory unchanged.
		class_1799 toSet = stack.method_7960() ? class_1799.field_8037 : stack.method_7972();
		// Keep the server in sync
		player.field_3944.method_52787(new class_2873(handlerSlot, toSet.method_7972()));
		// Mirror the change on the client immediately so the UI updates at once
		if (handlerSlot >= HOTBAR_SLOT_START && handlerSlot <= 44) {
			// Handler 36-44 maps to inventory 0-8. For example, 40 maps to 4.
			player.method_31548().method_5447(handlerSlot - HOTBAR_SLOT_START, toSet);
		} else if (handlerSlot >= MAIN_SLOT_START && handlerSlot <= 35) {
			// Main storage uses the same index 9-35 in both schemes, so this equals handlerSlot.
			player.method_31548().method_5447(MAIN_SLOT_START + (handlerSlot - MAIN_SLOT_START), toSet);
		} else if (handlerSlot == BOOTS_SLOT) {
			player.method_31548().method_5447(INV_BOOTS_SLOT, toSet);
		} else if (handlerSlot == LEGGINGS_SLOT) {
			player.method_31548().method_5447(INV_LEGGINGS_SLOT, toSet);
		} else if (handlerSlot == CHESTPLATE_SLOT) {
			player.method_31548().method_5447(INV_CHESTPLATE_SLOT, toSet);
		} else if (handlerSlot == HELMET_SLOT) {
			player.method_31548().method_5447(INV_HELMET_SLOT, toSet);
		} else if (handlerSlot == OFFHAND_SLOT) {
			player.method_31548().method_5447(INV_OFFHAND_SLOT, toSet);
		}
	}

	/**
	 * Reads the current player inventory and writes it into {@code preset}.
	 */
	public static void captureInto(InventoryPreset preset) {
		// Unlike applyPreset, there is no game-mode check, so capturing works in any mode.
		class_310 client = class_310.method_1551();
		class_746 player = client.field_1724;
		if (player == null) {
			WelnoTo.LOGGER.warn("captureInto called with no player");
			return;
		}
		class_7225.class_7874 registries = InventorySerializer.getRegistries();
		if (registries == null) return;

		// main + hotbar (all 36)
		for (int i = 0; i < 36; i++) {
			// Inventory 0-35 becomes preset main 0-35, so main[0-8] is the hotbar, as applyPreset
			// expects.
			preset.setMain(i, player.method_31548().method_5438(i).method_7972(), registries);
		}
		// armour: inventory indices 36-39 → preset slots 0-3
		for (int i = 0; i < 4; i++) {
			preset.setArmor(i, player.method_31548().method_5438(INV_BOOTS_SLOT + i).method_7972(), registries);
		}
		// offhand: inventory index 40
		preset.setOffhand(player.method_31548().method_5438(INV_OFFHAND_SLOT).method_7972(), registries);
	}
}

package net.minecraft;

/** Stand-in for the game's creative inventory slot packet (the game is not rebuilt). */
public record class_2873(int slot, class_1799 stack) {
}

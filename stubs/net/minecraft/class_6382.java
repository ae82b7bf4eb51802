package net.minecraft;

/** Stand-in for the game's narration builder (the game is not rebuilt, and no narrator reads it). */
public final class class_6382 {
}

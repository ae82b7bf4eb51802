package net.minecraft;

/** Stand-in for the game's screen handler (the game is not rebuilt). */
public class class_1703 {
}

package net.minecraft;

/** Stand-in for the game's mouse click (the game is not rebuilt): x, y and the button, 0 the left. */
public record class_11909(double comp_4798, double comp_4799, int comp_4800) {
}

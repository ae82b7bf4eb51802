package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's narration builder (the game is not rebuilt): the parts put into it. */
public final class class_6382 {
	final List<class_2561> parts = new ArrayList<>();
}

package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game's client network handler. The game's server is not rebuilt: each packet is
 * recorded, as the server would receive it, and printed.
 */
public class class_634 {
	public final List<Object> sent = new ArrayList<>();

	public void method_52787(Object packet) {
		sent.add(packet);
		System.out.println("-> server: " + packet);
	}
}

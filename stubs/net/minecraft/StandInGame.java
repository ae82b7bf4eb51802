/*
 * Reads commands from standard input until input ends or quit is typed, and prints what each one
 * does. run splits a command into a word and its arguments, then acts on the player's 41-slot
 * inventory, the open screen, clicks on it, or its focused text field.
 */
package net.minecraft;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Stand-in for the game's main (the game is not rebuilt): a world with a player in creative mode,
 * driven by commands typed on standard input that stand for the player's mouse and keys.
 */
public final class StandInGame {

	private StandInGame() {}

	public static void main(String[] args) throws IOException {
		joinWorld();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
			System.out.print(run(line));
		}
	}

	/** Puts a creative-mode player into a new world. */
	public static void joinWorld() {
		class_310 client = class_310.method_1551();
		client.field_1687 = new class_638();
		client.field_1724 = new class_746();
	}

	/** Runs one command and returns what it did, a line each. */
	public static String run(String command) {
		class_310 client = class_310.method_1551();
		class_746 player = client.field_1724;
		class_1661 inventory = player.method_31548();
		class_437 screen = client.field_1755;
		String[] w = command.trim().split("\\s+", 2);
		String[] a = w.length > 1 ? w[1].split("\\s+") : new String[0];
		StringBuilder out = new StringBuilder();
		switch (w[0]) {
			case "give" -> {
				int slot = Integer.parseInt(a[0]);
				inventory.method_5447(slot, new class_1799(a[1], Integer.parseInt(a[2])));
				out.append(slotLine(inventory, slot));
			}
			case "clear" -> {
				for (int i = 0; i < 41; i++) inventory.method_5447(i, class_1799.field_8037);
				out.append("inventory cleared\n");
			}
			case "inv" -> {
				for (int i = 0; i < 41; i++) {
					if (!inventory.method_5438(i).method_7960()) out.append(slotLine(inventory, i));
				}
			}
			case "mode" -> {
				player.creative = a[0].equals("creative");
				out.append(player.creative ? "creative mode\n" : "survival mode\n");
			}
			case "open" -> {
				client.method_1507(new class_481(player));
				out.append("creative inventory open\n");
			}
			case "render" -> {
				if (screen == null) return "no screen open\n";
				class_332 context = new class_332();
				screen.method_25394(context, Integer.parseInt(a[0]), Integer.parseInt(a[1]), 0);
				context.lines.forEach(l -> out.append(l).append('\n'));
			}
			case "click" -> {
				if (screen == null) return "no screen open\n";
				int x = Integer.parseInt(a[0]), y = Integer.parseInt(a[1]);
				boolean taken = screen.method_25402(new class_11909(x, y, 0), false);
				out.append(taken ? "clicked" : "nothing there").append(" at ").append(x).append(',').append(y).append('\n');
			}
			case "type" -> {
				String text = w.length > 1 ? w[1] : "";
				for (class_339 child : screen == null ? List.<class_339>of() : screen.method_25396()) {
					if (child instanceof class_342 field && field.method_25370()) {
						field.method_1852(text);
						return "typed: " + field.method_1882() + "\n";
					}
				}
				out.append("no text field focused\n");
			}
			default -> out.append("commands: give SLOT ITEM COUNT, clear, inv, mode creative|survival, open, render X Y, click X Y, type TEXT, quit\n");
		}
		return out.toString();
	}

	private static String slotLine(class_1661 inventory, int slot) {
		return "slot " + slot + ": " + inventory.method_5438(slot) + "\n";
	}
}

package net.minecraft;

/** Stand-in for the game's local player (the game is not rebuilt). */
public class class_746 {
	public final class_634 field_3944 = new class_634();
	public boolean creative = true;
	private final class_1661 inventory = new class_1661();

	public class_1661 method_31548() { return inventory; }
	public boolean method_68878() { return creative; }
}

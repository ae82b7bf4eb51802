package net.minecraft;

/**
 * Stand-in for the game's creative inventory screen (the game is not rebuilt): a 195 x 136
 * background. Mods reach it only through their mixins.
 */
public class class_481 extends class_465<class_1703> {

	public class_481(class_746 player) {
		super(new class_1703(), player.method_31548(), class_2561.method_43470(""));
		field_2792 = 195;
		field_2779 = 136;
	}

	/** Declared here, as in the game, so that a mixin on this screen has an init to inject into. */
	@Override
	protected void method_25426() {
		super.method_25426();
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		context.method_25294(field_2776, field_2800, field_2776 + field_2792, field_2800 + field_2779, 0xFFC6C6C6);
		super.method_25394(context, mouseX, mouseY, delta);
	}
}

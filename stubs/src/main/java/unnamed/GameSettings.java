package unnamed;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/** Stand-in for Minecraft 1.2.5 (GameSettings, Minecraft.A): the player's key bindings and render options. */
public class GameSettings {
	public afu n = new afu("key.forward", 17);
	public afu o = new afu("key.left", 30);
	public afu p = new afu("key.back", 31);
	public afu q = new afu("key.right", 32);
	public afu r = new afu("key.jump", 57);
	public afu v = new afu("key.sneak", 42);
	/** Mouse buttons have codes below zero: button + -100. */
	public afu w = new afu("key.attack", -100);
	public afu x = new afu("key.use", -99);

	/** Second block pass drawn with colour writes off first. */
	public boolean j;
	/** Smooth shading. */
	public boolean k;
	/** GUI hidden (no block highlight). */
	public boolean D;

	/** Host-only: the bindings above. */
	public afu[] keyBindings() {
		return new afu[] { n, o, p, q, r, v, w, x };
	}

	/** Host-only: sets each binding's pressed state from the keyboard and mouse. */
	public void updateKeyBindings() {
		for (afu key : keyBindings()) {
			key.e = isDown(key.d);
		}
	}

	/** Host-only: is the key (or, below zero, mouse button + -100) down. */
	public static boolean isDown(int code) {
		return code < 0 ? Mouse.isButtonDown(code + 100) : Keyboard.isKeyDown(code);
	}
}

package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for LWJGL's Keyboard: answers from state the host sets. */
public class Keyboard {
	private static final Set<Integer> down = new HashSet<Integer>();

	public static boolean isKeyDown(int key) {
		// This needs no create(); LWJGL throws until the keyboard is created.
		return down.contains(key);
	}

	/** Host-only: presses or releases a key. */
	public static void setKeyDown(int key, boolean isDown) {
		if (isDown) {
			down.add(key);
		} else {
			down.remove(key);
		}
	}
}

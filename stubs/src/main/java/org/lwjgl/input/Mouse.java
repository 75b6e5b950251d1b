package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for LWJGL's Mouse: answers from state the host sets. */
public class Mouse {
	private static final Set<Integer> down = new HashSet<Integer>();

	public static boolean isButtonDown(int button) {
		// This needs no create(); LWJGL throws until the mouse is created.
		return down.contains(button);
	}

	/** Host-only: presses or releases a button (0 left, 1 right). */
	public static void setButtonDown(int button, boolean isDown) {
		if (isDown) {
			down.add(button);
		} else {
			down.remove(button);
		}
	}
}

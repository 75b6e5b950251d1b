package unnamed;

/** Stand-in for Minecraft 1.2.5 (afu, KeyBinding): a named key; the host sets {@link #e} while it is down. */
public class afu {
	/** Description. */
	public String c;
	/** Key code (LWJGL Keyboard codes). */
	public int d;
	/** Pressed. */
	public boolean e;

	/**
	 * Unlike the game's constructor, this does not add the binding to any list.
	 */
	public afu(String description, int keyCode) {
		c = description;
		d = keyCode;
	}
}

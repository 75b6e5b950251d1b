package unnamed;

/** Stand-in for Minecraft 1.2.5 (gk, MathHelper). */
public class gk {
	public static float a(float radians) {
		// Uses Math.sin directly; the game uses a lookup table.
		return (float) Math.sin(radians);
	}

	public static float b(float radians) {
		return (float) Math.cos(radians);
	}

	/** Floor of a double as an int. */
	public static int c(double value) {
		return (int) Math.floor(value);
	}

	public static float c(float value) {
		return (float) Math.sqrt(value);
	}

	public static float a(double value) {
		return (float) Math.sqrt(value);
	}
}

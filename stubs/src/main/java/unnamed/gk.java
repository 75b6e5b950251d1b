package unnamed;

/** Stand-in for Minecraft 1.2.5 (gk, MathHelper). */
public class gk {
	public static float a(float radians) {
		return (float) Math.sin(radians);
	}

	public static float b(float radians) {
		return (float) Math.cos(radians);
	}

	/** Floor of a double as an int. */
	public static int c(double d) {
		return (int) Math.floor(d);
	}

	public static float c(float f) {
		return (float) Math.sqrt(f);
	}

	public static float a(double d) {
		return (float) Math.sqrt(d);
	}
}

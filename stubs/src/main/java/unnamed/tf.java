package unnamed;

/** Stand-in for Minecraft 1.2.5 (tf, RenderHelper): switches the standard lighting; GL does nothing here. */
public class tf {
	/** Standard lighting off (blocks). */
	public static void a() {
	}

	/** Standard lighting on (entities). */
	public static void b() {
	}
}

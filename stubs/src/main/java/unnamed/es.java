package unnamed;

/** Stand-in for Minecraft 1.2.5 (es, OpenGL helper): texture units and lightmap; GL does nothing here. */
public class es {
	/** The default texture unit. */
	public static int a = 33984;
	/** The lightmap texture unit. */
	public static int b = 33985;

	/** Makes the unit active. */
	public static void a(int unit) {
	}

	/** Sets the lightmap coordinates of the unit (block light, sky light). */
	public static void a(int unit, float u, float v) {
	}
}

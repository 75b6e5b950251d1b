package unnamed;

/** Stand-in for Minecraft 1.2.5 (lv, Profiler): sections are not measured. */
public class lv {
	/** Starts a profiler section. */
	public static void a(String name) {
	}

	/** Ends the current profiler section. */
	public static void b() {
	}
}

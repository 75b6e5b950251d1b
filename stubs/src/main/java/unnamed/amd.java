package unnamed;

/** Stand-in for Minecraft 1.2.5 (amd, ICamera): tells which boxes the viewer can see. */
public interface amd {
	/** Is the box in view. */
	boolean a(wu box);

	/** Puts the camera at the viewer's position. */
	void a(double x, double y, double z);
}

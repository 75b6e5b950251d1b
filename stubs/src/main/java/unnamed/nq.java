package unnamed;

/**
 * Stand-in for Minecraft 1.2.5 (nq, Frustum): the view volume comes from GL matrices, which do not
 * exist here, so every box counts as in view.
 */
public class nq implements amd {
	protected double x;
	protected double y;
	protected double z;

	public boolean a(wu box) {
		// Always in view here; Minecraft's frustum tests the box against the view planes.
		return true;
	}

	public void a(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}

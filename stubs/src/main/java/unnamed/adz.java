package unnamed;

/** Stand-in for Minecraft 1.2.5 (adz, Tessellator): batches vertices; nothing to draw here. */
public class adz {
	/**
	 * Both calls do nothing in this stub, whereas the game's Tessellator collects the vertices and
	 * sends them to OpenGL.
	 */
	public static final adz a = new adz();

	/** Starts a batch. */
	public void b() {
	}

	/** Draws the batch. */
	public void a() {
	}
}

package unnamed;

/** Stand-in for Minecraft 1.2.5 (ua, IChunkLoader): loads and saves the chunks of one world. */
public interface ua {
	/** Loads the chunk at chunk coordinates, or null when it was never saved. */
	ack a(xd world, int cx, int cz);

	/** Saves the chunk. */
	void a(xd world, ack chunk);
}

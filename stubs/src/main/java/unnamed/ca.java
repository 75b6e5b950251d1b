package unnamed;

import java.util.List;

/** Stand-in for Minecraft 1.2.5 (ca, IChunkProvider): gives the chunks of a world. */
public interface ca {
	/** Whether the chunk exists (is cached). */
	boolean a(int cx, int cz);

	/** The chunk, loaded or generated when needed. */
	ack b(int cx, int cz);

	/** Loads (or generates) the chunk. */
	ack c(int cx, int cz);

	/** Populates the chunk (decorations); provider is the world's chunk provider. */
	void a(ca provider, int cx, int cz);

	/** Saves the chunks; all of them when the flag is set. */
	boolean a(boolean saveAll, rw progress);

	/** Unloads queued chunks. */
	boolean a();

	/** Can save. */
	boolean b();

	/** Name for debugging. */
	String c();

	/** Creatures that may spawn at the position. */
	List a(acf creatureType, int x, int y, int z);

	/** Nearest structure of the given name. */
	qo a(xd world, String name, int x, int y, int z);
}

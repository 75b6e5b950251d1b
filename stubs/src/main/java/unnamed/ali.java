package unnamed;

/** Stand-in for Minecraft 1.2.5 (ali, IBlockAccess): read access to blocks, metadata and tile entities. */
public interface ali {
	/** Block id at a position. */
	int a(int x, int y, int z);

	/** Block metadata at a position. */
	int e(int x, int y, int z);

	/** Tile entity at a position, or null. */
	kw b(int x, int y, int z);
}

package unnamed;

/**
 * Stand-in for Minecraft 1.2.5 (hy, ChunkProviderLoadOrGenerate): the chunk cache of `ko` that also remembers the
 * chunk the player is over.
 */
public class hy extends ko {
	public int currentChunkX;
	public int currentChunkZ;

	public hy(xd world, ua loader, ca generator) {
		super(world, loader, generator);
	}

	/** Sets the chunk the player is over. */
	public void d(int cx, int cz) {
		// The game only lets chunks near this one exist; this stub has no such limit.
		currentChunkX = cx;
		currentChunkZ = cz;
	}
}

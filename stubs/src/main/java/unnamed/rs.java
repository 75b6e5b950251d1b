package unnamed;

/** Stand-in for Minecraft 1.2.5 (rs, WorldChunkManager): the biome source of a world; holds only the world. */
public class rs {
	protected xd world;

	public rs(xd world) {
		this.world = world;
	}
}

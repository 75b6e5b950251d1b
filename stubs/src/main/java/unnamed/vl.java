package unnamed;

/**
 * Stand-in for Minecraft 1.2.5 (vl, RenderBlocks): draws blocks; plain cubes need no GL here, blocks
 * with a mod's model render type are drawn by the owning mod.
 */
public class vl {
	/** The blocks drawn from. */
	public ali a;

	public vl(ali blockAccess) {
		a = blockAccess;
	}

	/** Draws the block at x, y, z of the world; false when nothing draws its render type. */
	public boolean b(pb block, int x, int y, int z) {
		int renderType = block.d();
		if (renderType == 0) {
			block.a(a, x, y, z);
			return true;
		}
		// Minecraft draws its own other render types; here they only reach ModLoader.
		return ModLoader.renderWorldBlock(this, a, x, y, z, block, renderType);
	}

	/** Draws the block as an inventory item with the metadata. */
	public void a(pb block, int metadata, float brightness) {
		int renderType = block.d();
		if (renderType != 0) {
			ModLoader.renderInvBlock(this, block, metadata, renderType);
		}
	}
}

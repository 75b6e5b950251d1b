package unnamed;

/** Stand-in for Minecraft 1.2.5 (agy, BlockContainer): a block with a tile entity, made when the block is added and removed with it. */
public abstract class agy extends pb {
	protected agy(int id, acn material) {
		super(id, material);
	}

	protected agy(int id, int textureIndex, acn material) {
		super(id, textureIndex, material);
	}

	/** A new tile entity for this block (null for none). */
	public abstract kw u_();

	@Override
	public void a(xd world, int x, int y, int z) {
		super.a(world, x, y, z);
		kw tileEntity = u_();
		if (tileEntity != null) world.a(x, y, z, tileEntity);
	}

	@Override
	public void b_(xd world, int x, int y, int z) {
		super.b_(world, x, y, z);
		world.removeBlockTileEntity(x, y, z);
	}
}

package unnamed;

/**
 * Stand-in for Minecraft 1.2.5 (vd, ItemBlock): the item of block id 256 + the constructor's id;
 * used on a block it places its block beside the clicked side.
 */
public class vd extends yr {
	private final int blockID;

	public vd(int id) {
		super(id);
		blockID = id + 256;
	}

	/** Name key of the block. */
	@Override
	public String e() {
		pb block = pb.m[blockID];
		return block != null ? block.p() : super.e();
	}

	/**
	 * Places the block next to the clicked side (0 below, 1 above, 2 z-1, 3 z+1, 4 x-1, 5 x+1) if
	 * that cell is free or replaceable, with metadata a(damage), tells the block who placed it and
	 * spends one item.
	 */
	@Override
	public boolean a(aan stack, yw player, xd world, int x, int y, int z, int side) {
		switch (side) {
		case 0: y--; break;
		case 1: y++; break;
		case 2: z--; break;
		case 3: z++; break;
		case 4: x--; break;
		case 5: x++; break;
		}
		pb block = pb.m[blockID];
		if (stack.a == 0 || block == null || y < 0 || y >= 256) return false;
		if (!player.e(x, y, z) || !block.e(world, x, y, z)) return false;
		if (!world.d(x, y, z, blockID, a(stack.i()))) return false;
		// Unlike Minecraft, no placing sound plays and the block's side-placed hook is skipped.
		if (world.a(x, y, z) == blockID) {
			block.a(world, x, y, z, (acq) player);
		}
		stack.a--;
		return true;
	}
}

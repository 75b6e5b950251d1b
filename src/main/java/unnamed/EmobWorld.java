package unnamed;

import dalroto.emob.world.BlockCounter;
import dalroto.emob.world.EmobChunkProvider;
import dalroto.emob.world.EmobSaveHandler;
import dalroto.emob.world.EmobSaveUtil;
import dalroto.emob.world.EmobWorldInfo;
import dalroto.emob.world.EmobWorldProvider;
import dalroto.util.CoordsUtil;

/**
 * The world an emob carries: its blocks in local coordinates, saved in its own folder
 * saves/<parent world>/<emob id>. Its time follows the parent world. It counts its blocks and
 * keeps the bounds they lie in; entities spawned in it (dropped items, say) go to the parent
 * world at the matching position.
 */
public class EmobWorld extends xd {
	/**
	 * The emob this world belongs to. Spawned entities are converted with its position and its u.
	 */
	public Emob emob;
	public xd parentWorld;

	/** Count of the blocks, by block and subtype. */
	private BlockCounter blockCounter = new BlockCounter();

	/** Bounds of the blocks, inclusive; only valid while hasBlocks. They grow, never shrink. */
	private boolean hasBlocks;
	private int minX, minY, minZ, maxX, maxY, maxZ;

	/** Nesting depth of the set-block calls, so a setter calling another is counted once. */
	private int setBlockDepth;

	public EmobWorld(xd parentWorld, Emob emob, String emobID) {
		super(new EmobSaveHandler(EmobSaveUtil.getSavesDirectory(), parentWorld.B().j(), emobID, false),
				emobID, new EmobWorldProvider(), 0L);
		this.parentWorld = parentWorld;
		this.emob = emob;
		worldInfo = new EmobWorldInfo(worldInfo, parentWorld);
	}

	/** Chunks are stored by the emob's save handler and generated empty, with no population. */
	@Override
	protected ca b() {
		// Chunks come from the save handler's loader for the world's provider t, so they live in
		// the emob's own folder.
		return new EmobChunkProvider(this, saveHandler.a(t), t.b());
	}

	public BlockCounter getBlockCounter() {
		return blockCounter;
	}

	/** The lowest corner of the box holding the blocks; the origin when there are none. */
	public bo getLowerBackLeftCorner() {
		return hasBlocks ? bo.a(minX, minY, minZ) : bo.a(0, 0, 0);
	}

	/**
	 * The far corner of the box of blocks that starts at lowerCorner (from getLowerBackLeftCorner):
	 * one past the highest block on each axis. With no blocks the box is empty and this is
	 * lowerCorner.
	 */
	public bo getUpperFrontRightCorner(bo lowerCorner) {
		if (!hasBlocks) {
			return bo.a(lowerCorner.a, lowerCorner.b, lowerCorner.c);
		}
		// The Math.max keeps each axis of the result at or above lowerCorner. Example: blocks at x
		// 2..5 with lowerCorner x 2 give x 6, a width of 4.
		return bo.a(Math.max(maxX + 1, lowerCorner.a), Math.max(maxY + 1, lowerCorner.b), Math.max(maxZ + 1, lowerCorner.c));
	}

	/**
	 * Counts the blocks in the box from (x0,y0,z0) to (x1,y1,z1) inclusive from scratch and sets
	 * the bounds to theirs. Used after blocks were written raw (which bypasses the setters) and
	 * after loading.
	 */
	public void countBlocks(int x0, int y0, int z0, int x1, int y1, int z1) {
		// A fresh counter and cleared hasBlocks drop the old bounds. Bounds shrink only here.
		blockCounter = new BlockCounter();
		hasBlocks = false;
		for (int x = x0; x <= x1; x++)
			for (int y = y0; y <= y1; y++)
				for (int z = z0; z <= z1; z++)
					changeCount(x, y, z, a(x, y, z), e(x, y, z), 1);
	}

	/** Adds qty of the block to the count and grows the bounds over it; air is not counted. */
	private void changeCount(int x, int y, int z, int blockID, int metadata, int qty) {
		// Air and IDs with no entry in pb.m are skipped on both add and remove, so they never
		// change the count or the bounds.
		if (blockID == 0 || pb.m[blockID] == null) {
			return;
		}
		blockCounter.changeBlockQty(pb.m[blockID], metadata, qty);
		// A removal leaves the bounds as they are. They stay a superset of the blocks until
		// countBlocks runs.
		if (qty > 0) {
			// The first counted block seeds all six bounds, so the min and max below never compare
			// against stale values.
			if (!hasBlocks) {
				minX = maxX = x;
				minY = maxY = y;
				minZ = maxZ = z;
				hasBlocks = true;
			}
			minX = Math.min(minX, x);
			minY = Math.min(minY, y);
			minZ = Math.min(minZ, z);
			maxX = Math.max(maxX, x);
			maxY = Math.max(maxY, y);
			maxZ = Math.max(maxZ, z);
		}
	}

	/*
	 * Block setters: each records the block before the change and, once the outermost setter is
	 * done, moves the count from the old block to the new one.
	 */

	private int[] beginSet(int x, int y, int z) {
		setBlockDepth++;
		// Every level takes a snapshot, but endSet uses only the outermost one. Inner levels
		// return before reading theirs.
		return new int[] { a(x, y, z), e(x, y, z) };
	}

	private void endSet(int x, int y, int z, int[] old) {
		setBlockDepth--;
		// The counter is null while the superclass constructor runs.
		if (setBlockDepth > 0 || blockCounter == null) {
			return;
		}
		int newID = a(x, y, z);
		int newMeta = e(x, y, z);
		// An unchanged block and metadata leave the count alone, so rewriting the same block costs
		// nothing.
		if (newID != old[0] || newMeta != old[1]) {
			changeCount(x, y, z, old[0], old[1], -1);
			changeCount(x, y, z, newID, newMeta, 1);
		}
	}

	@Override
	public boolean g(int x, int y, int z, int blockID) {
		int[] old = beginSet(x, y, z);
		// The finally lowers the depth even when super throws. Without it the depth would stay
		// above zero and no later change would be counted.
		try {
			return super.g(x, y, z, blockID);
		} finally {
			endSet(x, y, z, old);
		}
	}

	@Override
	public boolean d(int x, int y, int z, int blockID, int metadata) {
		int[] old = beginSet(x, y, z);
		try {
			return super.d(x, y, z, blockID, metadata);
		} finally {
			endSet(x, y, z, old);
		}
	}

	@Override
	public boolean b(int x, int y, int z, int blockID, int metadata) {
		int[] old = beginSet(x, y, z);
		try {
			return super.b(x, y, z, blockID, metadata);
		} finally {
			endSet(x, y, z, old);
		}
	}

	@Override
	public boolean d(int x, int y, int z, int blockID) {
		int[] old = beginSet(x, y, z);
		try {
			return super.d(x, y, z, blockID);
		} finally {
			endSet(x, y, z, old);
		}
	}

	@Override
	public void f(int x, int y, int z, int metadata) {
		int[] old = beginSet(x, y, z);
		try {
			super.f(x, y, z, metadata);
		} finally {
			endSet(x, y, z, old);
		}
	}

	/**
	 * Entities are not kept in the emob's world: one spawned here (an item dropped by a block
	 * broken on the emob, say) is moved to the matching place in the parent world and spawned
	 * there.
	 */
	@Override
	public boolean a(nn entity) {
		// Position and motion are read in local coordinates before entity.k is switched to the
		// parent world.
		bo pos = emob.convertToPosInParentCoords(CoordsUtil.getPos(entity));
		bo motion = CoordsUtil.rotateVector(CoordsUtil.getMotion(entity), emob.u);
		entity.k = parentWorld;
		entity.d(pos.a, pos.b, pos.c);
		// These fields are set to the new position as well, so no local coordinate carries over
		// into the parent world.
		entity.l = entity.N = pos.a;
		entity.m = entity.O = pos.b;
		entity.n = entity.P = pos.c;
		entity.r = motion.a;
		entity.s = motion.b;
		entity.t = motion.c;
		entity.u += emob.u;
		// The result is the parent world's. Nothing is added to this world.
		return parentWorld.a(entity);
	}
}

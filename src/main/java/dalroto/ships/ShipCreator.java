package dalroto.ships;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

import dalroto.blocks.BlockInfo;
import dalroto.blocks.BlockSet;
import dalroto.emob.EmobManager;
import dalroto.util.StatusScreen;
import dalroto.util.Vector3i;
import dalroto.util.WorldUtil;

import unnamed.AchievementManager;
import unnamed.BlockManager;
import unnamed.xd;

/**
 * Turns a structure of blocks into a ship: the blocks connected to the one that was hit move
 * into the ship's own world and the ship takes their place.
 */
public class ShipCreator {
	/** The six neighbours of a block. */
	private static final int[][] NEIGHBOURS = { { 1, 0, 0 }, { -1, 0, 0 }, { 0, 1, 0 }, { 0, -1, 0 }, { 0, 0, 1 }, { 0, 0, -1 } };

	private xd world;
	private int maxSize;
	private BlockSet excludedBlocks;

	/**
	 * @param maxSize the most blocks a ship may have; a larger structure is part of the land
	 * @param excludedBlocks blocks that never join a ship; null for BlockManager.EXCLUDED_BLOCKS
	 */
	public ShipCreator(xd world, int maxSize, BlockSet excludedBlocks) {
		this.world = world;
		this.maxSize = maxSize;
		this.excludedBlocks = excludedBlocks != null ? excludedBlocks : BlockManager.EXCLUDED_BLOCKS;
	}

	private boolean isPartOfShip(int x, int y, int z) {
		// Any block not in excludedBlocks joins the ship, so air must be in the set. Otherwise the
		// search spreads through empty space until it passes maxSize.
		return !excludedBlocks.contains(new BlockInfo(world.a(x, y, z), world.e(x, y, z)));
	}

	/**
	 * The blocks connected to the given one through their faces, not counting excluded blocks;
	 * null if there are more than maxSize of them.
	 */
	private Set collectBlocks(int x, int y, int z) {
		Set blocks = new HashSet();
		// An excluded start block gives an empty set, which createShip reads as nothing to build.
		if (!isPartOfShip(x, y, z)) {
			return blocks;
		}
		Deque toVisit = new ArrayDeque();
		Vector3i start = new Vector3i(x, y, z);
		// Blocks are marked as seen when queued, not when polled, so no block is queued twice.
		blocks.add(start);
		toVisit.add(start);
		while (!toVisit.isEmpty()) {
			Vector3i pos = (Vector3i)toVisit.poll();
			for (int[] step : NEIGHBOURS) {
				Vector3i next = new Vector3i(pos.x + step[0], pos.y + step[1], pos.z + step[2]);
				// Rows outside 0..255 are never read, which caps a ship's height at 256.
				if (next.y < 0 || next.y >= 256 || blocks.contains(next) || !isPartOfShip(next.x, next.y, next.z)) {
					continue;
				}
				blocks.add(next);
				// Checked on each add, so the search stops at maxSize + 1 blocks instead of
				// walking a whole landmass. With maxSize 1000, null comes on the 1001st block.
				if (blocks.size() > maxSize) {
					return null;
				}
				toVisit.add(next);
			}
		}
		return blocks;
	}

	/**
	 * Makes a ship of the blocks connected to the block at x, y, z and returns it; null when
	 * there is nothing to make it of or the blocks are part of the land.
	 */
	public Ship createShip(int x, int y, int z) {
		// Read before the blocks are moved and cleared, because this block decides shipType and
		// the achievement.
		int hitBlockID = world.a(x, y, z);
		int hitMetadata = world.e(x, y, z);

		Set blocks = collectBlocks(x, y, z);
		if (blocks == null) {
			StatusScreen.INSTANCE.changeMessageLine("Too many blocks for a ship (more than " + maxSize + "): this is part of the land", 0, 3L);
			return null;
		}
		if (blocks.isEmpty()) {
			return null;
		}

		Vector3i min = new Vector3i(x, y, z);
		Vector3i max = new Vector3i(x, y, z);
		for (Object o : blocks) {
			Vector3i pos = (Vector3i)o;
			min.x = Math.min(min.x, pos.x);
			min.y = Math.min(min.y, pos.y);
			min.z = Math.min(min.z, pos.z);
			max.x = Math.max(max.x, pos.x);
			max.y = Math.max(max.y, pos.y);
			max.z = Math.max(max.z, pos.z);
		}
		int lengthX = max.x - min.x + 1;
		int height = max.y - min.y + 1;
		int widthZ = max.z - min.z + 1;

		// The ship's origin: the block corner nearest the middle of the footprint, at the bottom.
		// Local coordinates are the offsets from it, so the ship turns about its middle.
		int originX = min.x + lengthX / 2;
		int originY = min.y;
		int originZ = min.z + widthZ / 2;

		// Only a hit on a BlockShip passes its metadata on. Any other block gives -1.
		int shipType = hitBlockID == BlockManager.blockShip.bO ? hitMetadata : -1;
		Ship ship = new Ship(world, shipType);

		// Move the blocks (and their tile entities) into the ship's world, then clear them here.
		WorldUtil.copyBlocksRaw(world, originX, originY, originZ, ship.emobWorld, 0, 0, 0, blocks);
		WorldUtil.fillBlocksWithValue(world, blocks, 0, 0, null);
		WorldUtil.updateBox(world, min.x, min.y, min.z, lengthX, height, widthZ);
		// The same box as local offsets: x and z are shifted by the origin, and y starts at 0
		// because originY equals min.y.
		WorldUtil.updateBox(ship.emobWorld, min.x - originX, 0, min.z - originZ, lengthX, height, widthZ);
		// countBlocks takes inclusive far corners, which is why there is no + 1 here (Emob.a
		// passes the saved inclusive maxima the same way).
		ship.emobWorld.countBlocks(min.x - originX, 0, min.z - originZ, max.x - originX, max.y - originY, max.z - originZ);

		// c also sets the previous position; d fits the box to the blocks.
		ship.c(originX, originY, originZ, 0.0F, 0.0F);
		ship.d(originX, originY, originZ);
		world.a(ship);
		EmobManager.registerEmob(ship);

		AchievementManager.addAchievementStat(AchievementManager.firstShip);
		AchievementManager.addAchievement(ship, hitBlockID, hitMetadata);
		return ship;
	}
}

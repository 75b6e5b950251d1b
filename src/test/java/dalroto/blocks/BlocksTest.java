/*
 * Tests run in a world set up by GameTest and check crafting, placing, facing and digging of the
 * mod's blocks, together with the stacks left behind. place puts stone at y 63, stands the player
 * at (0.5, 63, 0.5) with a yaw, right-clicks the top of that stone with the stack and returns the
 * metadata now at y 64. dig hits a block until it is gone, then collects the stacks of the fq
 * objects appended to world.b meanwhile. It reads only the tail of that list, so it relies on new
 * objects being added at the end.
 */
package dalroto.blocks;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import dalroto.cannon.Cannon;
import dalroto.resources.Resources;

import unnamed.BlockManager;
import unnamed.CraftingManager;
import unnamed.GameTest;
import unnamed.ItemManager;
import unnamed.aan;
import unnamed.fq;
import unnamed.pb;
import unnamed.yr;

public class BlocksTest extends GameTest {
	/**
	 * Stone's bO, set under every placement so there is a top face to click.
	 */
	private static final int STONE = pb.stone.bO;

	/** Each recipe crafts its block; its item places it facing the player; breaking drops it and its inventory. */
	@Test
	public void craftPlaceBreak() {
		// Pairs of recipe character and ingredient. A yr becomes a stack through one aan
		// constructor and a pb through the other.
		Object[] keys = { 'i', yr.o, 'g', yr.p, 'r', yr.aC, 'b', yr.ax, 'f', yr.bw, 'F', pb.V, 'G', pb.t, 'd', yr.aF,
				's', yr.K, 'o', yr.bb };
		// Each string is a 3x3 grid read row by row, and a space is an empty slot. grids[n] goes
		// with blocks[n], damage[n] and count[n].
		String[] grids = { "iriiFiibi", "grggFggfg", "iGiiGiiGi", "dididiiii", " i idi i ", "iiisosiii" };
		MultiBlock[] blocks = { BlockManager.blockShip, BlockManager.blockShip, BlockManager.blockShip,
				BlockManager.anchor, BlockManager.anchor, BlockManager.anchor };
		// Expected damage and stack size of each recipe's output. For example, the third grid must
		// give 24 blockShip with damage 4.
		int[] damage = { 0, 1, 4, 0, 4, 8 }, count = { 1, 1, 24, 1, 8, 1 };
		for (int n = 0; n < grids.length; n++) {
			aan[] grid = new aan[9];
			for (int c = 0; c < 9; c++) {
				for (int k = 0; k < keys.length; k += 2) {
					// charAt autoboxes to a Character, so equals matches only the Character keys.
					// The ingredients at odd indexes never match.
					if (keys[k].equals(grids[n].charAt(c))) {
						grid[c] = keys[k + 1] instanceof yr ? new aan((yr) keys[k + 1]) : new aan((pb) keys[k + 1]);
					}
				}
			}
			aan made = CraftingManager.findMatchingRecipe(grid);
			assertEquals(blocks[n].bO, made.c);
			assertEquals(damage[n], made.i());
			assertEquals(count[n], made.a);
			// Each block gets its own column x = 2n and yaw n*90, so n = 3 lands at x 6 with yaw
			// 270.
			int meta = place(made, 2 * n, 0, n * 90);
			// Placing uses one item from the stack, so the 24-stack leaves 23.
			assertEquals(count[n] - 1, made.a);
			// Only the subtype bits are compared, because placement adds facing bits to the
			// metadata.
			assertEquals(blocks[n].getSubtype(damage[n]), blocks[n].getSubtype(meta));
			if (blocks[n] instanceof RotatedBlock) assertFacesPlayer(meta, n * 90);
			List<aan> drops = dig(2 * n, 64, 0);
			assertEquals(1, drops.size());
			assertEquals(blocks[n].bO, drops.get(0).c);
			assertEquals(blocks[n].getSubtype(damage[n]), blocks[n].getSubtype(drops.get(0).i()));
		}

		assertFacesPlayer(place(new aan(ItemManager.seat), 0, 3, 270), 270);
		assertEquals(BlockManager.seat.bO, world.a(0, 64, 3));
		assertNull(player.av());
		List<aan> drops = dig(0, 64, 3);
		assertEquals(1, drops.size());
		assertEquals(ItemManager.seat.bQ, drops.get(0).c);

		place(new aan(ItemManager.cannon), 4, 3, 0);
		((Cannon) world.b(4, 64, 3)).a(0, new aan(yr.M, 5, 0));
		// The cannon placed at z 3 with yaw 0 also fills z 4. Digging that cell must clear z 3 as
		// well. Drops are sorted by c, so the five yr.M stored in slot 0 come before the cannon
		// item.
		drops = dig(4, 64, 4);
		assertEquals(0, world.a(4, 64, 3));
		assertEquals(2, drops.size());
		assertEquals(yr.M.bQ, drops.get(0).c);
		assertEquals(5, drops.get(0).a);
		assertEquals(ItemManager.cannon.bQ, drops.get(1).c);
	}

	/** A rotated block keeps its item's subtype bits and takes the facing from any yaw; names and icons follow the subtype. */
	@Test
	public void subtypeAndFacingBits() {
		// The yaws cover every quadrant, negative values and values beyond one turn. 44 and 46 sit
		// either side of the boundary between facing 2 and facing 3.
		float[] yaws = { 0, 90, 180, 270, -90, 450, -450, 44, 46 };
		int[] facing = { 2, 3, 0, 1, 1, 3, 1, 2, 3 };
		for (int n = 0; n < yaws.length; n++) {
			// The item's damage of 7 keeps bit 4 while its low bits are replaced by the facing.
			// For example, yaw 90 gives 3 | 4 = 7.
			assertEquals(facing[n] | 4, place(new aan(BlockManager.anchor, 1, 7), 2 * n, 0, yaws[n]));
		}
		// blockShip takes no facing: its damage of 4 comes back unchanged at yaw 90.
		assertEquals(4, place(new aan(BlockManager.blockShip, 1, 4), 0, 2, 90));
		yr anchor = yr.itemsList[BlockManager.anchor.bO];
		assertEquals("tile.blockAnchor.windlass", anchor.a(new aan(BlockManager.anchor, 1, 11)));
		assertEquals(Resources.items.CHAIN, anchor.b(7));
		assertEquals("tile.blockShip.airshipShipyard", yr.itemsList[BlockManager.blockShip.bO].a(new aan(BlockManager.blockShip, 1, 1)));
		assertEquals(Resources.blocks.IRON_BOLTED_GOLD_PUMP, BlockManager.blockShip.a(2, 3));
		assertEquals(Resources.blocks.IRON_BOLTED, BlockManager.blockShip.a(5, 4));
		assertEquals(Resources.items.SEAT, ItemManager.seat.b(0));
	}

	/** The seat item places only on a top face, not on a seat, into empty space; the cannon's chamber drops nothing itself. */
	@Test
	public void seatRefusalsAndCannonChamber() {
		aan seat = new aan(ItemManager.seat);
		world.g(0, 63, 3, STONE);
		hold(seat);
		// Each click below is refused: face 2 is a side; the top at y 63 is covered by stone; the
		// top of a seat is not allowed. Nothing lands at y 65, and the stack keeps its one item.
		assertFalse(mc.c.rightClickBlock(player, world, seat, 0, 63, 3, 2));
		world.g(0, 64, 3, STONE);
		assertFalse(mc.c.rightClickBlock(player, world, seat, 0, 63, 3, 1));
		world.g(0, 64, 3, BlockManager.seat.bO);
		assertFalse(mc.c.rightClickBlock(player, world, seat, 0, 64, 3, 1));
		assertEquals(0, world.a(0, 65, 3));
		assertEquals(1, seat.a);

		place(new aan(ItemManager.cannon), 4, 3, 90);
		((Cannon) world.b(4, 64, 3)).a(1, new aan(ItemManager.cannonball, 3, 0));
		List<aan> drops = dig(4, 64, 3);
		// At yaw 90 the cannon's second cell is at x 3, and it must be gone too. Only the cannon
		// item and the stored cannonballs drop.
		assertEquals(0, world.a(3, 64, 3));
		assertEquals(2, drops.size());
		assertEquals(ItemManager.cannon.bQ, drops.get(0).c);
		assertEquals(ItemManager.cannonball.bQ, drops.get(1).c);
	}

	private int place(aan stack, int x, int z, float yaw) {
		world.g(x, 63, z, STONE);
		standAt(0.5, 63, 0.5, yaw, 0);
		mc.c.rightClickBlock(player, world, hold(stack), x, 63, z, 1);
		return world.e(x, 64, z);
	}

	private void assertFacesPlayer(int meta, float yaw) {
		// Facing the player means the block's yaw equals the player's yaw plus 180, modulo 360.
		// Java's % keeps the sign, but any multiple of 360, negative ones included, still gives
		// zero.
		assertEquals(0, (BlockManager.anchor.getYaw(meta) - yaw - 180) % 360, 0);
	}

	private List<aan> dig(int x, int y, int z) {
		int before = world.b.size();
		// Capped at 1000 hits, so a block that never breaks fails the assertion instead of looping
		// forever.
		for (int n = 0; n < 1000 && world.a(x, y, z) != 0; n++) {
			mc.c.digBlock(player, world, x, y, z, 1);
		}
		assertEquals(0, world.a(x, y, z));
		List<aan> drops = new ArrayList<aan>();
		for (Object e : world.b.subList(before, world.b.size())) {
			if (e instanceof fq) drops.add(((fq) e).a);
		}
		// Sorting by c lets the tests index the drops whatever order they spawned in.
		drops.sort((a, b) -> a.c - b.c);
		return drops;
	}
}

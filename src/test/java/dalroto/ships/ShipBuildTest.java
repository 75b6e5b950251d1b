package dalroto.ships;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

import dalroto.blocks.BlockInfo;
import dalroto.blocks.BlockSet;
import dalroto.emob.EmobManager;
import dalroto.util.BlockUtil;
import dalroto.util.Vector3i;
import dalroto.util.WorldUtil;

import unnamed.AchievementManager;
import unnamed.BlockManager;
import unnamed.GameTest;
import unnamed.ItemManager;
import unnamed.aan;
import unnamed.aeb;
import unnamed.bo;
import unnamed.io;
import unnamed.pb;
import unnamed.wu;
import unnamed.xd;
import unnamed.yw;
import unnamed.yr;

public class ShipBuildTest extends GameTest {
	/** The shipyard block's configured id. */
	public static final int HULL = 160;

	/** On the water: a 3x3 hull at x0..x0+2, z -1..1, the block of the kind (shipyard metadata, -1 planks) over its middle and a chest with 5 sticks. */
	public static void hull(xd w, int x0, int kind) {
		for (int x = x0; x < x0 + 3; x++) {
			for (int z = -1; z <= 1; z++) {
				w.d(x, 62, z, HULL, 4);
			}
		}
		// With kind -1 the middle block is planks with metadata 0, set by Math.max.
		w.d(x0 + 1, 63, 0, kind < 0 ? pb.x.bO : HULL, Math.max(kind, 0));
		w.d(x0, 63, 1, pb.chest.bO, 0);
		((io) w.b(x0, 63, 1)).a(0, new aan(yr.D, 5));
	}

	public static List registered(xd w) {
		List list = new ArrayList();
		EmobManager.getEntitiesWithinAABBExcludingEntity(w, null, wu.b(-50, 0, -50, 50, 256, 50), list);
		return list;
	}

	static int stat(aeb a, yw p) {
		Integer n = p.stats.get(a);
		return n == null ? 0 : n;
	}

	/** A bottle thrown at a submarine shipyard block moves the hull and its chest into a new ship. */
	@Test
	public void champagneBottleMakesShip() {
		hull(world, 3, 0);
		standAt(0.5, 63, 0.5, -90, 15);
		aan bottles = hold(new aan(ItemManager.champagneBottle, 2));
		mc.c.rightClickBlock(player, world, bottles, 4, 63, 0, 4);
		assertEquals(1, bottles.a);
		assertTrue(world.lastSounds.toString().contains("random.bow"));
		ticks(4);
		// The player is the first entity, so exactly one new entity means the ship.
		assertEquals(1, world.b.size() - 1);
		Ship ship = (Ship) world.b.get(1);
		assertEquals(4.0, ship.o, 0.01);
		assertEquals(0.0, ship.q, 0.01);
		for (int x = -1; x <= 1; x++) {
			for (int z = -1; z <= 1; z++) {
				assertEquals(HULL, ship.emobWorld.a(x, 0, z));
				assertEquals(4, ship.emobWorld.e(x, 0, z));
				assertEquals(0, world.a(x + 4, 62, z));
			}
		}
		assertEquals(0, world.a(4, 63, 0) + world.a(3, 63, 1));
		assertNull(world.b(3, 63, 1));
		assertEquals(HULL, ship.emobWorld.a(0, 1, 0));
		aan sticks = ((io) ship.emobWorld.b(-1, 1, 1)).k_(0);
		assertEquals(yr.D.bQ, sticks.c);
		assertEquals(5, sticks.a);
		assertEquals(9, ship.getBlockCount(BlockManager.blockShip, 4));
		assertEquals(11, ship.emobWorld.getBlockCounter().getTotalBlocks());
		assertTrue(registered(world).contains(ship));
		assertTrue(ship.isSubmarine());
		assertEquals(1, stat(AchievementManager.firstSubmarine, player));
	}

	/** A structure joined to the ground is land: no ship, the blocks stay, a status line says so. */
	@Test
	public void bottleRefusesLand() throws InterruptedException {
		// A 13-block column from y 51 up to the shipyard block at y 63.
		for (int y = 51; y <= 63; y++) {
			world.d(3, y, 0, HULL, y == 63 ? 0 : 4);
		}
		standAt(0.5, 63, 0.5, -90, 15);
		mc.c.rightClickBlock(player, world, hold(new aan(ItemManager.champagneBottle, 1)), 3, 63, 0, 4);
		assertTrue(chatSays("part of the land"));
		ticks(1);
		assertEquals(1, world.b.size());
		assertEquals(HULL, world.a(3, 63, 0));
		assertEquals(HULL, world.a(3, 51, 0));
		assertTrue(player.stats.isEmpty());
	}

	/** Blocks join through faces only, not across water, air or edges; more than the limit is land. */
	@Test
	public void collectsConnectedBlocksUpToLimit() {
		for (int x = 3; x <= 7; x++) {
			world.d(x, 62, 0, HULL, 4);
		}
		world.d(8, 63, 1, HULL, 4);
		world.d(3, 62, 2, HULL, 4);
		// The row x 3..7 has 5 blocks, so a limit of 4 refuses it and leaves everything in place.
		assertNull(new ShipCreator(world, 4, null).createShip(5, 62, 0));
		assertEquals(HULL, world.a(5, 62, 0));
		Ship ship = new ShipCreator(world, 5, null).createShip(5, 62, 0);
		assertEquals(5, ship.getBlockCount(BlockManager.blockShip, 4));
		assertEquals(0, world.a(7, 62, 0));
		// (8, 63, 1) touches the row only at a corner, and (3, 62, 2) is cut off by (3, 62, 1).
		// Neither joins.
		assertEquals(HULL, world.a(8, 63, 1));
		assertEquals(HULL, world.a(3, 62, 2));
		assertEquals(pb.B.bO, world.a(3, 62, 1));
		// The blocks have already moved into the ship, so a second try at the same place finds
		// nothing.
		assertNull(new ShipCreator(world, 5, null).createShip(5, 62, 0));
	}

	/** Shipyard metadata 0/2 make submarines, 1/3 airships, anything else a plain ship; achievements follow. */
	@Test
	public void shipKindFromHitBlock() {
		int[] kinds = { 0, 1, 2, 3, -1 };
		for (int n = 0; n < kinds.length; n++) {
			// Hulls 10 apart at x 3, 13, 23, 33, 43 never touch, so each becomes its own ship.
			hull(world, 10 * n + 3, kinds[n]);
			Ship ship = new ShipCreator(world, 2000, null).createShip(10 * n + 4, 63, 0);
			assertEquals(kinds[n] == 0 || kinds[n] == 2, ship.isSubmarine());
			assertEquals(kinds[n] == 1 || kinds[n] == 3, ship.isAirship());
		}
		// firstShip counts every kind (5), while the submarine and airship counts take 2 each.
		assertEquals(5, stat(AchievementManager.firstShip, player));
		assertEquals(2, stat(AchievementManager.firstSubmarine, player));
		assertEquals(2, stat(AchievementManager.firstAirship, player));
	}

	/** Filling blocks keeps the excluded ones; a drawn cube outline has all eight corners. */
	@Test
	public void fillKeepsExcludedAndCubeHasAllCorners() {
		world.g(0, 70, 0, pb.stone.bO);
		world.g(1, 70, 0, pb.x.bO);
		BlockSet keep = new BlockSet();
		keep.add(new BlockInfo(pb.stone.bO, null));
		WorldUtil.fillBlocksWithValue(world, new HashSet(Arrays.asList(new Vector3i(0, 70, 0), new Vector3i(1, 70, 0))), 0, 0, keep);
		assertEquals(pb.stone.bO, world.a(0, 70, 0));
		assertEquals(0, world.a(1, 70, 0));
		BlockUtil.drawCube(world, 0, 71, 0, 2, 73, 2, null, pb.stone.bO);
		// Bit 0 gives x 0 or 2, bit 1 adds 0 or 2 to y 71, and bit 2 gives z 0 or 2. For example c
		// = 7 is (2, 73, 2).
		for (int c = 0; c < 8; c++) assertEquals(pb.stone.bO, world.a((c & 1) * 2, 71 + (c & 2), (c >> 2) * 2));
	}

	/** Points and boxes go from parent to local coordinates and back unchanged, at any yaw. */
	@Test
	public void coordinatesRoundTrip() {
		hull(world, 3, 4);
		Ship ship = new ShipCreator(world, 2000, null).createShip(4, 62, 0);
		ship.c(4.3, 62.7, -0.2, 0, 0);
		// The yaws include a negative one and ones beyond 360, so angle wrapping is covered.
		for (float yaw : new float[] { 0, 37, 90, -135, 200, 719 }) {
			ship.u = yaw;
			bo p = bo.a(7.25, 63.5, -1.75);
			bo local = ship.convertToPosInLocalCoords(p);
			// 63.5 - 62.7 = 0.8. The horizontal distance hypot(7.25 - 4.3, -1.75 + 0.2) must keep
			// its length at any yaw.
			assertEquals(0.8, local.b, 1e-9);
			assertEquals(Math.hypot(2.95, 1.55), Math.hypot(local.a, local.c), 1e-9);
			bo back = ship.convertToPosInParentCoords(local);
			assertEquals(0, back.d(p), 1e-9);
			wu box = wu.b(5, 62, -1, 5.6, 63.8, 0.4);
			wu boxBack = ship.convertBBToParentCoords(ship.convertBBToLocalCoords(box));
			assertEquals(box.toString(), 0, Math.abs(boxBack.a - 5) + Math.abs(boxBack.b - 62) + Math.abs(boxBack.c + 1)
					+ Math.abs(boxBack.d - 5.6) + Math.abs(boxBack.e - 63.8) + Math.abs(boxBack.f - 0.4), 1e-9);
		}
	}

	/** The ship in a bottle turns the ship looked at back into blocks, turned to the nearest quarter. */
	@Test
	public void shipInABottleTurnsShipBack() throws InterruptedException {
		hull(world, 3, 0);
		Ship ship = new ShipCreator(world, 2000, null).createShip(4, 63, 0);
		// 80 rounds to the nearest quarter, 90. The blocks come back turned: hull x 2..4, chest at
		// (2, 63, -1).
		ship.u = 80;
		aan bottle = hold(new aan(ItemManager.shipInABottle, 1));
		// Looking away first: the bottle must leave the ship alone when it is not looked at.
		standAt(0.5, 63, 0.5, 90, 20);
		ticks(1);
		mc.c.rightClickAir(player, world, bottle);
		ticks(2);
		assertFalse(ship.G);
		standAt(0.5, 63, 0.5, -90, 20);
		ticks(1);
		assertSame(ship, mc.z.g);
		mc.c.rightClickAir(player, world, bottle);
		assertTrue(chatSays("back to normal"));
		assertTrue(ship.G);
		assertFalse(world.b.contains(ship));
		assertFalse(registered(world).contains(ship));
		for (int x = 2; x <= 4; x++) {
			for (int z = -1; z <= 1; z++) {
				assertEquals(HULL, world.a(x, 62, z));
			}
		}
		assertEquals(HULL, world.a(3, 63, 0));
		assertEquals(0, world.e(3, 63, 0));
		assertEquals(5, ((io) world.b(2, 63, -1)).k_(0).a);
		// The bottle is not used up.
		assertEquals(1, bottle.a);
	}
}

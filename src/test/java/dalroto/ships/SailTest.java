package dalroto.ships;

import static org.junit.Assert.*;
import static dalroto.ships.ShipBuildTest.HULL;

import net.minecraft.client.Minecraft;

import org.junit.Test;

import unnamed.GameTest;
import unnamed.ItemManager;
import unnamed.aan;
import unnamed.bo;

public class SailTest extends GameTest {
	static final int FORWARD = 17, LEFT = 30, BACK = 31, SNEAK = 42, JUMP = 57, UNMOUNT = 19, ENGINE = 33;

	/** Throws a champagne bottle from the water's edge at the block and returns the ship made. */
	public static Ship launch(Minecraft mc, int x, int y, int z) {
		// Adds mc.h.H to the feet height 63, in the same way standAt does.
		mc.h.c(0.5, 63 + mc.h.H, 0.5, -90, 15);
		mc.c.rightClickBlock(mc.h, mc.f, mc.h.ap.a[mc.h.ap.c] = new aan(ItemManager.champagneBottle, 1), x, y, z, 4);
		// Gives up after 20 ticks and returns null if no Ship entity appears.
		for (int t = 0; t < 20; t++) {
			mc.runTick();
			for (Object o : mc.f.b) if (o instanceof Ship) return (Ship) o;
		}
		return null;
	}

	/** Right-clicks what the player looks at, holding the use button until the game repeats the click. */
	public static void use(Minecraft mc) throws InterruptedException {
		mc.pressKey(-99, true);
		mc.runTick();
		Thread.sleep(120);
		mc.c.interactWithEntity(mc.h, mc.z.g);
		mc.pressKey(-99, false);
		mc.runTick();
	}

	/** A 3x3 hull with a shipyard block of the kind, two pumps of the given metadata and a seat placed facing +x. */
	Ship ship(int kind, int pump) {
		for (int x = 3; x < 6; x++) for (int z = -1; z <= 1; z++) world.d(x, 62, z, HULL, 4);
		world.d(4, 63, 0, HULL, kind);
		world.d(3, 63, 1, HULL, pump);
		world.d(5, 63, 1, HULL, pump);
		standAt(0.5, 63, 0.5, -90, 15);
		// The seat goes on top of (4, 62, -1), which is local (0, 1, -1) once the ship is centred
		// at x 4.
		mc.c.rightClickBlock(player, world, hold(new aan(ItemManager.seat, 1)), 4, 62, -1, 1);
		Ship ship = launch(mc, 4, 63, 0);
		ticks(100);
		return ship;
	}

	void sit(Ship ship) throws InterruptedException {
		// The offsets 0.5 and -0.5 put the player over the seat cell at local (0, _, -1).
		standAt(ship.o + 0.5, ship.p + 3, ship.q - 0.5, 0, 90);
		ticks(1);
		use(mc);
	}

	/**
	 * Key down for n ticks, then one more tick with it up, so n + 1 ticks run in all.
	 */
	void hold(int key, int n) {
		mc.pressKey(key, true);
		ticks(n);
		mc.pressKey(key, false);
		ticks(1);
	}

	/** A player sits on a submarine's seat, starts the engine, drives along the seat's facing, turns, dives, climbs and stands up. */
	@Test
	public void seatedPlayerSails() throws InterruptedException {
		Ship ship = ship(0, 2);
		sit(ship);
		assertTrue(ship.isPlayerSeated());
		assertSame(ship, player.j);
		assertEquals(90, ship.getSeatAngle(), 0);
		hold(ENGINE, 1);
		assertTrue(chatSays("Engine On"));
		hold(FORWARD, 40);
		// Facing 90 drives toward -x: from x 4 to below 2 in 40 ticks, with z unchanged.
		assertTrue(ship.o < 2);
		assertEquals(0, ship.q, 1e-6);
		hold(LEFT, 20);
		assertTrue(ship.u < -10);
		ticks(40);
		// The heading is u + 90 degrees. Velocity must point along it, so sideways drift would
		// fail here.
		double heading = Math.toRadians(ship.u + 90), speed = Math.hypot(ship.r, ship.t);
		assertEquals(-Math.sin(heading) * speed, ship.r, 0.01);
		assertEquals(Math.cos(heading) * speed, ship.t, 0.01);
		assertEquals(0, ship.convertToPosInParentCoords(bo.a(0.5, 1.5, -0.5)).d(player.o, player.y.b, player.q), 0.01);
		double surface = ship.p;
		hold(SNEAK, 40);
		assertTrue(ship.p < surface - 1);
		double deep = ship.p;
		hold(JUMP, 80);
		ticks(20);
		assertTrue(ship.p > deep + 0.5);
		hold(UNMOUNT, 1);
		assertFalse(ship.isPlayerSeated());
		assertNull(player.j);
		assertEquals(ship.p + 1.66, player.y.b, 0.1);
	}

	/** Gravity, buoyancy with waves and damping settle a ship at the waterline its mass sets; lifted into the air it falls back. */
	@Test
	public void floatsAtWaterlineAndFallsInAir() {
		Ship ship = ship(4, 4);
		ticks(200);
		assertEquals(0, ship.s, 0.01);
		assertEquals(0.36, ship.getFractionOfShipUnderLiquid(), 0.19);
		// Waterline example: fraction 0.36 gives 63 - 0.72 = 62.28.
		assertEquals(63 - 2 * ship.getFractionOfShipUnderLiquid(), ship.p, 0.02);
		ship.d(ship.o, 80, ship.q);
		ticks(10);
		assertTrue(ship.s < -0.5 && ship.p < 78);
		// Exactly -1 when no part of the ship is in liquid.
		assertEquals(-1, ship.getFractionOfShipUnderLiquid(), 0);
		ticks(15);
		assertTrue(ship.isShipInWater());
	}

	/** Keys reach only the ship the client's player sits on; the engine toggles, and forward and back change its power up to 10. */
	@Test
	public void engineOnlyForSeatedPlayerAndCapped() throws InterruptedException {
		// The player stays seated on a ship in the old world. The new ship below must ignore the
		// keys.
		sit(ship(4, 4));
		mc.loadWorld("Sail" + System.nanoTime());
		world = mc.f;
		player = mc.h;
		Ship ship = ship(4, 4);
		hold(ENGINE, 1);
		hold(FORWARD, 20);
		hold(LEFT, 10);
		assertFalse(chatSays("Engine"));
		assertEquals(4, ship.o, 1e-9);
		assertEquals(0, ship.u, 0);
		sit(ship);
		hold(ENGINE, 1);
		hold(FORWARD, 120);
		// 120 ticks forward hit the cap; 250 ticks back go all the way from -0.3 to +0.3.
		assertEquals(-0.3, ship.r, 1e-6);
		hold(BACK, 250);
		assertEquals(0.3, ship.r, 1e-6);
		hold(ENGINE, 1);
		assertTrue(chatSays("Engine Off"));
		double r = ship.r;
		hold(FORWARD, 10);
		// hold(FORWARD, 10) runs 11 ticks. With the engine off, speed falls by 0.99 each tick: r x
		// 0.99^11.
		assertEquals(r * Math.pow(0.99, 11), ship.r, 0.01);
		// After 3.1 s every chat line must be gone.
		Thread.sleep(3100);
		ticks(1);
		assertEquals("[]", mc.w.lines.toString());
	}

	/** Aether pumps lift a seated airship with at most 3 per pump; water pumps never push a submarine up. */
	@Test
	public void pumpsAreCapped() throws InterruptedException {
		Ship air = ship(1, 3);
		sit(air);
		hold(JUMP, 200);
		assertTrue(chatSays("Aether Pump power: 6.04 "));
		assertTrue(air.p > 100);
		mc.loadWorld("Pump" + System.nanoTime());
		world = mc.f;
		player = mc.h;
		Ship sub = ship(0, 2);
		sit(sub);
		hold(JUMP, 100);
		assertTrue(chatSays("Water Pump power: 0.02 "));
		assertTrue(sub.p < 63);
	}
}

package dalroto.emob;

import static org.junit.Assert.*;
import static dalroto.ships.ShipBuildTest.HULL;

import org.junit.Test;

import dalroto.boats.Dinghy;
import dalroto.emob.world.ContainerWrapper;
import dalroto.ships.SailTest;
import dalroto.ships.ShipBuildTest;
import dalroto.ships.Ship;

import unnamed.EntityPlayerWrapper;
import unnamed.GameTest;
import unnamed.aan;
import unnamed.bo;
import unnamed.fq;
import unnamed.gb;
import unnamed.io;
import unnamed.nn;
import unnamed.pb;
import unnamed.yr;
import unnamed.yu;

public class AboardTest extends GameTest {
	/** A 3x3 hull on the water with a chest of 5 sticks at local (1,1,1) and planks at (-1,1,1), made a ship by the bottle. */
	Ship ship() {
		// Ship centre is (4, 63, 0), so the chest at (5, 63, 1) is local (1, 1, 1) and the planks
		// at (3, 63, 1) are local (-1, 1, 1).
		for (int x = 3; x < 6; x++) for (int z = -1; z <= 1; z++) world.d(x, 62, z, HULL, 4);
		world.d(4, 63, 0, HULL, 4);
		world.d(5, 63, 1, pb.chest.bO, 0);
		((io) world.b(5, 63, 1)).a(0, new aan(yr.D, 5));
		world.d(3, 63, 1, pb.x.bO, 0);
		Ship ship = SailTest.launch(mc, 4, 63, 0);
		// Gives the launched ship time to settle before the player is placed on it.
		ticks(60);
		return ship;
	}

	/** Stands the player over the local point looking along the ship's local z, tilted down. */
	void standOn(Ship ship, double x, double z) {
		// y 1.2 is just above the deck's top face. The player drops onto it during the 5 ticks.
		bo at = ship.convertToPosInParentCoords(bo.a(x, 1.2, z));
		standAt(at.a, at.b, at.c, ship.u, 40);
		ticks(5);
	}

	int blocks(Ship ship) {
		return ship.emobWorld.getBlockCounter().getTotalBlocks();
	}

	/** A player standing on a ship breaks planks into a drop, places them back and opens the chest until walking off. */
	@Test
	public void workAboard() throws InterruptedException {
		Ship ship = ship();
		standOn(ship, -0.5, -0.5);
		assertEquals(ship.p + 1, player.y.b, 0.01);
		assertSame(ship, EmobManager.getEmobAboard(player));
		EntityPlayerWrapper wrapper = ship.emobPlayerEntity;
		assertEquals(0, bo.a(-0.5, 1, -0.5).d(wrapper.o, wrapper.y.b, wrapper.q), 1e-4);
		assertSame(player.ap, wrapper.ap);
		int before = blocks(ship), hits = 0;
		mc.pressKey(-100, true);
		// Capped at 100 so a block that never breaks fails the assertion instead of looping
		// forever.
		for (; ship.emobWorld.a(-1, 1, 1) != 0 && hits < 100; hits++) {
			mc.c.attackEntity(player, mc.z.g);
			ticks(1);
		}
		mc.pressKey(-100, false);
		// Survival breaking takes 51..69 held ticks; the creative test breaks a block in 2.
		assertTrue(hits > 50 && hits < 70);
		assertEquals(before - 1, blocks(ship));
		fq drop = (fq) world.b.get(world.b.size() - 1);
		assertEquals(pb.x.bO, drop.a.c);
		// Local (-0.5, 1.5, 1.5) is the centre of the broken cell (-1, 1, 1). The drop must land
		// within 0.5 of it in world coordinates.
		assertEquals(0, ship.convertToPosInParentCoords(bo.a(-0.5, 1.5, 1.5)).d(drop.o, drop.p, drop.q), 0.5);
		aan planks = hold(new aan(pb.x, 3));
		ticks(1);
		SailTest.use(mc);
		assertEquals(pb.x.bO, ship.emobWorld.a(-1, 1, 1));
		assertEquals(2, planks.a);
		assertEquals(before, blocks(ship));
		hold(null);
		standOn(ship, 1.5, -0.5);
		SailTest.use(mc);
		assertTrue(mc.s instanceof gb);
		assertTrue(player.ar instanceof ContainerWrapper);
		assertEquals(5, ((yu) player.ar.e.get(0)).b().a);
		// 1000 blocks away is well past reach, so the open screen must close and the player no
		// longer counts as aboard.
		standAt(ship.o + 1000, ship.p + 2, ship.q, 0, 0);
		ticks(1);
		assertNull(mc.s);
		assertNull(EmobManager.getEmobAboard(player));
		// A far player's look is not traced through the ship's world, which would create chunks there.
		bo eye = ship.convertToPosInLocalCoords(player.j(1.0F));
		// Shifting a block coordinate right by 4 gives its 16-block chunk index.
		assertFalse(ship.emobWorld.z().a((int) Math.floor(eye.a) >> 4, (int) Math.floor(eye.c) >> 4));
	}

	/** An EntityWrapper answers distance and identity questions, and collides, for the entity it wraps. */
	@Test
	public void wrapperActsForWrappedEntity() {
		Ship ship = ship();
		standOn(ship, 1.5, -0.5);
		EntityWrapper wrapper = new EntityWrapper(ship.emobWorld, player, ship);
		assertEquals(player.e(ship), wrapper.e(ship), 1e-6);
		assertEquals(player.f(ship), wrapper.f(ship), 1e-6);
		assertFalse(wrapper.a((nn) ship));
		assertTrue(wrapper.a((nn) player));
		// Placed half a block from the player so that it overlaps the player's box.
		Dinghy dinghy = new Dinghy(world, player.o + 0.5, player.p, player.q);
		wrapper.g(dinghy);
		assertTrue(dinghy.r > 0);
	}

	/** In creative mode a held attack breaks a block aboard at once; a ship with no blocks left dies. */
	@Test
	public void creativeBreaksAtOnceAndEmptyShipDies() {
		world.d(4, 63, 0, HULL, 4);
		Ship ship = SailTest.launch(mc, 4, 63, 0);
		ticks(40);
		mc.c.setCreative(true);
		standAt(ship.o + 0.5, ship.p + 3, ship.q + 0.5, 0, 90);
		ticks(1);
		mc.pressKey(-100, true);
		// In creative mode two ticks of a held attack are enough to break the only block.
		for (int n = 0; n < 2; n++) {
			mc.c.attackEntity(player, mc.z.g);
			ticks(1);
		}
		mc.pressKey(-100, false);
		assertEquals(0, blocks(ship));
		assertTrue(ship.G);
		assertFalse(world.b.contains(ship));
		// A dead ship must also be gone from EmobManager's lookup.
		assertEquals("[]", ShipBuildTest.registered(world).toString());
	}

	/** On a turned ship the wrapper takes the player's place and look in the ship's frame; a chest aboard stays open within 8 blocks of it. */
	@Test
	public void turnedShipKeepsFrameAndReach() throws InterruptedException {
		Ship ship = ship();
		// Turning by 120 moves the chest away from its unturned place. That offset gives the
		// direction to walk off along.
		ship.u = 120;
		ticks(1);
		standOn(ship, 1.5, -0.5);
		EntityPlayerWrapper wrapper = ship.emobPlayerEntity;
		assertEquals(0, bo.a(1.5, 1, -0.5).d(wrapper.o, wrapper.y.b, wrapper.q), 1e-4);
		assertEquals(0, wrapper.u, 1e-4);
		SailTest.use(mc);
		assertTrue(player.ar instanceof ContainerWrapper);
		bo chest = ship.convertToPosInParentCoords(bo.a(1, 1, 1));
		bo unturned = bo.a(ship.o + 1, ship.p + 1, ship.q + 1);
		// Without the turn, length would be 0 and the division below would give NaN.
		double dx = chest.a - unturned.a, dz = chest.c - unturned.c, length = Math.hypot(dx, dz);
		// Tries 7 and 9 blocks from the chest, one on each side of the 8-block limit.
		for (double away = 7; away < 10; away += 2) {
			player.c(chest.a + dx / length * away, chest.b, chest.c + dz / length * away, 0, 0);
			ticks(1);
			assertEquals(away < 8, mc.s instanceof gb);
		}
	}
}

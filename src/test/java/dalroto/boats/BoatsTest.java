/*
 * Tests run in a game world and cover the boats: placing dinghies and skiffs from their items,
 * riding and rowing, breaking them by hits, refused placements, and reloading from a save. place
 * right-clicks the air with the item and returns the first EntityAnyBoat found. dropped adds up a
 * over every fq whose stack's c equals the id.
 */
package dalroto.boats;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

import unnamed.GameTest;
import unnamed.ItemManager;
import unnamed.aan;
import unnamed.fq;
import unnamed.nn;
import unnamed.pb;
import unnamed.yr;

public class BoatsTest extends GameTest {
	private EntityAnyBoat place(yr item) {
		mc.c.rightClickAir(player, world, hold(new aan(item)));
		return all(EntityAnyBoat.class).get(0);
	}

	private int dropped(int id) {
		int n = 0;
		for (fq item : all(fq.class)) {
			if (item.a.c == id) n += item.a.a;
		}
		return n;
	}

	// A dinghy is placed on water, drawn, ridden, pushed, slowed without oars and broken by hits.
	@Test
	public void dinghyPlaceRideRowBreak() {
		// Pitch 90 looks straight down, so the boat lands below the player at (0.5, 63).
		standAt(0.5, 63, 0.5, 0, 90);
		EntityAnyBoat boat = place(ItemManager.dinghy);
		assertTrue(boat instanceof Dinghy);
		assertEquals(0.5, boat.o, 1e-9);
		assertEquals(63.0, boat.p, 1e-9);
		assertNull(player.ap.b());
		// Clearing the bound textures before a frame shows exactly which textures that one frame
		// used.
		mc.p.boundTextures.clear();
		mc.renderFrame();
		assertTrue(mc.p.boundTextures.contains("/dalroto/resources/models/dinghywithsail.png"));

		mc.c.interactWithEntity(player, boat);
		assertSame(boat, player.j);
		hold(new aan(ItemManager.oars));
		mc.p.boundTextures.clear();
		// A push of 1 on player.r for one tick gives the dinghy a speed of about 0.3. The skiff
		// below gets only about 0.2 from the same push.
		player.r = 1.0;
		ticks(1);
		assertEquals(0.3, boat.r, 0.005);
		assertTrue(mc.p.boundTextures.contains("/dalroto/resources/models/Oars.png"));
		// With no push and oars held, the boat keeps at least 95% of its speed per tick. Once the
		// oars are gone, it loses at least 10% per tick.
		player.r = 0;
		double rowed = boat.r;
		ticks(1);
		assertTrue(boat.r > rowed * 0.95);
		hold(null);
		rowed = boat.r;
		ticks(1);
		assertTrue(boat.r < rowed * 0.9 + 1e-9);

		// Ten hits leave the dinghy standing and the eleventh breaks it. It then unseats the rider
		// and drops 3 pb.x and 2 yr.D.
		for (int hit = 0; hit < 10; hit++) mc.c.attackEntity(player, boat);
		assertFalse(boat.G);
		mc.c.attackEntity(player, boat);
		assertTrue(boat.G);
		assertNull(player.j);
		assertEquals(3, dropped(pb.x.bO));
		assertEquals(2, dropped(yr.D.bQ));
	}

	// A skiff moves with its rider's push, without the dinghy's extra, and takes 200 damage before breaking.
	@Test
	public void skiffHeavierAndSlower() {
		standAt(0.5, 63, 0.5, 0, 90);
		EntityAnyBoat boat = place(ItemManager.skiff);
		assertTrue(boat instanceof Skiff);
		mc.p.boundTextures.clear();
		mc.renderFrame();
		assertTrue(mc.p.boundTextures.contains("/dalroto/resources/models/Skiff.png"));
		mc.c.interactWithEntity(player, boat);
		hold(new aan(ItemManager.oars));
		player.r = 1.0;
		ticks(1);
		assertEquals(0.2, boat.r, 0.005);
		// In that tick the skiff's o moves from 0.5 to about 0.7, which matches its speed of 0.2.
		assertEquals(0.7, boat.o, 0.005);
		for (int hit = 0; hit < 20; hit++) mc.c.attackEntity(player, boat);
		assertFalse(boat.G);
		mc.c.attackEntity(player, boat);
		assertTrue(boat.G);
		assertNull(player.j);
		assertEquals(3, dropped(pb.x.bO));
	}

	// Nothing is placed when looking at nothing or from inside a boat; creative keeps the item; snow lowers the boat.
	@Test
	public void placementRules() {
		// Pitch -90 looks straight up at nothing, so no boat appears and the held stack keeps its
		// one item.
		standAt(0.5, 63, 0.5, 0, -90);
		aan held = hold(new aan(ItemManager.dinghy));
		mc.c.rightClickAir(player, world, held);
		assertTrue(all(EntityAnyBoat.class).isEmpty());
		assertSame(held, player.ap.b());
		assertEquals(1, held.a);

		mc.c.setCreative(true);
		// In creative mode, with pb.aS at y 63 and the player looking down from y 64, the boat
		// lands at 63 and the stack is not used up.
		world.d(0, 63, 0, pb.aS.bO);
		standAt(0.5, 64, 0.5, 0, 90);
		mc.c.rightClickAir(player, world, held);
		assertEquals(1, held.a);
		assertEquals(63.0, all(EntityAnyBoat.class).get(0).p, 1e-9);

		// A dinghy just below the player's eye height blocks the view, so the next click adds no
		// third boat.
		world.a(new Dinghy(world, 0.5, player.p + 1.62 - player.H - 0.2, 0.5));
		mc.c.rightClickAir(player, world, held);
		assertEquals(2, all(EntityAnyBoat.class).size());
	}

	// A boat placed outside the player's chunk is there again once the world is loaded.
	@Test
	public void boatSavedWithWorld() {
		// At x 40.5 the boat is in chunk column 2, not 0. After the reload it must come back from
		// the saved chunk data.
		standAt(40.5, 63, 0.5, 0, 90);
		place(ItemManager.skiff);
		// Reloads the world through mc.loadWorld, using the current world's world.B().j() value.
		mc.loadWorld(world.B().j());
		List<EntityAnyBoat> boats = all(EntityAnyBoat.class);
		assertEquals(1, boats.size());
		assertTrue(boats.get(0) instanceof Skiff);
		assertEquals(63.0, boats.get(0).p, 1e-9);
	}
}

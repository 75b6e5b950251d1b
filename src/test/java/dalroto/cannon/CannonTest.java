/*
 * Plays the cannon through the running game: placing it from a held item, filling its two slots
 * through its container, lighting it with flint and counting ticks until a Cannonball appears,
 * then breaking it and reloading the world. placeCannon and load are shared setup, and load clicks
 * the tube cell that placeCannon leaves at 0, 63, 3.
 */
package dalroto.cannon;

import static org.junit.Assert.*;

import org.junit.Test;

import unnamed.BlockManager;
import unnamed.GameTest;
import unnamed.ItemManager;
import unnamed.aan;
import unnamed.dd;
import unnamed.fq;
import unnamed.pb;
import unnamed.yr;

public class CannonTest extends GameTest {
	/**
	 * At yaw 0 the player faces +z, so the base goes on 0, 63, 2 and the tube one cell further on
	 * at 0, 63, 3.
	 */
	private Cannon placeCannon() {
		standAt(0.5, 63, 0.5, 0, 30);
		aan held = hold(new aan(ItemManager.cannon));
		assertTrue(mc.c.rightClickBlock(player, world, held, 0, 62, 2, 1));
		return (Cannon) world.b(0, 63, 2);
	}

	/**
	 * Plain clicks: container slot 0 (player slot 9) picks up the powder and slot 36 (cannon slot
	 * 0) puts it down; slots 1 and 37 do the same for the balls into cannon slot 1.
	 */
	private dd load(aan powder, aan balls) {
		player.ap.a[9] = powder;
		player.ap.a[10] = balls;
		hold(null);
		mc.c.rightClickBlock(player, world, null, 0, 63, 3, 1);
		dd container = player.ar;
		container.a(0, 0, false, player);
		container.a(36, 0, false, player);
		container.a(1, 0, false, player);
		container.a(37, 0, false, player);
		return container;
	}

	// Place, open, load, light and fire a cannon: the ball flies, smokes and blows a hole in a wall.
	@Test
	public void placeLoadLightFire() {
		Cannon cannon = placeCannon();
		assertNull(player.ap.b());
		assertEquals(BlockManager.cannon.bO, world.a(0, 63, 3));
		assertEquals(8, world.e(0, 63, 2));
		assertEquals(0, world.e(0, 63, 3));
		mc.p.boundTextures.clear();
		mc.renderFrame();
		assertTrue(mc.p.boundTextures.contains("/dalroto/resources/models/cannon.png"));

		load(new aan(yr.M, 2), new aan(ItemManager.cannonball, 2));
		assertTrue(mc.s instanceof GuiCannon);
		mc.p.boundTextures.clear();
		mc.renderFrame();
		assertTrue(mc.p.boundTextures.contains("/dalroto/resources/gui/cannon.png"));
		assertEquals(2, cannon.k_(0).a);
		assertEquals(ItemManager.cannonball.bQ, cannon.k_(1).c);
		mc.a(null);

		for (int x = -2; x <= 2; x++) for (int y = 61; y <= 66; y++) world.d(x, y, 11, pb.stone.bO);
		aan flint = hold(new aan(yr.i));
		// A loaded cannon lights instead of opening its screen, and flint.i() goes from 0 to 1.
		mc.c.rightClickBlock(player, world, flint, 0, 63, 2, 1);
		assertNull(mc.s);
		assertEquals(1, flint.i());
		assertTrue(world.lastSounds.contains("random.fuse"));
		// The fuse runs 40 ticks from the first light, and the click at tick 20 does not restart
		// it.
		ticks(20);
		mc.c.rightClickBlock(player, world, flint, 0, 63, 3, 1);
		ticks(19);
		assertTrue(all(Cannonball.class).isEmpty());
		ticks(1);
		assertEquals(1, cannon.k_(0).a);
		assertEquals(1, cannon.k_(1).a);
		Cannonball ball = all(Cannonball.class).get(0);
		assertEquals(4.5, ball.q, 1e-9);
		assertTrue(ball.t > 3);
		assertTrue(mc.j.particles.get(mc.j.particles.size() - 1) instanceof CannonFlameFX);
		world.lastParticles.clear();
		ticks(1);
		assertTrue(world.lastParticles.contains("smoke"));
		ticks(2);
		// The ball died against the wall, clearing 0, 63, 11 but not the corner at 2, 66, 11.
		assertTrue(ball.G);
		assertEquals(0, world.a(0, 63, 11));
		assertEquals(pb.stone.bO, world.a(2, 66, 11));
	}

	// The cannon faces the player's yaw, needs a free tube cell, and an unloaded one opens its screen to flint and steel.
	@Test
	public void placementRules() {
		// Yaw -90 faces +x, so the tube needs 1, 63, 2; the stone there makes placement fail, with
		// nothing placed or used.
		standAt(0.5, 63, 0.5, -90, 30);
		aan held = hold(new aan(ItemManager.cannon));
		world.d(1, 63, 2, pb.stone.bO);
		assertFalse(mc.c.rightClickBlock(player, world, held, 0, 62, 2, 1));
		assertEquals(0, world.a(0, 63, 2));
		assertEquals(1, held.a);
		assertTrue(mc.c.rightClickBlock(player, world, held, 0, 62, 5, 1));
		assertEquals(BlockManager.cannon.bO, world.a(1, 63, 5));
		assertEquals(11, world.e(0, 63, 5));
		aan flint = hold(new aan(yr.i));
		mc.c.rightClickBlock(player, world, flint, 0, 63, 5, 1);
		assertTrue(mc.s instanceof GuiCannon);
		assertEquals(0, flint.i());
	}

	// Breaking either part clears the other and yields one cannon item; shift-click moves a cannon
	// slot to the first player slot, the main inventory to the hotbar's last free slot and back.
	@Test
	public void partsClearEachOther() {
		Cannon cannon = placeCannon();
		dd container = load(new aan(yr.M, 2), new aan(ItemManager.cannonball, 2));
		// Shift-click sends cannon slot 0 to player slot 9. With hotbar slots 0 to 7 full,
		// container slot 0 (player slot 9) goes to player slot 8, and container slot 35 (player
		// slot 8) goes back to 9.
		container.a(36, 0, true, player);
		assertNull(cannon.k_(0));
		assertEquals(yr.M.bQ, player.ap.a[9].c);
		for (int i = 0; i < 8; i++) player.ap.a[i] = new aan(pb.stone, 1, 0);
		container.a(0, 0, true, player);
		assertEquals(yr.M.bQ, player.ap.a[8].c);
		assertNull(cannon.k_(0));
		container.a(35, 0, true, player);
		assertEquals(yr.M.bQ, player.ap.a[9].c);
		// Each break drops one cannon item, and the first cannon's two balls drop as well.
		mc.c.destroyBlock(player, world, 0, 63, 3);
		assertEquals(0, world.a(0, 63, 2));
		placeCannon();
		mc.c.destroyBlock(player, world, 0, 63, 2);
		assertEquals(0, world.a(0, 63, 3));
		int cannons = 0, balls = 0;
		for (fq item : all(fq.class)) {
			if (item.a.c == ItemManager.cannon.bQ) cannons += item.a.a;
			if (item.a.c == ItemManager.cannonball.bQ) balls += item.a.a;
		}
		assertEquals(2, cannons);
		assertEquals(2, balls);
	}

	// A lit cannon's load and fuse, and a cannonball's fuse, survive saving and loading the world.
	@Test
	public void savedWithWorld() {
		placeCannon();
		load(new aan(yr.M, 2), new aan(ItemManager.cannonball, 3));
		mc.a(null);
		mc.c.rightClickBlock(player, world, hold(new aan(yr.i)), 0, 63, 2, 1);
		world.a(new Cannonball(world, 8.5, 200, 8.5, 0, 0, 0));
		ticks(10);
		mc.loadWorld(world.B().j());
		Cannon cannon = (Cannon) mc.f.b(0, 63, 2);
		// The cannon was lit 10 ticks before saving, so 40 - 10 = 30 are left; the ball's fuse
		// likewise lost 10.
		assertEquals(30, cannon.timeToFire);
		assertEquals(2, cannon.k_(0).a);
		assertEquals(3, cannon.k_(1).a);
		Cannonball ball = all(Cannonball.class).get(0);
		assertEquals(70, ball.fuse);
		ticks(70);
		assertFalse(ball.G);
		ticks(1);
		assertTrue(ball.G);
	}
}

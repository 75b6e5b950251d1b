/*
 * Checks that the mod draws its models correctly in a client frame with no display. Each test
 * builds a scene, renders one tick through frame(), and asserts on the textures bound, the strings
 * drawn or the change in qp.renderedParts. frame() also asserts that the GL matrix depth is
 * unchanged after the tick, so every renderer must pop each matrix it pushes.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;

import org.junit.Test;
import org.lwjgl.opengl.GL11;

import dalroto.anchor.BlockAnchor;
import dalroto.boats.Dinghy;
import dalroto.emob.RenderEmobExperimental;
import dalroto.resources.Resources;
import dalroto.ships.Ship;

public class RenderTest extends GameTest {
	private static final String M = "/dalroto/resources/models/";

	private Set<String> frame() {
		// Clearing first makes the set hold only the textures bound during this tick.
		mc.p.boundTextures.clear();
		int depth = GL11.getMatrixDepth();
		ticks(1);
		// The GL11 stub counts pushes minus pops, so a renderer that leaves a matrix pushed fails
		// here.
		assertEquals(depth, GL11.getMatrixDepth());
		// This is the live set, which the next frame() clears, so check it before calling frame()
		// again.
		return mc.p.boundTextures;
	}

	private void use(aan stack, int x, int y, int z) {
		// The stone one below gives the right-click a block to hit; face 1 is its top, so the item
		// lands at y.
		world.g(x, y - 1, z, pb.stone.bO);
		mc.c.rightClickBlock(player, world, hold(stack), x, y - 1, z, 1);
	}

	private Ship ship() {
		// Lays a 3x3 floor from x and z -6 to -4 with metadata 4; its centre, -5,-5, is then set
		// to metadata 0 with a seat on it.
		for (int x = -6; x < -3; x++) for (int z = -6; z < -3; z++) world.d(x, 62, z, BlockManager.blockShip.bO, 4);
		world.d(-5, 62, -5, BlockManager.blockShip.bO, 0);
		world.g(-5, 63, -5, BlockManager.seat.bO);
		standAt(-2.5, 63, -2.5, 135, 30);
		// The bottle is used on the centre block; get(0) throws if no Ship exists five ticks
		// later.
		mc.c.rightClickBlock(player, world, hold(new aan(ItemManager.champagneBottle)), -5, 62, -5, 1);
		ticks(5);
		return all(Ship.class).get(0);
	}

	// Boats, cannon, anchor, a ship with its seat and the cannon screen all draw in one frame.
	@Test
	public void frameWithEverythingInView() {
		standAt(0.5, 63, 0.5, 0, 60);
		mc.c.rightClickAir(player, world, hold(new aan(ItemManager.dinghy)));
		standAt(0.5, 63, 0.5, 90, 60);
		mc.c.rightClickAir(player, world, hold(new aan(ItemManager.skiff)));
		use(new aan(ItemManager.cannon), 0, 63, -4);
		use(new aan(BlockManager.anchor, 1, 0), 6, 63, 6);
		assertNotNull(ship());
		hold(null);
		assertTrue(frame().containsAll(Arrays.asList("/terrain.png", M + "dinghywithsail.png", M + "Skiff.png",
				M + "cannon.png", M + "Metal.png", M + "seat.png")));
		// An empty-handed right-click on the cannon at 0,63,-4 opens its screen.
		mc.c.rightClickBlock(player, world, null, 0, 63, -4, 1);
		assertTrue(frame().contains("/dalroto/resources/gui/cannon.png"));
		// renderFrame clears fontRenderer.drawn before the screen draws, so this is the screen's
		// text in order.
		assertEquals(Arrays.asList("Cannon", "Inventory"), mc.fontRenderer.drawn);
	}

	// Oars are drawn only when the boat's rider holds them.
	@Test
	public void oarsOnlyInRidersHand() {
		standAt(0.5, 63, 0.5, 0, 60);
		mc.c.rightClickAir(player, world, hold(new aan(ItemManager.dinghy)));
		hold(new aan(ItemManager.oars));
		// Holding oars without riding draws none; mounting with an empty hand draws none either.
		assertFalse(frame().contains(M + "Oars.png"));
		mc.c.interactWithEntity(player, all(Dinghy.class).get(0));
		hold(null);
		assertFalse(frame().contains(M + "Oars.png"));
		hold(new aan(ItemManager.oars));
		assertTrue(frame().contains(M + "Oars.png"));
	}

	// The cannon's model is drawn once, by its chamber, not again by its tube; its ModelInfo draws it too.
	@Test
	public void cannonModelOnce() {
		use(new aan(ItemManager.cannon), 4, 63, 4);
		assertEquals(2, world.c.size());
		int n = qp.renderedParts;
		Resources.models.CANNON.render(0, 0, 0, 0);
		// Parts from one direct model render serve as the reference count.
		int parts = qp.renderedParts - n;
		n = qp.renderedParts;
		frame();
		// A frame with the cannon in view must add exactly that count; drawing it twice would
		// double it.
		assertEquals(parts, qp.renderedParts - n);
	}

	// A ship's blocks are drawn once, also when a block of the second pass (water) is aboard.
	@Test
	public void shipBlocksDrawnOncePerPass() {
		Ship ship = ship();
		standAt(-2.5, 63, -2.5, 135, 30);
		hold(null);
		int n = qp.renderedParts;
		frame();
		int parts = qp.renderedParts - n;
		// Adds a second-pass block at 1,1,1 in the ship's own world; the frame's part count must
		// not change.
		ship.emobWorld.g(1, 1, 1, pb.B.bO);
		n = qp.renderedParts;
		frame();
		assertEquals(parts, qp.renderedParts - n);
	}

	// Seat and anchor blocks draw their models in the hotbar; the cannon block (no ModelInfo) draws none.
	@Test
	public void modelBlocksInInventory() {
		player.ap.a[1] = new aan(BlockManager.seat);
		assertTrue(frame().contains(M + "seat.png"));
		player.ap.a[1] = new aan(BlockManager.anchor, 1, BlockManager.anchor.getMetadataForSubtype(BlockAnchor.WINDLASS));
		assertTrue(frame().contains(M + "Metal.png"));
		player.ap.a[1] = new aan(BlockManager.cannon);
		int n = qp.renderedParts;
		assertFalse(frame().contains(M + "cannon.png"));
		// The cannon block in the hotbar adds no rendered parts at all.
		assertEquals(n, qp.renderedParts);
	}

	// With the config flag, ships draw through their EmobRenderGlobal: blocks, cracks and highlight.
	@Test
	public void experimentalShipRenderer() throws Exception {
		Ship ship = ship();
		um old = RenderManager.instance.getRenderer(ship);
		Map m = new HashMap();
		mod_ShipsAndBoats.useExperimentalShipRenderer = true;
		// The flag is read while addRenderer fills the map, so it is reset straight after.
		ModLoader.getLoadedMods().get(0).addRenderer(m);
		mod_ShipsAndBoats.useExperimentalShipRenderer = false;
		RenderManager.instance.register(Ship.class, (um) m.get(Ship.class));
		try {
			assertTrue(RenderManager.instance.getRenderer(ship) instanceof RenderEmobExperimental);
			standAt(-2.5, 63, -2.5, 135, 40);
			// -100 is mouse button 0, the attack binding; the tick lets the bindings see it held.
			mc.pressKey(-100, true);
			ticks(1);
			mc.c.attackEntity(player, ship);
			mc.c.attackEntity(player, ship);
			assertTrue(frame().contains(M + "seat.png"));
			EmobRenderGlobal r = ship.emobRender;
			assertSame(ship.emobWorld, r.r.f);
			assertTrue(r.g > 0);
			// The cracking progress must equal the ship controller's current block damage.
			assertEquals(ship.getEmobPlayerController().getCurBlockDamage(), r.g, 0);
			assertNotNull(r.cracked);
			assertSame(ship.objectMouseOver, r.cracked);
			assertSame(ship.objectMouseOver, r.outlined);
			Field f = Minecraft.class.getDeclaredField("theMinecraft");
			f.setAccessible(true);
			assertSame(mc, f.get(null));
		} finally {
			// Releases the button and restores the previous Ship renderer even if an assertion
			// failed.
			mc.pressKey(-100, false);
			RenderManager.instance.register(Ship.class, old);
		}
	}
}

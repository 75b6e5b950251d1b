/*
 * Checks that a ship's own world is stored with the main save: each ship keeps a folder under the
 * save, named by its world's name, and the entity in the main chunk points to it by EmobID. Saving
 * and reloading through mc.loadWorld brings back the ship and its blocks. A handmade
 * EmobSaveHandler shows how level.dat is rotated. Folders in the old chunk format are converted on
 * load.
 */
package dalroto.emob.world;

import static org.junit.Assert.*;
import static dalroto.ships.ShipBuildTest.HULL;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;

import dalroto.ships.Ship;
import dalroto.ships.ShipBuildTest;
import dalroto.ships.ShipCreator;

import unnamed.GameTest;
import unnamed.ady;
import unnamed.at;
import unnamed.io;
import unnamed.lz;
import unnamed.no;
import unnamed.pb;
import unnamed.wq;
import unnamed.xd;

public class ShipSaveTest extends GameTest {
	/**
	 * Hull at x0 to x0 + 2 with kind 4 above, collected from a corner with a limit of 2000 blocks.
	 * The ship's origin lands on the hull's middle, so world x0, 63, 1 is local -1, 1, 1.
	 */
	static Ship ship(xd w, int x0) {
		ShipBuildTest.hull(w, x0, 4);
		return new ShipCreator(w, 2000, null).createShip(x0, 62, 0);
	}

	static String id(Ship ship) {
		return ship.emobWorld.B().j();
	}

	/**
	 * Finds the ship with that world name among the current world's entities, or null if there is
	 * none.
	 */
	Ship loaded(String emobID) {
		for (Object o : mc.f.b) {
			if (o instanceof Ship && id((Ship) o).equals(emobID)) return (Ship) o;
		}
		return null;
	}

	/** A saved ship is back with its blocks, chest and place when the game is started again. */
	@Test
	public void shipSavedAndLoaded() throws IOException {
		Ship ship = ship(world, 3);
		ship.u = 30;
		ticks(3);
		mc.save();
		// The second save keeps the first level.dat as level.dat_old.
		mc.save();
		String name = world.B().j();
		File dir = new File(gameDir, "saves/" + name + "/" + id(ship));
		assertTrue(new File(dir, "level.dat").isFile());
		assertTrue(new File(dir, "level.dat_old").isFile());
		// Chunk 0, 0 holds only the ship entity, which carries its folder name as EmobID.
		ady chunk = at.read(new lz(new File(gameDir, "saves/" + name + "/region/r.0.0.mca")).a(0, 0));
		no entities = chunk.m("Level").n("Entities");
		assertEquals(1, entities.d());
		assertEquals(id(ship), ((ady) entities.a(0)).i("EmobID"));
		mc.loadWorld(name);
		Ship back = loaded(id(ship));
		assertNotSame(ship, back);
		assertEquals(ship.o, back.o, 1e-9);
		assertEquals(ship.p, back.p, 1e-9);
		assertEquals(ship.q, back.q, 1e-9);
		assertEquals(ship.u, back.u, 1e-6);
		assertEquals(ship.y.toString(), back.y.toString());
		for (int x = -1; x <= 1; x++) {
			for (int z = -1; z <= 1; z++) {
				assertEquals(HULL, back.emobWorld.a(x, 0, z));
				assertEquals(4, back.emobWorld.e(x, 0, z));
			}
		}
		assertEquals(5, ((io) back.emobWorld.b(-1, 1, 1)).k_(0).a);
		// 9 hull blocks, the block above them and the chest.
		assertEquals(11, back.emobWorld.getBlockCounter().getTotalBlocks());
	}

	/** level.dat is written through level.dat_new, the previous one kept as level.dat_old, which is read when level.dat is missing. */
	@Test
	public void levelDatRotationAndFallback() {
		File saves = new File(gameDir, "handmade");
		EmobSaveHandler handler = new EmobSaveHandler(saves, "W", "e1", false);
		File dir = new File(saves, "W/e1");
		// Nothing has been written yet, so there is nothing to read.
		assertNull(handler.c());
		handler.a(new wq(1L, "first"));
		handler.a(new wq(2L, "second"), null);
		assertEquals(2L, handler.c().getSeed());
		assertFalse(new File(dir, "level.dat_new").exists());
		// Without level.dat the handler falls back to level.dat_old, which holds the first write.
		assertTrue(new File(dir, "level.dat").delete());
		assertEquals(1L, handler.c().getSeed());
		handler.a(new wq(3L, "third"));
		assertEquals(3L, handler.c().getSeed());
		// The third write, made with no level.dat present, left no level.dat_old, so nothing is
		// readable now.
		assertTrue(new File(dir, "level.dat").delete());
		assertNull(handler.c());
	}

	/** An old-format ship folder (chunk files under VDIM-1) is converted to Anvil on load; one with .mca files is left as it is. */
	@Test
	public void oldFormatConvertedOnLoad() throws IOException {
		Ship old = ship(world, 3);
		Ship anvil = ship(world, 13);
		String name = world.B().j();
		mc.loadWorld(name + "x");
		File oldDir = new File(gameDir, "saves/" + name + "/" + id(old));
		File anvilDir = new File(gameDir, "saves/" + name + "/" + id(anvil));
		for (File f : new File(oldDir, "region").listFiles()) {
			assertTrue(f.delete());
		}
		byte[] blocks = new byte[32768];
		byte[] data = new byte[16384];
		// The old layout indexes x << 11 | z << 7 | y, so this is x 1, z 1, y 0, read back at
		// local 1, 0, 1; data[0] gives block 0, 0, 0 metadata 3.
		blocks[1 << 11 | 1 << 7] = (byte) pb.t.bO;
		blocks[0] = 5;
		data[0] = 3;
		ady level = new ady();
		level.a("xPos", 0);
		level.a("zPos", 0);
		level.a("Blocks", blocks);
		level.a("Data", data);
		ady root = new ady();
		root.a("Level", level);
		// Both folders get the same old chunk, but only the one whose .mca files were deleted is
		// converted.
		for (File d : new File[] { oldDir, anvilDir }) {
			File file = new File(d, "VDIM-1/0/0/c.0.0.dat");
			file.getParentFile().mkdirs();
			at.a(root, new FileOutputStream(file));
		}
		// The old format names chunks and their folders in base 36: x = 10 is "a", x = -37 is "-11" under x & 63 = "r".
		for (int x : new int[] { 10, -37 }) {
			level.a("xPos", x);
			// x + 40 marks each chunk: 50 for x 10, read at block x 160, and 3 for x -37, read at
			// -592.
			blocks[0] = (byte) (x + 40);
			File file = new File(oldDir, "VDIM-1/" + Integer.toString(x & 63, 36) + "/0/c." + Integer.toString(x, 36) + ".0.dat");
			file.getParentFile().mkdirs();
			at.a(root, new FileOutputStream(file));
		}
		mc.loadWorld(name);
		Ship converted = loaded(id(old));
		assertEquals(pb.t.bO, converted.emobWorld.a(1, 0, 1));
		assertEquals(5, converted.emobWorld.a(0, 0, 0));
		assertEquals(3, converted.emobWorld.e(0, 0, 0));
		// Chunks missing from the old files come back empty.
		assertEquals(0, converted.emobWorld.a(-1, 0, -1));
		assertEquals(50, converted.emobWorld.a(160, 0, 0));
		assertEquals(3, converted.emobWorld.a(-592, 0, 0));
		assertTrue(new File(oldDir, "region/r.0.0.mca").isFile());
		Ship kept = loaded(id(anvil));
		assertEquals(HULL, kept.emobWorld.a(0, 0, 0));
		assertEquals(HULL, kept.emobWorld.a(-1, 0, -1));
		assertFalse(new File(anvilDir, "region/r.0.0.mcr").exists());
	}
}

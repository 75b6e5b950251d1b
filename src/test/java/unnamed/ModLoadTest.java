/*
 * Checks the mod as the shared game started it: the config file it wrote, the ids its blocks and
 * items took, names, recipe and achievement counts, keys and entity registration. It then checks
 * how registerExcludedBlocks parses excludedBlockIDs. The second test changes static state and
 * restores it, so later tests see the configured set.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.util.Properties;

import org.junit.Test;

import dalroto.anchor.ItemAnchor;
import dalroto.blocks.BlockInfo;
import dalroto.blocks.BlockSet;
import dalroto.boats.RenderAnyBoat;
import dalroto.event.InputUtil;
import dalroto.ships.ItemBlockShip;
import dalroto.ships.Ship;

public class ModLoadTest extends GameTest {
	/** ModLoader loaded the mod with its config, blocks, items, names, recipes, achievements and keys. */
	@Test
	public void modLoads() throws Exception {
		Properties cfg = new Properties();
		FileInputStream in = new FileInputStream(new File(gameDir, "config/mod_ShipsAndBoats.cfg"));
		cfg.load(in);
		in.close();
		// The other tests rely on these values: HULL is 160 and id 7 is excluded.
		assertEquals("160", cfg.getProperty("shipyardBlockID"));
		assertEquals("7", cfg.getProperty("excludedBlockIDs"));

		// The four blocks take consecutive ids starting at the shipyard id, and the item list
		// holds items at the same ids.
		assertSame(BlockManager.blockShip, pb.m[160]);
		assertSame(BlockManager.seat, pb.m[161]);
		assertSame(BlockManager.cannon, pb.m[162]);
		assertSame(BlockManager.anchor, pb.m[163]);
		assertTrue(yr.itemsList[160] instanceof ItemBlockShip);
		assertTrue(yr.itemsList[163] instanceof ItemAnchor);
		assertTrue(yr.itemsList[161] instanceof vd);
		assertEquals("Block Anchor", ModLoader.getName(BlockManager.anchor));
		assertEquals("Seat", ModLoader.getName(BlockManager.seat));
		assertSame(ItemManager.seat, yr.itemsList[7260]);
		assertEquals("Champagne Bottle", ModLoader.getName(ItemManager.champagneBottle));
		assertEquals("Dinghy", ModLoader.getName(ItemManager.dinghy));

		assertEquals(6, ModLoader.getRecipeCount());
		assertTrue(aeb.achievementList.contains(AchievementManager.firstAirship));
		assertEquals("Travel the seas!", AchievementManager.firstShip.i());
		assertEquals("Build your first submarine", AchievementManager.firstSubmarine.getDescription());
		assertSame(AchievementManager.firstShip, AchievementManager.firstAirship.parent);
		assertTrue(ModLoader.getKeys().contains(InputUtil.keyUnmountSeat));
		assertTrue(ModLoader.getKeys().contains(InputUtil.keySwitchEngine));
		assertTrue(BlockManager.EXCLUDED_BLOCKS.contains(new BlockInfo(7, null)));
		nn dinghy = EntityList.create("Dinghy", world);
		assertTrue(RenderManager.instance.getRenderer(dinghy) instanceof RenderAnyBoat);
		assertSame(Ship.class, EntityList.getClassById(152));
	}

	/** A bad entry in excludedBlockIDs is reported and skipped; the other ids, air and liquids are excluded. */
	@Test
	public void badExcludedEntry() {
		// The field and System.out are restored in finally, so a failing registration does not
		// leave the test's ids or the capturing stream in place.
		String saved = mod_ShipsAndBoats.excludedBlockIDs;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		mod_ShipsAndBoats.excludedBlockIDs = "3, 12,x,20";
		try {
			System.setOut(new PrintStream(printed, true));
			BlockManager.registerExcludedBlocks();
		} finally {
			System.setOut(out);
			mod_ShipsAndBoats.excludedBlockIDs = saved;
		}
		BlockSet excluded = BlockManager.EXCLUDED_BLOCKS;
		// The set held above keeps the test's ids while this call registers the configured ones
		// again. The asserts that find 3 but not 7 in it mean each registration builds a new set.
		BlockManager.registerExcludedBlocks();
		assertTrue(printed.toString().contains("'x' is not a blockID"));
		assertTrue(excluded.contains(new BlockInfo(3, null)));
		// ' 12' is accepted with its space, and an id given without metadata matches a query with
		// metadata 0.
		assertTrue(excluded.contains(new BlockInfo(12, 0)));
		assertTrue(excluded.contains(new BlockInfo(20, null)));
		assertFalse(excluded.contains(new BlockInfo(7, null)));
		// Air, pb.B, and pb.A with metadata 3 are excluded besides the listed ids; stone, which is
		// not listed, is not.
		assertTrue(excluded.contains(new BlockInfo(0, null)));
		assertTrue(excluded.contains(new BlockInfo(pb.B, null)));
		assertTrue(excluded.contains(new BlockInfo(pb.A.bO, 3)));
		assertFalse(excluded.contains(new BlockInfo(pb.stone, null)));
	}
}

/*
 * Creates the mod's four blocks from configured IDs and registers them by name, giving blockShip
 * and anchor their own item classes. It then adds crafting recipes per subtype and finally builds
 * EXCLUDED_BLOCKS from air, class ahd and the comma-separated config list. getBlock and getBlockID
 * convert between IDs and blocks, with 0 standing for no block.
 */
package unnamed;

import dalroto.anchor.BlockAnchor;
import dalroto.anchor.ItemAnchor;
import dalroto.blocks.BlockInfo;
import dalroto.blocks.BlockSet;
import dalroto.blocks.MultiBlock;
import dalroto.cannon.BlockCannon;
import dalroto.ships.BlockSeat;
import dalroto.ships.BlockShip;
import dalroto.ships.ItemBlockShip;

public class BlockManager {
	static public BlockShip blockShip;
	static public BlockSeat seat;
	static public BlockCannon cannon;
	static public BlockAnchor anchor;
	public static BlockSet EXCLUDED_BLOCKS;
	
	public static void registerAllBlocks() {
		blockShip = new BlockShip(mod_ShipsAndBoats.shipyardBlockID);
		seat = new BlockSeat(mod_ShipsAndBoats.seatBlockID);
		cannon = new BlockCannon(mod_ShipsAndBoats.cannonBlockID);
		anchor = new BlockAnchor(mod_ShipsAndBoats.anchorBlockID);
		
		registerBlock(seat, "Seat");
		registerBlock(cannon, "Cannon");
		registerBlock(blockShip, ItemBlockShip.class, "Block Ship");
		// Each recipe array holds three row strings followed by character–ingredient pairs; the
		// last argument is the output stack size.
		addRecipe(blockShip, BlockShip.SUBMARINE_SHIPYARD, new Object[]{"#r#", "#P#", "#v#", '#', yr.o,
				'v', yr.ax, 'r', yr.aC, 'P', pb.V}, 1);
		addRecipe(blockShip, BlockShip.AIRSHIP_SHIPYARD, new Object[]{"#r#", "#P#", "#v#", '#', yr.p,
			'v', yr.bw, 'r', yr.aC, 'P', pb.V}, 1);
		// One HULL craft yields a stack of 24.
		addRecipe(blockShip, BlockShip.HULL, new Object[]{"#X#", "#X#", "#X#", '#', yr.o, 'X',
				pb.t}, 24);
		
		registerBlock(anchor, ItemAnchor.class, "Block Anchor");
		addRecipe(anchor, BlockAnchor.ANCHOR, new Object[]{"#/#", "/#/", "///", '#', yr.aF, '/', yr.o}, 1);
		// One CHAIN craft yields 8.
		addRecipe(anchor, BlockAnchor.CHAIN, new Object[]{" / ", "/#/", " / ", '#', yr.aF, '/', yr.o}, 8);
		addRecipe(anchor, BlockAnchor.WINDLASS, new Object[]{"///", "S#S", "///", '#', yr.bb, '/', yr.o, 'S', yr.K}, 1);
		
		// EXCLUDED_BLOCKS stays null, the static default, until this runs.
		registerExcludedBlocks();
	}
	
	/**
	 * Builds a stack of the block itself with the given count, adds the recipe for it, then
	 * registers the block by name.
	 */
	private static void registerBlock(pb block, String blockName, Object[] recipe, int recipeResultingStackSize) {
		aan itemstack = new aan(block, recipeResultingStackSize);
		ModLoader.addRecipe(itemstack, recipe);
		registerBlock(block, blockName);
	}
	
	public static void registerBlock(pb block, String blockName) {
		ModLoader.registerBlock(block);
		ModLoader.addName(block, blockName);
	}
	
	public static void registerBlock(pb block, Class itemBlockClass, String blockName) {
		ModLoader.registerBlock(block, itemBlockClass);
		ModLoader.addName(block, blockName);
	}
	
	public static void addRecipe(MultiBlock block, int blockSubtype, Object[] recipe, int recipeResultingStackSize) {
		// The subtype constant, such as BlockShip.HULL, becomes the result stack's metadata
		// through getMetadataForSubtype, so subtypes of one block get distinct recipes.
		aan itemstack = new aan(block, recipeResultingStackSize, block.getMetadataForSubtype(blockSubtype));
		ModLoader.addRecipe(itemstack, recipe);
	}
	
	public static pb getBlock(int blockID) {
		// ID 0 yields null without indexing pb.m; other IDs index it directly, so an ID outside
		// the array throws ArrayIndexOutOfBoundsException.
		if (blockID == 0) return null;
		return pb.m[blockID];
	}


	public static int getBlockID(pb block) {
		// Mirrors getBlock: null maps back to 0.
		if (block == null) return 0;
		return block.bO;
	}
	
	public static void registerExcludedBlocks() {
		// Initialize these first so as to make sure these are present
		// Air, given as ID 0, and blocks of class ahd are added before parsing, so they stay
		// excluded whatever the configured list holds.
		EXCLUDED_BLOCKS = new BlockSet();
		
		EXCLUDED_BLOCKS.add(new BlockInfo(0, null));
		EXCLUDED_BLOCKS.add(new BlockInfo(ahd.class));
		
		System.out.print("Registering excluded blocks: ");

		// For example "12, 45,x" splits into "12", " 45" and "x"; the first two are trimmed and
		// added, and "x" is reported.
		String[] excludedIDs = mod_ShipsAndBoats.excludedBlockIDs.split(",");
		for (String blockID: excludedIDs) {
			// A bad entry, or an empty config string, is reported and skipped; the IDs after it
			// are still added.
			try {
				EXCLUDED_BLOCKS.add(new BlockInfo(Integer.valueOf(blockID.trim()), null));
				System.out.print(blockID);
			} catch (NumberFormatException nfe) {
				System.out.print(" (excludedBlockIDs: '" + blockID + "' is not a blockID) ");
			}
		}
		// Ends the progress line begun above.
		System.out.println();
	}
}

/*
 * Defines the ships' iron multi-block with five subtypes, each with a name and one texture used on
 * all six faces; both tables are indexed by the subtype constants, and the textures come from the
 * blocks sheet in Resources.
 */
package dalroto.ships;

import forge.ITextureProvider;

import dalroto.blocks.MultiBlock;
import dalroto.resources.Resources;

import unnamed.acn;
import unnamed.kw;

/**
 * Iron block of the ships: shipyard blocks, pumps and hull.
 */
public class BlockShip extends MultiBlock implements ITextureProvider {
	/**
	 * Indices into NAMES and TEXTURES; Ship also compares its stored ship type against these
	 * values.
	 */
	public static final int SUBMARINE_SHIPYARD = 0;
	public static final int AIRSHIP_SHIPYARD = 1;
	public static final int WATER_PUMP = 2;
	public static final int AETHER_PUMP = 3;
	public static final int HULL = 4;

	private static final String[] NAMES = { "submarineShipyard", "airshipShipyard", "waterPump", "aetherPump", "hull" };

	/** Texture per subtype, the same on all six sides. */
	private static final int[][] TEXTURES = {
		sides(Resources.blocks.IRON_BOLTED_BLUE),
		sides(Resources.blocks.IRON_BOLTED_GOLD),
		sides(Resources.blocks.IRON_BOLTED_BLUE_PUMP),
		sides(Resources.blocks.IRON_BOLTED_GOLD_PUMP),
		sides(Resources.blocks.IRON_BOLTED) };

	public BlockShip(int id) {
		super(id, Resources.blocks.IRON_BOLTED, acn.f);
		c(5.0F);
		a("blockShip");
	}

	/**
	 * Builds one row of six copies of the texture, one per face.
	 */
	private static int[] sides(int texture) {
		return new int[] { texture, texture, texture, texture, texture, texture };
	}

	@Override
	protected int[][] getTextures() {
		return TEXTURES;
	}

	@Override
	public String getName(int subtype) {
		// Out-of-range subtypes throw.
		return NAMES[subtype];
	}

	@Override
	public kw u_() {
		return null;
	}

	@Override
	public String getTextureFile() {
		return Resources.BLOCKS;
	}
}

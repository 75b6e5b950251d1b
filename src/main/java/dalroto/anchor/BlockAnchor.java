/*
 * Declares a rotated block whose subtypes 0, 1 and 2 (anchor, chain, windlass) are named by
 * indexing NAMES.
 */
package dalroto.anchor;

import dalroto.blocks.RotatedBlock;

import unnamed.acn;
import unnamed.kw;

/**
 * Anchor, chain and windlass blocks, each drawn by its model.
 */
public class BlockAnchor extends RotatedBlock {
	public static final int ANCHOR = 0;
	public static final int CHAIN = 1;
	public static final int WINDLASS = 2;

	private static final String[] NAMES = { "anchor", "chain", "windlass" };

	public BlockAnchor(int id) {
		super(id, 0, acn.f);
		c(3.0F);
		a("blockAnchor");
	}

	@Override
	public String getName(int subtype) {
		// A subtype outside 0 to 2 throws ArrayIndexOutOfBoundsException.
		return NAMES[subtype];
	}

	@Override
	public kw u_() {
		return null;
	}
}

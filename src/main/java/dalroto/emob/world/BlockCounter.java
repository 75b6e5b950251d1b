/*
 * Tracks quantities in a map keyed by BlockInfo, plus a running total, with every count clamped at
 * zero. The public change method updates the exact metadata key, a key with null metadata that
 * collects all metadata values, and the total. Reads return 0 for keys never seen.
 */
package dalroto.emob.world;

import java.util.HashMap;
import java.util.Map;

import dalroto.blocks.BlockInfo;

import unnamed.pb;

public class BlockCounter {

    private Map blocks;

    private int totalBlocks;

    public BlockCounter() {
        blocks = new HashMap();
    }

    public void changeBlockQty(pb block, int metadata, int qty) {
        BlockInfo bi = new BlockInfo(block, metadata);
        changeBlockQty(bi, qty);
        // The null-metadata key sums every metadata value, so getBlockQty(block, null) gives the
        // count across all of them.
        changeBlockQty(new BlockInfo(block, null), qty);
        totalBlocks+=qty;
        // The total is clamped at zero like the counts, after the change is added.
        if(totalBlocks < 0) {
            totalBlocks = 0;
        }
    }

    private void changeBlockQty(BlockInfo bi, int qty) {
        Integer numBlocks = (Integer) blocks.get(bi);
        if(numBlocks == null) {
            numBlocks = 0;
        }

        numBlocks += qty;
        // Clamping drops excess removals: 3 then -5 stores 0, and a later +2 gives 2, not 0.
        if(numBlocks < 0) {
            numBlocks = 0;
        }

        blocks.put(bi, numBlocks);
    }

    public int getBlockQty(pb block, Integer metadata) {
        Integer numBlocks = (Integer) blocks.get(new BlockInfo(block, metadata));
        if(numBlocks == null) {
            numBlocks = 0;
        }
        return numBlocks;
    }

    public int getBlockQty(BlockInfo bi) {
        return getBlockQty(bi.getBlock(), bi.getSubtype());
    }

    public int getTotalBlocks() {
        return totalBlocks;
    }
}

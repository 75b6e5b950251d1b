/*
 * Binds an ItemMultiBlock to BlockManager.blockShip under the given id.
 */
package dalroto.ships;

import dalroto.blocks.ItemMultiBlock;

import unnamed.BlockManager;

public class ItemBlockShip extends ItemMultiBlock {
	public ItemBlockShip(int id) {
		super(id, BlockManager.blockShip);
	}
}

package dalroto.anchor;

import forge.ITextureProvider;

import dalroto.blocks.ItemMultiBlock;
import dalroto.resources.Resources;

import unnamed.BlockManager;

/**
 * Item form of the anchor blocks; their icons follow each other from the anchor's.
 */
public class ItemAnchor extends ItemMultiBlock implements ITextureProvider {
	/**
	 * BlockManager.anchor is read here, so it must be set before this item is made.
	 */
	public ItemAnchor(int id) {
		super(id, BlockManager.anchor);
		baseIconIndex = Resources.items.ANCHOR;
	}

	@Override
	public String getTextureFile() {
		return Resources.ITEMS;
	}
}

/*
 * Plain item with no behaviour of its own; the boat code compares the held stack's id with this
 * item's id.
 */
package dalroto.boats;

import forge.ITextureProvider;

import dalroto.resources.Resources;

import unnamed.yr;

public class ItemOars extends yr implements ITextureProvider {
    public ItemOars(int id) {
        super(id);
        bR = 1;
        bS = Resources.items.OARS;
    }
    
	@Override
	public String getTextureFile() {
		return Resources.ITEMS;
	}
}

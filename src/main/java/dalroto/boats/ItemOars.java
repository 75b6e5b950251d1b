package dalroto.boats;

import forge.ITextureProvider;

import unnamed.yr;

/**
 * Oars item, stack size 1, icon index 6 in the shared items texture.
 */
public class ItemOars extends yr implements ITextureProvider {
    public ItemOars(int par1) {
        super(par1);
        bR = 1;
        bS = 6;
    }
    
	@Override
	public String getTextureFile() {
		return "/dalroto/resources/items.png";
	}
}

package dalroto.cannon;

import forge.ITextureProvider;

import unnamed.yr;

/**
 * Cannonball item, stacks to 16, icon index 2 in the shared items texture.
 */
public class ItemCannonball extends yr implements ITextureProvider {
    public ItemCannonball(int par1) {
        super(par1);
        f(16).a("Cannonball");
        bS = 2;
    }

	@Override
	public String getTextureFile() {
		return "/dalroto/resources/items.png";
	}
}

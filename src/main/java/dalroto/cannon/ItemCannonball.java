/*
 * Cannonball item: calls f(16) where ItemCannon calls f(1), and supplies its icon index. Cannon
 * checks for this id in its cannonball slot.
 */
package dalroto.cannon;

import forge.ITextureProvider;

import dalroto.resources.Resources;

import unnamed.yr;

public class ItemCannonball extends yr implements ITextureProvider {
    public ItemCannonball(int id) {
        super(id);
        f(16).a("Cannonball");
        bS = Resources.items.CANNONBALL;
    }

	@Override
	public String getTextureFile() {
		return Resources.ITEMS;
	}
}

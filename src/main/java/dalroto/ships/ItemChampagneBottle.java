/*
 * Defines a stackable item, limit 16, that throws an EntityChampagneBottle when used on a block.
 * Use lowers the stack count and plays a sound. The entity is spawned only when the world's F flag
 * is false.
 */
package dalroto.ships;

import forge.ITextureProvider;

import dalroto.resources.Resources;

import unnamed.aan;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;

public class ItemChampagneBottle extends yr implements ITextureProvider {

	public ItemChampagneBottle(int id) {
		super(id);
		this.f(16).a("Champagne Bottle");
		this.e(Resources.items.CHAMPAGNE_BOTTLE);
	}
	
	private aan useItem(aan itemstack, xd world, yw player) {
		// The count drops before the F check, so it is decremented on both sides of that check.
		itemstack.a--;
		world.a(player, "random.bow", 0.5F, 0.4F / (d.nextFloat() * 0.4F + 0.8F));
		if (!world.F) {
			world.a(new EntityChampagneBottle(world, player));
		}
		return itemstack;
	}
    @Override
    public boolean onItemUseFirst(aan stack, yw player, xd world, int X, int Y, int Z, int side) {
    	this.useItem(stack, world, player);
    	return true;
    }
    
    @Override
    public String getTextureFile() {
            return Resources.ITEMS;
    }
}

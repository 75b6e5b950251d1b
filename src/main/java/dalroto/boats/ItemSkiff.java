/*
 * Boat item whose use spawns a Skiff at the position that ItemAnyBoat chose, with its own item
 * texture index.
 */
package dalroto.boats;

import dalroto.resources.Resources;

import unnamed.bo;
import unnamed.xd;

public class ItemSkiff extends ItemAnyBoat {
	public ItemSkiff(int id) {
		super(id);
		f(1);
		e(Resources.items.SKIFF);
	}
	
	@Override
	public EntityAnyBoat createBoat(xd world, bo pos) {
		return new Skiff(world, pos.a, pos.b, pos.c);
	}
    
}

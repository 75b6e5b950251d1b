/*
 * Boat item whose use spawns a Dinghy at the position that ItemAnyBoat chose, with its own item
 * texture index.
 */
package dalroto.boats;

import dalroto.resources.Resources;

import unnamed.bo;
import unnamed.xd;

public class ItemDinghy extends ItemAnyBoat {
	public ItemDinghy(int id) {
		super(id);
		f(1);
		e(Resources.items.DINGHY);
	}
	
	@Override
	public EntityAnyBoat createBoat(xd world, bo pos) {
		return new Dinghy(world, pos.a, pos.b, pos.c);
	}
    
}

package dalroto.boats;

import unnamed.bo;
import unnamed.xd;

/**
 * Places a Dinghy at the found position; constructor calls f(1) and e(10).
 */
public class ItemDinghy extends ItemAnyBoat {
	public ItemDinghy(int par1) {
		super(par1);
		f(1);
		e(10);
	}
	
	@Override
	public EntityAnyBoat createBoat(xd world, bo pos) {
		return new Dinghy(world, pos.a, pos.b, pos.c);
	}
    
}

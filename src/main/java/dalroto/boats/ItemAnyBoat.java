/*
 * Base item for placing boats. On use it asks WorldUtil.findBoatPosition for a spot, spawns the
 * boat built by the subclass there, and decrements the stack unless player.aT.d is set.
 */
package dalroto.boats;

import forge.ITextureProvider;

import dalroto.resources.Resources;
import dalroto.util.WorldUtil;

import unnamed.aan;
import unnamed.bo;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;

public abstract class ItemAnyBoat extends yr implements ITextureProvider {
    public ItemAnyBoat(int id) {
        super(id);
        bR = 1;
    }
    
    @Override
    public aan a(aan itemStack, xd world, yw player) {
        bo pos = WorldUtil.findBoatPosition(itemStack, world, player);
        // When findBoatPosition returns null, nothing spawns and the stack comes back unchanged.
        if (pos != null) {
			world.a(createBoat(world, pos));
            if (!player.aT.d) --itemStack.a;
        }
        return itemStack;
    }
    
    /**
     * Subclasses build their own boat entity from the position's a, b and c coordinates.
     */
    public abstract EntityAnyBoat createBoat(xd world, bo pos);
    
	@Override
	public String getTextureFile() {
		return Resources.ITEMS;
	}
}

package dalroto.boats;

import forge.ITextureProvider;

import dalroto.util.WorldUtil;

import unnamed.aan;
import unnamed.bo;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;

/**
 * Base boat item: stack size 1; placing consumes the item except when the player flag aT.d is set.
 */
public abstract class ItemAnyBoat extends yr implements ITextureProvider {
    public ItemAnyBoat(int par1) {
        super(par1);
        bR = 1;
    }
    
    @Override
    public aan a(aan par1ItemStack, xd par2World, yw par3EntityPlayer) {
        // A null position means no valid spot, so nothing spawns and the stack is left alone.
        bo pos = WorldUtil.findBoatPosition(par1ItemStack, par2World, par3EntityPlayer);
        if (pos != null) {
			par2World.a(createBoat(par2World, pos));
            if (!par3EntityPlayer.aT.d) --par1ItemStack.a;
        }
        return par1ItemStack;
    }
    
    public abstract EntityAnyBoat createBoat(xd world, bo pos);
    
	@Override
	public String getTextureFile() {
		return "/dalroto/resources/items.png";
	}
}

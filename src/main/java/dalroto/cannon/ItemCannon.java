package dalroto.cannon;

import forge.ITextureProvider;

import unnamed.BlockManager;
import unnamed.aan;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;

/**
 * Places a two-block cannon facing the player's yaw one block above the clicked block.
 */
public class ItemCannon extends yr implements ITextureProvider {
    public ItemCannon(int par1) {
        super(par1);
        f(1).a("Cannon");
        bS = 1;
    }
    
    @Override
    public boolean a(aan par1ItemStack, yw par2EntityPlayer, xd par3World, int x, int y, int z, int side) {
    	BlockCannon cannon = BlockManager.cannon;
    	int yCannon = y + 1;
    	int sideFacingPlayer = cannon.getMetadataForYaw(par2EntityPlayer.u);
		int[] dir = cannon.getBlockDirection(sideFacingPlayer);
    	// Both target cells must pass the player check before anything is placed.
    	if(!par2EntityPlayer.e(x, yCannon, z) || !par2EntityPlayer.e(x + dir[0], yCannon, z + dir[1])) {
    		return false;
    	}
    	// Place the chamber, then the tube in front of it
    	if (par3World.i(x, yCannon, z) && par3World.i(x + dir[0], yCannon, z + dir[1])) {
    		par3World.d(x, yCannon, z, cannon.bO, sideFacingPlayer | cannon.getMetadataForSubtype(BlockCannon.BLOCK_CANNON_CHAMBER));
    		// Tube is placed only if the chamber is there, but the item is used either way.
    		if(par3World.a(x, yCannon, z) == cannon.bO)
    			par3World.d(x + dir[0], yCannon, z + dir[1], cannon.bO, sideFacingPlayer);
            --par1ItemStack.a;
            return true;
        } else return false;
    }
    
	@Override
	public String getTextureFile() {
		return "/dalroto/resources/items.png";
	}
}

/*
 * Item that builds a cannon one block above the clicked position. The facing comes from the
 * player's yaw through BlockCannon's quarter-turn rounding. The chamber goes at that spot and the
 * tube one step along the facing.
 */
package dalroto.cannon;

import forge.ITextureProvider;

import dalroto.resources.Resources;

import unnamed.BlockManager;
import unnamed.aan;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;

public class ItemCannon extends yr implements ITextureProvider {
    public ItemCannon(int id) {
        super(id);
        f(1).a("Cannon");
        bS = Resources.items.CANNON;
    }
    
    @Override
    public boolean a(aan itemStack, yw player, xd world, int x, int y, int z, int side) {
    	BlockCannon cannon = BlockManager.cannon;
    	int yCannon = y + 1;
    	// Chamber and tube share these facing bits, and only the chamber ORs in its subtype.
    	int sideFacingPlayer = cannon.getMetadataForYaw(player.u);
		int[] dir = cannon.getBlockDirection(sideFacingPlayer);
    	// Both target positions are checked with player.e before any world change, so a refusal
    	// here places nothing.
    	if(!player.e(x, yCannon, z) || !player.e(x + dir[0], yCannon, z + dir[1])) {
    		return false;
    	}
    	// Place the chamber, then the tube in front of it
    	if (world.i(x, yCannon, z) && world.i(x + dir[0], yCannon, z + dir[1])) {
    		world.d(x, yCannon, z, cannon.bO, sideFacingPlayer | cannon.getMetadataForSubtype(BlockCannon.BLOCK_CANNON_CHAMBER));
    		// The tube is placed only if the chamber position now holds the cannon block id.
    		if(world.a(x, yCannon, z) == cannon.bO)
    			world.d(x + dir[0], yCannon, z + dir[1], cannon.bO, sideFacingPlayer);
            --itemStack.a;
            return true;
        } else return false;
    }
    
	@Override
	public String getTextureFile() {
		return Resources.ITEMS;
	}
}

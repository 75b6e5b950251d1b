/*
 * Defines a stackable item, limit 16. Using it reads the current target held in z on the Minecraft
 * instance. If that target is an Emob entity, the item starts converting the Emob back to normal
 * blocks and shows a status message. Use never changes the stack.
 */
package dalroto.ships;

import forge.ITextureProvider;

import dalroto.resources.Resources;
import dalroto.util.StatusScreen;

import unnamed.Emob;
import unnamed.ModLoader;
import unnamed.aan;
import unnamed.aat;
import unnamed.pl;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;

public class ItemShipInABottle extends yr implements ITextureProvider {

    public ItemShipInABottle(int id) {
        super(id);
        this.f(16).a("Bottle");
        this.bS = Resources.items.SHIP_IN_A_BOTTLE;
    }

	@Override
	public String getTextureFile() {
        return Resources.ITEMS;
	}
	
    public aan a(aan stack, xd world, yw player)
    {
    	// This reads the client instance's target rather than anything passed in, so the player
    	// argument is not used.
    	pl mop = ModLoader.getMinecraftInstance().z;
    	// Only an ENTITY hit whose g is an Emob qualifies; a null target or a tile hit falls
    	// through and returns the stack unchanged.
    	if (mop != null && mop.a == aat.ENTITY && mop.g instanceof Emob) {
    		Emob emob = (Emob)mop.g;
    		if (emob != null) {
    			emob.startConvertingBackToNormalBlocks();
    			StatusScreen.INSTANCE.changeMessageLine("Ship sent back to normal world", 0, 3L);
    		}
    	}
        return stack;
    }
}

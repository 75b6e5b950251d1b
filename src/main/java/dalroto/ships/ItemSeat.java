package dalroto.ships;

import forge.ITextureProvider;

import dalroto.blocks.MultiBlock;
import dalroto.resources.Resources;

import unnamed.BlockManager;
import unnamed.ModLoader;
import unnamed.aan;
import unnamed.acq;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;

/**
 * Item that places a seat block on top of the clicked block.
 */
public class ItemSeat extends yr implements ITextureProvider {

    public ItemSeat(int id) {
        super(id);
        this.f(1).a("Seat");
        this.bS = Resources.items.SEAT;
    }

    /**
     * Callback for item usage. If the item does something special on right clicking, he will have one of those. Return
     * True if something happen and false if it don't. This is for ITEMS, not BLOCKS !
     */
    public boolean a(aan stack, yw player, xd world, int x, int y, int z, int side) {
        MultiBlock seat = BlockManager.seat;

        // Requires clicking the top face (side 1), the space above to be empty and editable by the
        // player, and the clicked block not already a seat.
        if (player.e(x, y+1, z) && world.a(x, y, z) != seat.bO && world.i(x, y+1, z) && side==1) {
            world.g(x, y+1, z, seat.bO);
            // Called right after placing so the seat can orient itself from the player.
            seat.a(world, x, y+1, z, (acq) player);

            // Stack is only consumed when the game mode check on the client instance fails,
            // keeping it in creative.
            if (!ModLoader.getMinecraftInstance().c.h()) {
                --stack.a;
            }

            return true;
        } else {
            return false;
        }
    }    
    
    @Override
    public String getTextureFile() {
    	return Resources.ITEMS;
    }

}

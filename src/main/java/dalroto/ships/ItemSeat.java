package dalroto.ships;

import forge.ITextureProvider;

import dalroto.blocks.MultiBlock;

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

    public ItemSeat(int par1) {
        super(par1);
        this.f(1).a("Seat");
        this.bS = 5;
    }

    /**
     * Callback for item usage. If the item does something special on right clicking, he will have one of those. Return
     * True if something happen and false if it don't. This is for ITEMS, not BLOCKS !
     */
    public boolean a(aan par1ItemStack, yw par2EntityPlayer, xd par3World, int par4, int par5, int par6, int par7) {
        MultiBlock seat = BlockManager.seat;

        // Requires clicking the top face (side 1), the space above to be empty and editable by the
        // player, and the clicked block not already a seat.
        if (par2EntityPlayer.e(par4, par5+1, par6) && par3World.a(par4, par5, par6) != seat.bO && par3World.i(par4, par5+1, par6) && par7==1) {
            par3World.g(par4, par5+1, par6, seat.bO);
            // Called right after placing so the seat can orient itself from the player.
            seat.a(par3World, par4, par5+1, par6, (acq) par2EntityPlayer);

            // Stack is only consumed when the game mode check on the client instance fails,
            // keeping it in creative.
            if (!ModLoader.getMinecraftInstance().c.h()) {
                --par1ItemStack.a;
            }

            return true;
        } else {
            return false;
        }
    }    
    
    @Override
    public String getTextureFile() {
    	return "/dalroto/resources/items.png";
    }

}

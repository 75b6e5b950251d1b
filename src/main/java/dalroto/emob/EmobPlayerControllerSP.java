/*
 * Single-player controller for breaking and using blocks in an emob's subworld. Repeated
 * onPlayerDamageBlock calls on the same coordinates add the block's per-hit strength until it
 * reaches 1, or at once in creative mode, then destroy the block and skip five calls.
 * setPartialTime passes the progress to the emob renderer, and right clicks either wrap an opened
 * container or hand the click to the held item.
 */
package dalroto.emob;

import net.minecraft.client.Minecraft;

import dalroto.emob.world.ContainerWrapper;

import unnamed.Emob;
import unnamed.aan;
import unnamed.bo;
import unnamed.dd;
import unnamed.gb;
import unnamed.kw;
import unnamed.pb;
import unnamed.xd;
import unnamed.yw;

public class EmobPlayerControllerSP extends EmobPlayerController {

	protected float curBlockDamage;
	
	protected int curBlockX;
	protected int curBlockY;
	protected int curBlockZ;
	
	protected float prevBlockDamage;
	protected float blockDestroySoundCounter;
	protected int blockHitWait;

	/**
	 * Set by each damaging call and cleared by resetBlockRemovingIfNoDamage, so that reset keeps
	 * the damage when the block was hit since the previous reset.
	 */
	private boolean isDamagingBlock = false;		
	
    public EmobPlayerControllerSP(Minecraft minecraft, Emob emob)
    {	    
    	super(minecraft, emob);
		// The -1 coordinates start with no target, so a first damage call on another block only
		// records its position.
		curBlockX = -1;
		curBlockY = -1;
		curBlockZ = -1;		
		curBlockDamage = 0.0F;
		prevBlockDamage = 0.0F;
		blockDestroySoundCounter = 0.0F;
		blockHitWait = 0;
    }
    
	/**
	 * Starts hitting a block in the Emob's subworld.
	 */
    
	public void clickBlock(int x, int y, int z, int side) {
		
		if(emob.emobWorld == null || thePlayer == null) {
			return;
		}
		
		if(!thePlayer.e(x,y,z)) {
			return;
		}
		
		emob.emobWorld.a(thePlayer, x, y, z, side);
		int blockId = emob.emobWorld.a(x,y,z);
		// The block's click hook runs only when no damage is in progress, so clicking a partly
		// broken block doesn't trigger it again.
		if(blockId > 0 && curBlockDamage == 0) {
			pb.m[blockId].a(emob.emobWorld, x, y, z, thePlayer);
		}
		// A per-hit strength of 1 or more breaks the block on this click without going through
		// onPlayerDamageBlock.
		if(blockId > 0 && pb.m[blockId].a(thePlayer) >= 1)	{
			onPlayerDestroyBlock(x, y, z, side);
		}		
	}
	
    public boolean onPlayerDestroyBlock(int x, int y, int z, int side)
    {
    	if(emob.emobWorld == null || thePlayer == null) {
    		return false;
    	}
    	
        // Id and metadata are read before super removes the block, because the harvest check and
        // drop below need them.
        int blockId = emob.emobWorld.a(x, y, z);
        int metadata = emob.emobWorld.e(x, y, z);
        boolean removed = super.onPlayerDestroyBlock(x, y, z, side);
        aan itemstack = thePlayer.av();
        boolean harvestCheck = thePlayer.b(pb.m[blockId]);
        if (itemstack != null)
        {
            itemstack.a(blockId, x, y, z, thePlayer);
            if (itemstack.a == 0)
            {
                itemstack.a(thePlayer);
                thePlayer.aw();
            }
        }
        // Drops happen only when the block was really removed and the player passed the harvest
        // check.
        if (removed && harvestCheck)
        {
        	pb.m[blockId].a(emob.emobWorld, thePlayer, x, y, z, metadata);        	
        }
        return removed;
    }
    
    public boolean onPlayerRightClick(yw player, xd world, aan itemStack, int x, int y, int z, int side) {
    	if(emob.emobWorld == null || thePlayer == null) {
    		return false;
    	}
    	int stackSize;
    	
    	int blockID = world.a(x,y,z);
    	// When the block's b hook accepts the click, the container is wrapped and the held item is
    	// not used.
    	if(blockID > 0 && pb.m[blockID].b(world, x, y, z, player)) {
    		// Wrapping the container.
    		wrapInventory(world, x, y, z);
    		return true;
    	} else if(itemStack == null)
        {
            return false;
        } else {
    		// In creative mode the stack's a count is put back after use, so the item is not used
    		// up.
    		stackSize = itemStack.a;
            boolean used = itemStack.a(player, world, x, y, z, side);
            if(isInCreativeMode()) {
            	itemStack.a = stackSize;
            	return used;
            }
            return used;
        } 
    }
    
    /**
     * Replaces the player's open container with a wrapper that checks
     * the distance to the block in parent coordinates.
     */
    
    public void wrapInventory(xd world, int x, int y, int z)
    {
        if (mc.h.ar != mc.h.aq)
        {
        	System.out.println("Opened Container GUI");
            final kw tile = world.b(x, y, z);
            dd newInv = new ContainerWrapper( mc.h.ar )
            {            	
                @Override
                public boolean b(yw player)
                {               
                    // The wrapper stays valid only while the player isn't G, the same tile is at
                    // (x, y, z) in the subworld, and player.f to the block's parent-coordinate
                    // position is at most 64.
                    bo posParentCoords = emob.convertToPosInParentCoords(bo.a(x, y, z));
                    return !player.G && world.b(x, y, z) == tile 
                            && player.f(posParentCoords.a, posParentCoords.b, posParentCoords.c) <= 64D;
                }
            };

            mc.h.ar = newInv;
            // Point an open container GUI at the wrapper too.
            if (mc.s instanceof gb)
            {
                ((gb) mc.s).d = newInv;
            }
        }
    }
    
	public void onPlayerDamageBlock(int x, int y, int z, int side) {
		if (blockHitWait > 0) {
			blockHitWait--;
			return;
		}
		if(emob.emobWorld == null || thePlayer == null) { return; }
		// Damage builds up only while the same coordinates are hit; another block resets the
		// progress and becomes the new target.
		if(x == curBlockX && y == curBlockY && z == curBlockZ) {
			int blockId = emob.emobWorld.a(x,y,z);
			if (!thePlayer.e(x, y, z)) {
				return;
			}
			if (blockId == 0) {
				return;
			}
			pb block = pb.m[blockId];
			// E.g. a strength of 0.25 per call breaks the block on the fourth call.
			curBlockDamage = curBlockDamage + block.a(thePlayer);
			isDamagingBlock = true;
			// The counter starts at 0, so the sound plays on the first call and every fourth after
			// it, at the block centre in parent coordinates.
			if (blockDestroySoundCounter % 4F == 0.0F && block != null) {
				bo soundPosInParentCoords = emob.convertToPosInParentCoords(
						bo.a(x + 0.5f, y + 0.5f, z + 0.5f));
				mc.C.b(block.cb.d(),
						(float) soundPosInParentCoords.a, (float) soundPosInParentCoords.b, (float) soundPosInParentCoords.c,
						(block.cb.b() + 1.0F) / 8F,
						block.cb.c() * 0.5F);
			}
			blockDestroySoundCounter++;
			if (curBlockDamage >= 1.0F || this.isInCreativeMode()) {
				onPlayerDestroyBlock(x, y, z, side);
				curBlockDamage = 0.0F;
				prevBlockDamage = 0.0F;
				blockDestroySoundCounter = 0.0F;
				blockHitWait = 5;
				
			}
		} else {
			curBlockDamage = 0.0F;
			prevBlockDamage = 0.0F;
			blockDestroySoundCounter = 0.0F;
			curBlockX = x;
			curBlockY = y;
			curBlockZ = z;			
		}		
	}
	
	@Override
	public void resetBlockRemovingIfNoDamage() {
		// With no damage call since the last reset, progress and wait are cleared; otherwise only
		// the flag is cleared.
		if (!isDamagingBlock) {
			curBlockDamage = 0.0F;
			blockHitWait = 0;
		} else {
			isDamagingBlock = false;
		}
	}

	/**
	 * Passes the current block damage to the emob's renderer,
	 * or zero when no block is being damaged.
	 */
	
	public void setPartialTime(float partialTicks) {
		if(curBlockDamage <= 0) {
			emob.emobRender.g = 0.0F;
		} else {			
			emob.emobRender.g = curBlockDamage;
		}
	}

	public float getCurBlockDamage() {
		return curBlockDamage;
	}	
}

/*
 * Shared base for player controllers that act on the blocks of an emob's subworld. Clicking,
 * damaging, right-clicking and resetting are left abstract, while onPlayerDestroyBlock removes a
 * block from emob.emobWorld and runs its break hooks.
 */
package dalroto.emob;

import net.minecraft.client.Minecraft;

import unnamed.Emob;
import unnamed.EntityPlayerWrapper;
import unnamed.aan;
import unnamed.pb;
import unnamed.xd;
import unnamed.yw;

/**
 * Base player controller for working with the blocks
 * of an emob's subworld.
 */

public abstract class EmobPlayerController {
	
	protected Minecraft mc;
	protected Emob emob;		

	protected EntityPlayerWrapper thePlayer;

	public void setThePlayer(EntityPlayerWrapper thePlayer) {
		this.thePlayer = thePlayer;
	}

	public EmobPlayerController(Minecraft minecraft, Emob emob) {
		mc = minecraft;
		this.emob = emob;
	}

	public abstract void clickBlock(int x, int y, int z, int side);

	/**
	 * Removes the block from the emob's subworld, playing the
	 * break effect first.
	 */
	public boolean onPlayerDestroyBlock(int x, int y, int z, int side) {
		if(emob.emobWorld == null) { return false; }
		
		xd world = emob.emobWorld;
		pb block = pb.m[world.a(x, y, z)];
		if (block == null)
			return false;
		// Runs before removal, while the metadata is still there; the data adds the block's bO to
		// the metadata shifted left 12 bits, e.g. bO 3 with metadata 2 gives 3 + 8192 = 8195.
		world.g(2001, x, y, z, block.bO + (world.e(x, y, z) << 12));
		// Read before g(x, y, z, 0) clears the position, because block.b below needs the old
		// metadata.
		int metadata = world.e(x, y, z);
		boolean removed = world.g(x, y, z, 0);
		if (block != null && removed) {
			block.b(world, x, y, z, metadata);
		}
		return removed;
	}

	public abstract boolean onPlayerRightClick(yw player, xd world, aan itemStack,
			int x, int y, int z, int side);

	public boolean isInCreativeMode() {
		return mc.c.h();
	}
	
	public abstract void onPlayerDamageBlock(int x, int y, int z, int side);

	public abstract void resetBlockRemovingIfNoDamage();

}

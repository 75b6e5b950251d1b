/*
 * Container that adds the cannon's chamber slot at 48,33 and its cannonball slot at 72,33, using
 * the same indices Cannon reads.
 */
package dalroto.cannon;

import dalroto.blocks.ContainerMultiBlock;

import unnamed.aak;
import unnamed.yu;

public class ContainerCannon extends ContainerMultiBlock {
	public static int CHAMBER_SLOT = 0;
	public static int CANNONBALL_SLOT = 1;

	public ContainerCannon(aak playerInventory, Cannon tileEntity) {
		super(tileEntity, playerInventory);
		a(new yu(tileEntity, CHAMBER_SLOT, 48, 33));
		a(new yu(tileEntity, CANNONBALL_SLOT, 72, 33));
	}
}

/*
 * Cannon inventory screen: wraps a ContainerCannon built from the player inventory and tile
 * entity, and supplies the cannon background texture.
 */
package dalroto.cannon;

import dalroto.blocks.GuiMultiBlock;
import dalroto.resources.Resources;

import unnamed.aak;

public class GuiCannon extends GuiMultiBlock {

	public GuiCannon(aak playerInventory, Cannon tileEntity) {
		super(new ContainerCannon(playerInventory, tileEntity));
	}

	@Override protected String getBackgroundTexture() {
		return Resources.gui.CANNON;
	}
}

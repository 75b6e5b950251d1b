/*
 * Subclass of agy that passes its constructor arguments to the superclass and overrides u_ to
 * return null.
 */
package unnamed;

public class BlockShipAccessory extends agy{
	public BlockShipAccessory(int id, int textureIndex, acn material) {
		super(id, textureIndex, material);
	}
	
	public BlockShipAccessory(int id, acn material) {
		super(id, material);
	}

	@Override
	public kw u_() {
		return null;
	}
}

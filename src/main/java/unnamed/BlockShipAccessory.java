package unnamed;

public class BlockShipAccessory extends agy{
	public BlockShipAccessory(int par1, int par2, acn par3Material) {
		super(par1, par2, par3Material);
	}
	
	public BlockShipAccessory(int par1, acn par2Material) {
		super(par1, par2Material);
	}

	@Override
	public kw u_() {
		return null;
	}
}

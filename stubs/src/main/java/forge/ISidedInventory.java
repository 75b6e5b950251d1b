package forge;

/** Stand-in for 1.2.5-era Forge (ISidedInventory): an inventory whose slots depend on the side used. */
public interface ISidedInventory {
	/** First slot reached from the given side. */
	int getStartInventorySide(int side);

	/** Number of slots reached from the given side. */
	int getSizeInventorySide(int side);
}

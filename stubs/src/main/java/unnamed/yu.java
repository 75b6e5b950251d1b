package unnamed;

/** Stand-in for Minecraft 1.2.5 (yu, Slot): one slot of an inventory shown in a container. */
public class yu {
	public final io inventory;
	public final int slotIndex;
	public int xDisplayPosition;
	public int yDisplayPosition;
	/** Index in the container's slot list. */
	public int slotNumber;

	public yu(io inventory, int index, int x, int y) {
		this.inventory = inventory;
		slotIndex = index;
		xDisplayPosition = x;
		yDisplayPosition = y;
	}

	/** Has a stack. */
	public boolean c() {
		return b() != null;
	}

	/** The stack. */
	public aan b() {
		return inventory.k_(slotIndex);
	}

	/** Puts a stack (or null) and marks the change. */
	public void d(aan stack) {
		inventory.a(slotIndex, stack);
		d();
	}

	/** The slot changed. */
	public void d() {
		inventory.j();
	}

	/** A stack was taken out of the slot. */
	public void b(aan stack) {
		d();
	}

	/** Takes up to n items out. */
	public aan decrStackSize(int n) {
		return inventory.a(slotIndex, n);
	}

	public int getSlotStackLimit() {
		return inventory.d();
	}
}

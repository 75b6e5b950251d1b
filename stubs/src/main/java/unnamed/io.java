package unnamed;

/** Stand-in for Minecraft 1.2.5 (io, IInventory): numbered slots holding item stacks. */
public interface io {
	/** Number of slots. */
	int a();

	/** Stack in the slot (may be null). */
	aan k_(int slot);

	/** Takes up to n items from the slot and returns them (null if none). */
	aan a(int slot, int n);

	/** Takes the whole stack out of the slot when the inventory closes. */
	aan b(int slot);

	/** Puts a stack into the slot. */
	void a(int slot, aan stack);

	/** Inventory name. */
	String c();

	/** Max stack size in a slot. */
	int d();

	/** The contents changed. */
	void j();

	/** Whether the player may use it. */
	boolean a_(yw player);

	/** Opened. */
	void e();

	/** Closed. */
	void f();
}

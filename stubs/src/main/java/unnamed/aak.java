package unnamed;

/**
 * Stand-in for Minecraft 1.2.5 (aak, InventoryPlayer): the player's 36 slots (0..8 the hotbar,
 * {@link #c} the selected one) and the stack held on the mouse cursor while a container is open.
 */
public class aak implements io {
	/** Main inventory, hotbar first. */
	public aan[] a = new aan[36];
	/** Selected hotbar slot. */
	public int c;
	public yw player;
	private aan cursorStack;

	public aak(yw player) {
		this.player = player;
	}

	/** Stack in the selected hotbar slot. */
	public aan b() {
		return c >= 0 && c < 9 ? a[c] : null;
	}

	public aan getCursorStack() {
		return cursorStack;
	}

	public void setCursorStack(aan stack) {
		cursorStack = stack;
	}

	@Override
	public int a() {
		// 36 slots and no armor; the game's inventory reports 40.
		return a.length;
	}

	@Override
	public aan k_(int slot) {
		return a[slot];
	}

	@Override
	public aan a(int slot, int n) {
		if (a[slot] == null) return null;
		if (a[slot].a <= n) {
			aan stack = a[slot];
			a[slot] = null;
			return stack;
		}
		return a[slot].a(n);
	}

	@Override
	public aan b(int slot) {
		return null;
	}

	@Override
	public void a(int slot, aan stack) {
		a[slot] = stack;
	}

	@Override
	public String c() {
		return "Inventory";
	}

	@Override
	public int d() {
		return 64;
	}

	@Override
	public void j() {
	}

	@Override
	public boolean a_(yw player) {
		return !player.G;
	}

	@Override
	public void e() {
	}

	@Override
	public void f() {
	}
}

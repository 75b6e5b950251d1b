/*
 * Holds a chest's 27 stacks and saves them under Items by Slot.
 */
package unnamed;

/** Stand-in for Minecraft 1.2.5 (TileEntityChest): the 27-slot inventory of a chest, saved with its items. */
public class TileEntityChest extends kw implements io {
	private aan[] items = new aan[27];

	public int a() {
		return items.length;
	}

	public aan k_(int slot) {
		return items[slot];
	}

	public aan a(int slot, int count) {
		aan stack = items[slot];
		if (stack == null) return null;
		if (stack.a <= count) {
			items[slot] = null;
			j();
			return stack;
		}
		aan part = stack.a(count);
		j();
		return part;
	}

	public aan b(int slot) {
		aan stack = items[slot];
		items[slot] = null;
		return stack;
	}

	public void a(int slot, aan stack) {
		items[slot] = stack;
		if (stack != null && stack.a > d()) stack.a = d();
		j();
	}

	public String c() {
		return "container.chest";
	}

	public int d() {
		return 64;
	}

	public boolean a_(yw player) {
		return i.b(j, k, l) == this && player.f(j + 0.5D, k + 0.5D, l + 0.5D) <= 64.0D;
	}

	/**
	 * Empty here, unlike the game's chest, which counts the players opening it.
	 */
	public void e() {
	}

	public void f() {
	}

	@Override
	public void a(ady nbt) {
		super.a(nbt);
		no list = nbt.n("Items");
		items = new aan[27];
		for (int n = 0; n < list.d(); n++) {
			ady tag = (ady) list.a(n);
			int slot = tag.d("Slot") & 255;
			if (slot < items.length) items[slot] = aan.a(tag);
		}
	}

	@Override
	public void b(ady nbt) {
		super.b(nbt);
		no list = new no();
		for (int n = 0; n < items.length; n++) {
			if (items[n] != null) {
				ady tag = new ady();
				tag.a("Slot", (byte) n);
				items[n].b(tag);
				list.a(tag);
			}
		}
		nbt.a("Items", list);
	}
}

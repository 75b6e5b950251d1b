package unnamed;

/**
 * Stand-in for Minecraft 1.2.5 (aan, ItemStack): a count of one item id with a damage value and an
 * optional tag. Saved as "id" (short), "Count" (byte), "Damage" (short) and "tag".
 */
public final class aan {
	/** Stack size. */
	public int a;
	/** Item id. */
	public int c;
	private int damage;
	private ady tag;

	public aan(pb block) {
		this(block, 1);
	}

	public aan(pb block, int count) {
		this(block, count, 0);
	}

	public aan(pb block, int count, int damage) {
		this(block.bO, count, damage);
	}

	public aan(yr item) {
		this(item, 1);
	}

	public aan(yr item, int count) {
		this(item, count, 0);
	}

	public aan(yr item, int count, int damage) {
		this(item.bQ, count, damage);
	}

	public aan(int id) {
		this(id, 1, 0);
	}

	public aan(int id, int count, int damage) {
		c = id;
		a = count;
		this.damage = damage;
	}

	/** Reads a stack saved by {@link #b(ady)}. */
	public static aan a(ady nbt) {
		aan stack = new aan(nbt.f("id"), nbt.d("Count"), nbt.f("Damage"));
		if (nbt.c("tag")) {
			stack.tag = nbt.m("tag");
		}
		return stack;
	}

	/** Writes this stack into the compound and returns it. */
	public ady b(ady nbt) {
		nbt.a("id", (short) c);
		nbt.a("Count", (byte) a);
		nbt.a("Damage", (short) damage);
		if (tag != null) {
			nbt.a("tag", tag);
		}
		return nbt;
	}

	/** The item; a block without an item of its own gets a plain {@link vd}. */
	public yr a() {
		yr item = c >= 0 && c < yr.itemsList.length ? yr.itemsList[c] : null;
		if (item == null && c > 0 && c < 256 && pb.m[c] != null) {
			// A fresh item on every call, where the game's ItemStack only reads itemsList.
			item = new vd(c - 256);
		}
		return item;
	}

	/** Damage value (metadata for blocks and subtype items). */
	public int i() {
		return damage;
	}

	/** Max stack size of the item. */
	public int c() {
		yr item = a();
		return item != null ? item.bR : 64;
	}

	/** Splits off n items into a new stack. */
	public aan a(int n) {
		a -= n;
		aan split = new aan(c, n, damage);
		if (tag != null) {
			split.tag = (ady) tag.b();
		}
		return split;
	}

	public aan k() {
		aan copy = new aan(c, a, damage);
		if (tag != null) {
			copy.tag = (ady) tag.b();
		}
		return copy;
	}

	/** Has a tag. */
	public boolean n() {
		return tag != null;
	}

	public ady o() {
		return tag;
	}

	public void d(ady tag) {
		this.tag = tag;
	}

	/** Wears the item by n; past its max damage one item of the stack breaks. */
	public void a(int n, yw player) {
		yr item = a();
		if (item == null || item.getMaxDamage() <= 0) return;
		damage += n;
		if (damage > item.getMaxDamage()) {
			a--;
			if (a < 0) a = 0;
			damage = 0;
		}
	}

	/** Used on a block; forwards to the item. */
	public boolean a(yw player, xd world, int x, int y, int z, int side) {
		yr item = a();
		return item != null && item.a(this, player, world, x, y, z, side);
	}

	/** Right click; forwards to the item. */
	public aan a(xd world, yw player) {
		yr item = a();
		return item != null ? item.a(this, world, player) : this;
	}

	/** A block was broken with this stack: plain items take no wear from it. */
	public void a(int blockId, int x, int y, int z, yw player) {
	}

	/** The stack was used up in the player's hand: nothing to record in the stand-in. */
	public void a(yw player) {
	}

	/** Same item id and damage. */
	public boolean isItemEqual(aan other) {
		return other != null && other.c == c && other.damage == damage;
	}

	@Override
	public String toString() {
		// The game's ItemStack prints the item's name, not its id.
		return a + "x" + c + "@" + damage;
	}
}

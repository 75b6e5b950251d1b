package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft 1.2.5 (yw, EntityPlayer): a living entity with an inventory, its own
 * inventory container and an open container, abilities and stats. Its p is at eye height (H 1.62).
 */
public abstract class yw extends acq {
	/** Inventory. */
	public aak ap;
	/** Own inventory container. */
	public dd aq;
	/** The open container (the own one when no screen is open). */
	public dd ar;
	/** Abilities (creative flag). */
	public PlayerCapabilities aT = new PlayerCapabilities();
	/** Host-only: stats and achievements added so far, with their totals. */
	public final Map<aeb, Integer> stats = new LinkedHashMap<aeb, Integer>();

	public yw(xd world) {
		super(world);
		ap = new aak(this);
		aq = new dd() {
			{
				// Only the 36 inventory slots here; the game's player container puts crafting and
				// armor slots first.
				for (int slot = 0; slot < 36; slot++) {
					a(new yu(ap, slot, 8 + (slot % 9) * 18, slot < 9 ? 142 : 84 + (slot / 9 - 1) * 18));
				}
			}

			@Override
			public boolean b(yw player) {
				return true;
			}
		};
		ar = aq;
		H = 1.62F;
		a(0.6F, 1.8F);
	}

	@Override
	protected void b() {
	}

	/** Reads the inventory and the current slot. */
	@Override
	protected void a(ady nbt) {
		for (int n = 0; n < ap.a.length; n++) {
			ap.a[n] = null;
		}
		if (!nbt.c("Inventory")) {
			return;
		}
		no items = nbt.n("Inventory");
		for (int n = 0; n < items.d(); n++) {
			ady tag = (ady) items.a(n);
			int slot = tag.d("Slot") & 255;
			if (slot < ap.a.length) {
				ap.a[slot] = aan.a(tag);
			}
		}
		ap.c = nbt.f("SelectedItemSlot");
	}

	/** Writes the inventory and the current slot. */
	@Override
	protected void b(ady nbt) {
		no items = new no();
		for (int n = 0; n < ap.a.length; n++) {
			if (ap.a[n] != null) {
				ady tag = new ady();
				tag.a("Slot", (byte) n);
				ap.a[n].b(tag);
				items.a(tag);
			}
		}
		nbt.a("Inventory", items);
		nbt.a("SelectedItemSlot", ap.c);
	}

	/** Eye height: the box bottom is 1.62 below p. */
	@Override
	public float I() {
		return 1.62F;
	}

	/** Whether the player may change the block at the position. */
	public boolean e(int x, int y, int z) {
		return true;
	}

	/** The held item. */
	public aan av() {
		return ap.b();
	}

	/** Destroys the held item (its stack is used up). */
	public void aw() {
		ap.a(ap.c, null);
	}

	/** Whether the player can harvest the block (get its drops). */
	public boolean b(pb block) {
		// Always true here, unlike the game, which may require a suitable tool.
		return true;
	}

	/** Adds to a stat or achievement. */
	public void a(aeb stat, int amount) {
		Integer old = stats.get(stat);
		stats.put(stat, (old == null ? 0 : old) + amount);
	}

	/** Puts the item in a slot: slot 0 is the held item. */
	@Override
	public void b(int slot, int itemId, int damage) {
		if (slot == 0) {
			ap.a(ap.c, new aan(itemId, 1, damage));
		}
	}
}

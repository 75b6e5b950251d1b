package unnamed;

import java.util.Random;

/**
 * Stand-in for Minecraft 1.2.5 (yr, Item): an item type, registered in {@link #itemsList} under
 * its id 256 + the constructor's id. Holds max stack size, icon index, name and max damage, and the
 * use hooks the player controller calls (Forge's onItemUseFirst, use on a block, right click).
 */
public class yr {
	public static final yr[] itemsList = new yr[32000];
	protected static Random d = new Random();

	/** Plain items the mod names, with the game's ids: flint and steel wears out after 64 uses. */
	public static final yr i = new yr(3).setMaxDamage(64).f(1).a("flintAndSteel");
	public static final yr o = new yr(9).a("ingotIron");
	public static final yr p = new yr(10).a("ingotGold");
	public static final yr D = new yr(24).a("stick");
	public static final yr K = new yr(31).a("string");
	public static final yr bw = new yr(32).a("feather");
	public static final yr M = new yr(33).a("sulphur");
	public static final yr ax = new yr(69).a("bucket");
	public static final yr aF = new yr(74).a("doorIron");
	public static final yr aC = new yr(75).a("redstone");
	public static final yr bb = new yr(90).a("fishingRod");

	/** Item id. */
	public final int bQ;
	/** Max stack size. */
	public int bR = 64;
	/** Icon index. */
	public int bS;
	private int maxDamage;
	private boolean hasSubtypes;
	private String name = "";

	public yr(int id) {
		bQ = 256 + id;
		itemsList[bQ] = this;
	}

	/** Sets the max stack size. */
	public yr f(int size) {
		bR = size;
		return this;
	}

	/** Sets the icon index. */
	public yr e(int icon) {
		bS = icon;
		return this;
	}

	/** Sets the name. */
	public yr a(String name) {
		this.name = name;
		return this;
	}

	/** Name key: "item." + name. */
	public String e() {
		return "item." + name;
	}

	/** Name key for a stack of this item. */
	public String a(aan stack) {
		return e();
	}

	/** Sets whether the damage value selects a subtype. */
	public yr a(boolean subtypes) {
		hasSubtypes = subtypes;
		return this;
	}

	public yr setMaxDamage(int damage) {
		maxDamage = damage;
		return this;
	}

	/** Uses before it breaks; 0 = never wears. */
	public int getMaxDamage() {
		return maxDamage;
	}

	/** Block metadata for a stack of this damage when placed. */
	public int a(int damage) {
		return 0;
	}

	/** Icon index for a damage value. */
	public int b(int damage) {
		return bS;
	}

	/** Used on the block at x,y,z from the given side; true if something happened. */
	public boolean a(aan stack, yw player, xd world, int x, int y, int z, int side) {
		return false;
	}

	/** Right click (in the air); returns the stack to hold afterwards. */
	public aan a(aan stack, xd world, yw player) {
		return stack;
	}

	/** Forge: called before the block is activated; true stops the click there. */
	public boolean onItemUseFirst(aan stack, yw player, xd world, int x, int y, int z, int side) {
		return false;
	}
}

package unnamed;

import java.util.ArrayList;
import java.util.Random;

/**
 * Stand-in for Minecraft 1.2.5 (pb, Block): a block type registered by id in `m`, with bounds, collision box,
 * drops, hardness and the hooks the world calls. The host's own blocks use ids below 130.
 */
public class pb {
	public static final pb[] m = new pb[256];

	public static final pb stone = new pb(1, 1, acn.e).c(1.5F).b(10.0F).a(StepSound.stone).a("stone");
	public static final pb grass = new pb(2, 3, acn.b).c(0.6F).a(StepSound.grass).a("grass");
	public static final pb dirt = new pb(3, 2, acn.c).c(0.5F).a(StepSound.gravel).a("dirt");
	/** Planks. */
	public static final pb x = new pb(5, 4, acn.d).c(2.0F).b(5.0F).a(StepSound.wood).a("wood");
	/** Flowing water. */
	public static final pb A = new Liquid(8, 205).a("water");
	/** Still water. */
	public static final pb B = new Liquid(9, 205).a("water");
	public static final pb sand = new pb(12, 18, acn.sand).c(0.5F).a(StepSound.sand).a("sand");
	/** Glass. */
	public static final pb t = new Glass(20, 49).a("glass");
	public static final pb fire = new Fire(51, 31).a("fire");
	public static final pb chest = new BlockChest(54).c(2.5F).a(StepSound.wood).a("chest");
	/** A solid block the recipes use (furnace). */
	public static final pb V = new pb(61, 45, acn.e).c(3.5F).a(StepSound.stone).a("furnace");
	/** Ladder. */
	public static final pb aF = new Ladder(65, 83).c(0.4F).a(StepSound.wood).a("ladder");
	/** Snow layer. */
	public static final pb aS = new SnowLayer(78, 66).c(0.1F).a(StepSound.cloth).a("snow");
	/** Glass-like block used to draw markers. */
	public static final pb M = new Glass(95, 49).a("marker");
	/** The wood block a seat copies (planks). */
	public static final pb ab = x;

	/** Id. */
	public final int bO;
	/** Texture index in the terrain texture. */
	public int textureIndex;
	/** Step sound. */
	public StepSound cb = StepSound.stone;
	/** Material. */
	public final acn cd;
	/** Slipperiness. */
	public float bQ = 0.6F;
	public double minX, minY, minZ, maxX, maxY, maxZ;
	protected float hardness;
	protected float resistance;
	protected boolean selfNotify;
	private String name;

	public pb(int id, acn material) {
		if (m[id] != null) throw new IllegalArgumentException("Slot " + id + " is already occupied by " + m[id] + " when adding " + this);
		bO = id;
		cd = material;
		m[id] = this;
		// Minecraft's block also records opacity, light blocking and grass blocking per id here;
		// this stub keeps no such tables.
		a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
	}

	public pb(int id, int textureIndex, acn material) {
		this(id, material);
		this.textureIndex = textureIndex;
	}

	/** Sets the block bounds. */
	public void a(float x0, float y0, float z0, float x1, float y1, float z1) {
		minX = x0;
		minY = y0;
		minZ = z0;
		maxX = x1;
		maxY = y1;
		maxZ = z1;
	}

	/** Sets the bounds from the block's state at a position. */
	public void a(ali world, int x, int y, int z) {
	}

	/** Collision box at a position, or null when entities pass through. */
	public wu c(xd world, int x, int y, int z) {
		return wu.b(x + minX, y + minY, z + minZ, x + maxX, y + maxY, z + maxZ);
	}

	/** Adds the collision boxes that intersect the mask to the list. */
	public void a(xd world, int x, int y, int z, wu mask, ArrayList list) {
		wu box = c(world, x, y, z);
		if (box != null && mask.a(box)) list.add(box);
	}

	/** Can be hit by a ray trace (liquids only when asked for and only still ones). */
	public boolean a(int meta, boolean hitLiquid) {
		return true;
	}

	/** Texture for a side and metadata. */
	public int a(int side, int meta) {
		return a_(side);
	}

	/** Texture for a side. */
	public int a_(int side) {
		return textureIndex;
	}

	/** Render type (0 a plain cube). */
	public int d() {
		return 0;
	}

	/** Is an opaque cube. */
	public boolean a() {
		return true;
	}

	/** Renders as a normal block. */
	public boolean b() {
		return true;
	}

	/** Render pass. */
	public int c() {
		return 0;
	}

	/** Tick rate. */
	public int e() {
		return 10;
	}

	/** Mobility flag (how pistons treat it). */
	public int f() {
		return 0;
	}

	/** A plain query, false unless a block says otherwise. */
	public boolean j() {
		return false;
	}

	/** Hardness. */
	public float n() {
		return hardness;
	}

	/** Sets the hardness; resistance is at least five times it. */
	public pb c(float value) {
		hardness = value;
		if (resistance < value * 5.0F) resistance = value * 5.0F;
		return this;
	}

	/** Sets the explosion resistance. */
	public pb b(float value) {
		resistance = value * 3.0F;
		return this;
	}

	/** Sets the step sound. */
	public pb a(StepSound sound) {
		cb = sound;
		return this;
	}

	/** Sets the name. */
	public pb a(String name) {
		this.name = name;
		return this;
	}

	/** The name key. */
	public String p() {
		return "tile." + name;
	}

	public String getName() {
		return name;
	}

	/** The block is told of its own metadata changes. */
	public pb k() {
		selfNotify = true;
		return this;
	}

	public boolean isSelfNotify() {
		return selfNotify;
	}

	/** Explosion resistance against an exploder. */
	public float a(nn exploder) {
		return resistance / 5.0F;
	}

	/** Strength per tick of hitting by a player (reaches 1 when broken). */
	public float a(yw player) {
		if (hardness < 0.0F) return 0.0F;
		if (hardness == 0.0F) return 1.0F;
		// No tool speed here: Minecraft's block scales the harvestable case by the player's
		// strength against the block.
		return player.b(this) ? 1.0F / hardness / 30.0F : 1.0F / hardness / 100.0F;
	}

	/** Velocity the block adds to an entity in it. */
	public void a(xd world, int x, int y, int z, nn entity, bo velocity) {
	}

	/** The block can be placed at the position (the one there is air or replaceable). */
	public boolean e(xd world, int x, int y, int z) {
		pb there = m[world.a(x, y, z)];
		return there == null || there.cd.isReplaceable();
	}

	/** An entity walks on the block. */
	public void b(xd world, int x, int y, int z, nn entity) {
	}

	/** Scheduled or random tick. */
	public void a(xd world, int x, int y, int z, Random random) {
	}

	/** Destroyed by an explosion. */
	public void b(xd world, int x, int y, int z) {
	}

	/** Added to the world. */
	public void a(xd world, int x, int y, int z) {
	}

	/** A neighbour changed. */
	public void a(xd world, int x, int y, int z, int neighbourId) {
	}

	/** Removed from the world (replaced or cleared), before its tile entity goes. */
	public void b_(xd world, int x, int y, int z) {
	}

	/** Right-clicked; true when it did something. */
	public boolean b(xd world, int x, int y, int z, yw player) {
		return false;
	}

	/** Left-clicked. */
	public void a(xd world, int x, int y, int z, yw player) {
	}

	/** Placed by an entity. */
	public void a(xd world, int x, int y, int z, acq placer) {
	}

	/** Id dropped. */
	public int a(int meta, Random random, int fortune) {
		return bO;
	}

	/** Quantity dropped. */
	public int a(Random random) {
		return 1;
	}

	/** Damage value of the dropped item. */
	protected int c(int meta) {
		return 0;
	}

	/** Drops the block as items. */
	public void a(xd world, int x, int y, int z, int meta, int fortune) {
		if (world.F) return;
		int count = a(world.r);
		for (int n = 0; n < count; n++) {
			int id = a(meta, world.r, fortune);
			if (id > 0) {
				double dx = world.r.nextFloat() * 0.7D + 0.15D;
				double dy = world.r.nextFloat() * 0.7D + 0.15D;
				double dz = world.r.nextFloat() * 0.7D + 0.15D;
				world.a(new fq(world, x + dx, y + dy, z + dz, new aan(id, 1, c(meta))));
			}
		}
	}

	/** Harvested by a player: drops. */
	public void a(xd world, yw player, int x, int y, int z, int meta) {
		// No silk touch, fortune or exhaustion here, unlike Minecraft's harvest, which reads the
		// held tool's enchantments.
		a(world, x, y, z, meta, 0);
	}

	/** Destroyed by a player. */
	public void b(xd world, int x, int y, int z, int meta) {
	}

	@Override
	public String toString() {
		return "Block " + bO + " (" + name + ")";
	}

	/** Water: no collision box, hit by ray traces only when asked for (still water), drops nothing. */
	private static class Liquid extends pb {
		Liquid(int id, int texture) {
			super(id, texture, acn.g);
			c(100.0F);
		}

		@Override public wu c(xd world, int x, int y, int z) { return null; }
		@Override public boolean a(int meta, boolean hitLiquid) { return hitLiquid && meta == 0; }
		@Override public boolean a() { return false; }
		@Override public boolean b() { return false; }
		@Override public int c() { return 1; }
		@Override public int d() { return 4; }
		@Override public int a(Random random) { return 0; }
	}

	/** Glass: see-through, drops nothing. */
	private static class Glass extends pb {
		Glass(int id, int texture) {
			super(id, texture, acn.glass);
			c(0.3F);
			a(StepSound.glass);
		}

		@Override public boolean a() { return false; }
		@Override public int a(Random random) { return 0; }
	}

	/** Fire: no collision, not hit by ray traces, drops nothing. */
	private static class Fire extends pb {
		/**
		 * Nothing ticks it here, so it neither spreads nor burns out, unlike Minecraft's fire.
		 */
		Fire(int id, int texture) {
			super(id, texture, acn.fire);
			a(StepSound.wood);
		}

		@Override public wu c(xd world, int x, int y, int z) { return null; }
		@Override public boolean a(int meta, boolean hitLiquid) { return false; }
		@Override public boolean a() { return false; }
		@Override public boolean b() { return false; }
		@Override public int d() { return 3; }
		@Override public int a(Random random) { return 0; }
	}

	/** Ladder: a thin plate on the side its metadata names (2 +z, 3 -z, 4 +x, 5 -x of the block). */
	private static class Ladder extends pb {
		Ladder(int id, int texture) {
			super(id, texture, acn.decoration);
		}

		@Override
		public void a(ali world, int x, int y, int z) {
			float w = 0.125F;
			switch (world.e(x, y, z)) {
				case 2: a(0.0F, 0.0F, 1.0F - w, 1.0F, 1.0F, 1.0F); break;
				case 3: a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, w); break;
				case 4: a(1.0F - w, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F); break;
				case 5: a(0.0F, 0.0F, 0.0F, w, 1.0F, 1.0F); break;
				default: a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
			}
		}

		@Override
		public wu c(xd world, int x, int y, int z) {
			a((ali) world, x, y, z);
			return super.c(world, x, y, z);
		}

		@Override public boolean a() { return false; }
		@Override public boolean b() { return false; }
		@Override public int d() { return 8; }
	}

	/** Snow layer: a thin sheet without collision that drops nothing. */
	private static class SnowLayer extends pb {
		/**
		 * Nothing ticks it here, so it never melts, unlike Minecraft's snow layer in bright block
		 * light.
		 */
		SnowLayer(int id, int texture) {
			super(id, texture, acn.snow);
			a(0.0F, 0.0F, 0.0F, 1.0F, 0.125F, 1.0F);
		}

		@Override public wu c(xd world, int x, int y, int z) { return null; }
		@Override public boolean a() { return false; }
		@Override public boolean b() { return false; }
		@Override public int a(Random random) { return 0; }
	}
}

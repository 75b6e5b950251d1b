package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.2.5 (kw, TileEntity): extra state at a block position, saved to NBT under a registered id. */
public class kw {
	private static final Map<String, Class> nameToClass = new HashMap<String, Class>();
	private static final Map<Class, String> classToName = new HashMap<Class, String>();

	/** The world. */
	public xd i;
	/** Position. */
	public int j;
	public int k;
	public int l;
	private boolean invalid;

	static {
		// Only Chest is registered here; the game registers its other tile entities too.
		a(TileEntityChest.class, "Chest");
	}

	/** Registers a tile entity class under an id. */
	public static void a(Class tileEntityClass, String id) {
		Class known = nameToClass.get(id);
		// Registering the same class under the same id again is allowed here; the game rejects any
		// duplicate id.
		if (known != null && known != tileEntityClass) throw new IllegalArgumentException("Duplicate tile entity id: " + id);
		nameToClass.put(id, tileEntityClass);
		classToName.put(tileEntityClass, id);
	}

	/** Reads the position. */
	public void a(ady nbt) {
		j = nbt.f("x");
		k = nbt.f("y");
		l = nbt.f("z");
	}

	/** Writes the registered id and the position. */
	public void b(ady nbt) {
		String id = classToName.get(getClass());
		if (id == null) throw new RuntimeException(getClass() + " is missing a mapping!");
		nbt.a("id", id);
		nbt.a("x", j);
		nbt.a("y", k);
		nbt.a("z", l);
	}

	/** Creates a tile entity from NBT by its id; null when the id is unknown. */
	public static kw c(ady nbt) {
		Class c = nameToClass.get(nbt.i("id"));
		if (c == null) {
			System.out.println("Skipping TileEntity with id " + nbt.i("id"));
			return null;
		}
		try {
			kw tileEntity = (kw) c.newInstance();
			tileEntity.a(nbt);
			return tileEntity;
		} catch (InstantiationException | IllegalAccessException e) {
			// The game prints the error and skips the tile entity here instead of throwing.
			throw new RuntimeException("Cannot create tile entity " + c, e);
		}
	}

	/** Update, once per tick. */
	public void n_() {
	}

	/** Metadata of the block. */
	public int k() {
		return i.e(j, k, l);
	}

	/** The inventory changed: the chunk must be saved. */
	public void j() {
		if (i != null) i.d(j >> 4, l >> 4).isModified = true;
	}

	/** Squared distance from the block centre to a point. */
	public double a(double x, double y, double z) {
		double dx = j + 0.5D - x, dy = k + 0.5D - y, dz = l + 0.5D - z;
		return dx * dx + dy * dy + dz * dz;
	}

	/** Is invalid (removed from the world). */
	public boolean l() {
		return invalid;
	}

	/** Invalidates. */
	public void i() {
		invalid = true;
	}

	/** Validates. */
	public void m() {
		invalid = false;
	}
}

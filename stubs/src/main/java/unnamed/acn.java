package unnamed;

/** Stand-in for Minecraft 1.2.5 (acn, Material): what a block is made of. */
public class acn {
	/** Air. */
	public static final acn a = new acn(false, true);
	/** Grass. */
	public static final acn b = new acn(true, false);
	/** Ground (dirt). */
	public static final acn c = new acn(true, false);
	/** Wood. */
	public static final acn d = new acn(true, false);
	/** Rock (stone). */
	public static final acn e = new acn(true, false);
	/** Iron. */
	public static final acn f = new acn(true, false);
	/** Water. */
	public static final acn g = new ahd();
	public static final acn sand = new acn(true, false);
	public static final acn glass = new acn(true, false);
	public static final acn fire = new acn(false, true);
	public static final acn snow = new acn(false, true);
	/** Thin decorations such as ladders. */
	public static final acn decoration = new acn(false, false);

	private final boolean solid;
	private final boolean replaceable;

	public acn(boolean solid, boolean replaceable) {
		this.solid = solid;
		this.replaceable = replaceable;
	}

	/** Is a liquid. */
	public boolean a() {
		return false;
	}

	/** Is solid (blocks movement). */
	public boolean c() {
		return solid;
	}

	/** Another block may be placed into this one. */
	public boolean isReplaceable() {
		return replaceable;
	}
}

package unnamed;

/** Stand-in for Minecraft 1.2.5 (fq, EntityItem): an item stack lying in the world; falls, slides and floats up in water. */
public class fq extends nn {
	/** The stack. */
	public aan a;

	/** For loading from NBT. */
	public fq(xd world) {
		super(world);
		H = 0.125F;
		a(0.25F, 0.25F);
	}

	public fq(xd world, double x, double y, double z, aan stack) {
		this(world);
		a = stack;
		c(x, y, z, (float) (Math.random() * 360.0D), 0.0F);
	}

	@Override
	protected void b() {
	}

	@Override
	protected void a(ady nbt) {
		a = nbt.c("Item") ? aan.a(nbt.m("Item")) : null;
		if (a == null) {
			A();
		}
	}

	@Override
	protected void b(ady nbt) {
		if (a != null) {
			nbt.a("Item", a.b(new ady()));
		}
	}

	@Override
	public void J_() {
		// Never despawns and has no age; the game removes an item after 6000 ticks.
		B();
		if (inWater) {
			s += 0.04D;
			b(r, s, t);
			r *= 0.9D;
			s *= 0.9D;
			t *= 0.9D;
		} else {
			fallAndMove(0.04D, 0.98D, 0.588D);
		}
	}
}

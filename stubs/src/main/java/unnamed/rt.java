package unnamed;

/** Stand-in for Minecraft 1.2.5 (rt, EntityFX): a particle; drifts by its motion and dies after its lifetime. */
public class rt extends nn {
	/** Host-only: age and lifetime in ticks. */
	public int age;
	public int maxAge = 20;

	public rt(xd world, double x, double y, double z, double motionX, double motionY, double motionZ) {
		super(world);
		H = 0.0F;
		a(0.2F, 0.2F);
		c(x, y, z, 0.0F, 0.0F);
		r = motionX;
		s = motionY;
		t = motionZ;
	}

	@Override
	protected void b() {
	}

	@Override
	protected void a(ady nbt) {
	}

	@Override
	protected void b(ady nbt) {
	}

	/** Particles are not saved. */
	@Override
	public boolean c(ady nbt) {
		return false;
	}

	@Override
	public void J_() {
		l = o;
		m = p;
		n = q;
		if (age++ >= maxAge) {
			A();
			return;
		}
		// No gravity or block collision here, unlike Minecraft.
		d(o + r, p + s, q + t);
		r *= 0.96D;
		s *= 0.96D;
		t *= 0.96D;
	}
}

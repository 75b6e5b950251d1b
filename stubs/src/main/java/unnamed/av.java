package unnamed;

/**
 * Stand-in for Minecraft 1.2.5 (av, EntityThrowable): flies along its motion, slowed by drag and
 * pulled by gravity d(); each tick it ray-traces the blocks between its position and the next one
 * and calls a(pl) with the hit.
 */
public abstract class av extends nn {
	/** Host-only: who threw it, or null. */
	public acq thrower;

	public av(xd world) {
		super(world);
		H = 0.0F;
		a(0.25F, 0.25F);
	}

	/** Thrown from the thrower's eye along its look, at speed 1.5. */
	public av(xd world, acq thrower) {
		this(world);
		this.thrower = thrower;
		bo eye = thrower.j(1.0F);
		// Starts exactly at the eye, with no side offset or random spread, unlike the game's
		// throw.
		c(eye.a, eye.b, eye.c, thrower.u, thrower.v);
		bo look = thrower.k(1.0F);
		r = look.a * 1.5D;
		s = look.b * 1.5D;
		t = look.c * 1.5D;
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

	/** Called with what it hit. */
	protected abstract void a(pl hit);

	/** Gravity per tick. */
	protected float d() {
		return 0.03F;
	}

	/** Whether water slows it (drag 0.8 instead of 0.99). */
	protected boolean e_() {
		return true;
	}

	@Override
	public float h_() {
		return 0.0F;
	}

	@Override
	public void J_() {
		B();
		bo from = bo.a(o, p, q);
		bo to = bo.a(o + r, p + s, q + t);
		pl hit = k.a(from, to);
		if (hit != null) {
			a(hit);
			if (G) {
				return;
			}
			to = hit.f;
		}
		d(to.a, to.b, to.c);
		float horizontal = gk.a(r * r + t * t);
		// Faces along the motion (same convention as the look vector).
		u = (float) (Math.atan2(-r, t) * 180.0D / Math.PI);
		v = (float) (Math.atan2(-s, horizontal) * 180.0D / Math.PI);
		double drag = e_() && H() ? 0.8D : 0.99D;
		r *= drag;
		s *= drag;
		t *= drag;
		s -= d();
	}
}

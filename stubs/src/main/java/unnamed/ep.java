package unnamed;

/**
 * Stand-in for Minecraft 1.2.5 (ep, EntityBoat): floats on water (pushed up in proportion to how
 * much of it is under water, down by gravity), slows in water, moves by its motion and a fifth of
 * its rider's and carries the rider on top. A right-click mounts the player; hits shake it and
 * enough damage breaks it.
 */
public class ep extends nn {
	/** Host-only: damage taken, time since hit and the direction it rocks when hit. */
	private int damageTaken;
	private int timeSinceHit;
	private int forwardDirection = 1;

	public ep(xd world) {
		super(world);
		h = true;
		H = 0.0F;
		a(1.5F, 0.6F);
	}

	public ep(xd world, double x, double y, double z) {
		this(world);
		c(x, y, z, 0.0F, 0.0F);
		r = 0;
		s = 0;
		t = 0;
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

	/** Damage taken. */
	public int n() {
		return damageTaken;
	}

	public void b(int damage) {
		damageTaken = damage;
	}

	/** Ticks since last hit (for the rocking). */
	public int o() {
		return timeSinceHit;
	}

	public void c(int ticks) {
		timeSinceHit = ticks;
	}

	/** Direction the boat rocks when hit: 1 or -1. */
	public int p() {
		return forwardDirection;
	}

	public void d(int direction) {
		forwardDirection = direction;
	}

	/** Hit: rocks, takes 10 damage per point and breaks into planks and sticks past 40. */
	@Override
	public boolean a(md source, int amount) {
		if (k.F || G) {
			return true;
		}
		k();
		b(n() + amount * 10);
		K();
		if (n() > 40) {
			if (i != null) {
				i.h(this);
			}
			for (int n = 0; n < 3; n++) {
				a(pb.x.bO, 1, 0.0F);
			}
			for (int n = 0; n < 2; n++) {
				a(yr.D.bQ, 1, 0.0F);
			}
			A();
		}
		return true;
	}

	/** Rocks: flips the direction and restarts the rocking time. */
	@Override
	public void k() {
		d(-p());
		c(10);
	}

	/** A right-click gets the player in (or keeps someone else's seat). */
	@Override
	public boolean c(yw player) {
		if (i != null && i != player) {
			return true;
		}
		if (!k.F) {
			player.h(this);
		}
		return true;
	}

	@Override
	public wu f_() {
		return y;
	}

	@Override
	public boolean l_() {
		return !G;
	}

	@Override
	public boolean d_() {
		return true;
	}

	/** The rider sits low in the hull. */
	@Override
	public double l() {
		return height * 0.5D;
	}

	@Override
	public void J_() {
		B();
		if (o() > 0) {
			c(o() - 1);
		}
		double wet = fractionInWater();
		// Buoyancy minus gravity: floats with half of its height under water.
		s += 0.04D * (2.0D * wet - 1.0D);
		if (i != null) {
			r += i.r * 0.2D;
			t += i.t * 0.2D;
		}
		double speed = Math.sqrt(r * r + t * t);
		if (speed > 0.4D) {
			r *= 0.4D / speed;
			t *= 0.4D / speed;
		}
		b(r, s, t);
		// A boat that runs into a wall only slows down here. The game's boat breaks into planks
		// and sticks when it hits a wall at speed.
		if (z) {
			r *= 0.5D;
			t *= 0.5D;
		}
		if (wet > 0) {
			r *= 0.99D;
			t *= 0.99D;
			s *= 0.9D;
		} else {
			s *= 0.98D;
		}
		if (i != null && i.G) {
			i = null;
		}
		i_();
	}
}

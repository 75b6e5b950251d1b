package unnamed;

/**
 * Stand-in for Minecraft 1.2.5 (acq, EntityLiving): an entity with health that falls, swims and
 * walks by its motion; looks along its yaw and pitch from its eye.
 */
public abstract class acq extends nn {
	/** Host-only: health points; dies at 0. */
	public int health = 20;
	/** Host-only: ticks left in which further damage is ignored. */
	public int hurtResistantTime;

	public acq(xd world) {
		super(world);
	}

	@Override
	public void J_() {
		if (j != null) {
			O();
			return;
		}
		B();
		if (hurtResistantTime > 0) {
			hurtResistantTime--;
		}
		if (inWater) {
			s -= 0.02D;
			b(r, s, t);
			r *= 0.8D;
			s *= 0.8D;
			t *= 0.8D;
		} else {
			fallAndMove(0.08D, 0.91D, 0.546D);
		}
	}

	/** Takes damage: health goes down (ignored while recently hurt); dies at 0. */
	@Override
	public boolean a(md source, int amount) {
		// Every hit during the resistance ticks is ignored here, whereas the game still lets a
		// larger hit deal the difference.
		if (k.F || G || health <= 0 || hurtResistantTime > 0) {
			return false;
		}
		health -= amount;
		hurtResistantTime = 10;
		K();
		if (health <= 0) {
			if (source != null && source.entity != null) {
				source.entity.b(this);
			}
			A();
		}
		return true;
	}

	/** Status 2 hurt (animation only), 3 died. */
	@Override
	public void a(byte status) {
		if (status == 3) {
			health = 0;
			A();
		}
	}

	@Override
	public boolean l_() {
		return !G;
	}

	@Override
	public boolean d_() {
		return !G;
	}

	@Override
	public float h_() {
		return width;
	}

	/** Look vector (unit) from yaw and pitch, between the last tick's and the current by partialTicks. */
	public bo k(float partialTicks) {
		float yaw = w + (u - w) * partialTicks;
		float pitch = x + (v - x) * partialTicks;
		float yawRad = yaw * (float) Math.PI / 180.0F, pitchRad = pitch * (float) Math.PI / 180.0F;
		float cosPitch = gk.b(pitchRad);
		return bo.a(-gk.a(yawRad) * cosPitch, -gk.a(pitchRad), gk.b(yawRad) * cosPitch);
	}

	/** Eye position (box bottom plus I()), between the last tick's and the current by partialTicks. */
	public bo j(float partialTicks) {
		double ex = l + (o - l) * partialTicks;
		double ey = m + (p - m) * partialTicks - H + Q + I();
		double ez = n + (q - n) * partialTicks;
		return bo.a(ex, ey, ez);
	}
}

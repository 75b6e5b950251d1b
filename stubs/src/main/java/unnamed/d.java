package unnamed;

/** Stand-in for Minecraft 1.2.5 (d, EntityLightningBolt): strikes the entities beside it once, then goes out. */
public class d extends nn {
	/** Host-only: ticks left to live. */
	private int life = 2;

	public d(xd world, double x, double y, double z) {
		super(world);
		c(x, y, z, 0.0F, 0.0F);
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

	@Override
	public void J_() {
		B();
		// Strikes only the entities beside it; the game's bolt also sets fire to blocks.
		if (life == 2) {
			java.util.List near = k.b(this, y.b(3.0D, 3.0D, 3.0D));
			for (int n = 0; n < near.size(); n++) {
				((nn) near.get(n)).a(this);
			}
		}
		if (--life <= 0) {
			A();
		}
	}
}

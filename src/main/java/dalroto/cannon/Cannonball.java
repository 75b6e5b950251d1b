/*
 * Cannon projectile. The full constructor derives its motion from yaw and pitch in radians times a
 * velocity. Each update counts the fuse down and puts smoke half a block above the ball. Both the
 * end of the fuse and a(hit) call explode, where A() runs on every side but only the side where
 * k.F is false calls k.a with size 4.
 */
package dalroto.cannon;

import unnamed.ady;
import unnamed.av;
import unnamed.gk;
import unnamed.pl;
import unnamed.xd;

/**
 * Projectile that explodes with size 4 once its fuse of 80 ticks ends or it hits something.
 */
public class Cannonball extends av {
	public int fuse = 0;

	public Cannonball(xd world) {
		super(world);
		h = true;
		a(0.2F, 0.2F);
		H = 0.0F;
	}

	public Cannonball(xd world, double x, double y, double z, float rotationYaw, float rotationPitch, double velocity) {
		this(world);
		c(x, y, z, rotationYaw, rotationPitch);
		float angle = (float)(Math.random() * Math.PI * 2.0D);
		this.r = -((float)Math.sin(angle)) * 0.02F;
		this.s = 0.20000000298023224D;
		this.t = -((float)Math.cos(angle)) * 0.02F;
		this.fuse = 80;
		
		this.r = (-gk.a(this.u / 180.0F * (float)Math.PI) * gk.b(this.v / 180.0F * (float)Math.PI) * velocity);
		this.t = (gk.b(this.u / 180.0F * (float)Math.PI) * gk.b(this.v / 180.0F * (float)Math.PI) * velocity);
		this.s = (-gk.a((this.v + d()) / 180.0F * (float)Math.PI) * velocity);
	}

	@Override protected void b() {
	}

	@Override protected boolean e_() {
		return false;
	}

	@Override public boolean l_() {
		return !G;
	}

	@Override public void J_() {
		super.J_();

		// Post-decrement means a fuse of 80 gives 80 smoke updates and calls explode on the 81st.
		if (fuse-- <= 0) {
			explode();
		} else {
			k.a("smoke", o, p + 0.5D, q, 0.0D, 0.0D, 0.0D);
		}
	}

	public void explode() {
		if (!k.F) {
			A();
			float explosionSize = 4.0f;
			k.a(null, o, p, q, explosionSize);
		} else {
			A();
		}
	}

	@Override public void b(ady nbt) {
		super.b(nbt);
		// Stored as a byte, which holds the 80-tick fuse the constructor sets.
		nbt.a("Fuse", (byte)fuse);
	}

	@Override public void a(ady nbt) {
		super.a(nbt);
		fuse = nbt.d("Fuse");
	}

	@Override public float h_() {
		return 0.0F;
	}

	@Override protected void a(pl hit) {
		explode();
	}
}

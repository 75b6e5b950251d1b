package dalroto.boats;

import unnamed.ItemManager;
import unnamed.aan;
import unnamed.ep;
import unnamed.md;
import unnamed.pb;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;

public abstract class EntityAnyBoat extends ep {
	public EntityAnyBoat(xd world, double x, double y, double z, float width, float height) {
		super(world, x, y, z);
		a(width, height);
		d(x, y, z);
	}

	public EntityAnyBoat(xd world) {
		super(world);
	}

	@Override
	/**
	 * Called to update the entity's position/logic.
	 */
	public void J_() {
		if (i != null) {
			// Adds the rider's motion, scaled by the subclass factor, to the boat's before the
			// base update moves it; a factor of 0.0 adds nothing to the base update's share.
			r += i.r * getSpeedFactor();
			t += i.t * getSpeedFactor();
		}
		// Must run after the boost so this tick's motion already includes it.
		super.J_();
	}

	protected abstract double getSpeedFactor();

	@Override
	/**
	 * Called when the boat is damaged. Always returns true.
	 */
	public boolean a(md source, int amount) {
		// Skipped when the world flag k.F is set or the entity is flagged G, yet true is returned
		// either way.
		if (!k.F && !G) {
			d(-p());
			c(10);
			// Each point of the amount adds 10 damage, so a Dinghy at max 100 breaks once total
			// passes 100, e.g. after 11 hits of 1.
			b(n() + amount * 10);
			K();
			if (n() > getMaxHP()) {
				// The rider is detached before the drops and A(), so no one stays mounted on the
				// broken boat.
				if (i != null) {
					i.h(this);
				}

				int index;

				for (index = 0; index < 3; ++index) {
					a(pb.x.bO, 1, 0.0F);
				}

				for (index = 0; index < 2; ++index) {
					a(yr.D.bQ, 1, 0.0F);
				}

				A();
			}

			return true;
		} else {
			return true;
		}
	}

	protected abstract int getMaxHP();

	// Slows down the ridden boat unless the player is holding oars
	public static void updateBoatMovementWithOars(yw player) {
		if (player != null) {
			aan itemStack = player.ap.k_(player.ap.c);
			if ((itemStack == null || itemStack.c != ItemManager.oars.bQ) && player.j != null && player.j instanceof ep) {
				player.j.r *= 0.9D;
				player.j.s *= 0.9D;
				player.j.t *= 0.9D;
			}
		}
	}
}

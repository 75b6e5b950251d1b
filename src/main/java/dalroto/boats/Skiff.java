/*
 * Larger boat type: passes 3 and 0.5 as its dimensions, uses a speed factor of 0.0 so rider motion
 * adds nothing, and uses a damage limit of 200.
 */
package dalroto.boats;

import unnamed.xd;

public class Skiff extends EntityAnyBoat {
	public Skiff(xd world, double x, double y, double z) {
		super(world, x, y, z, 3f, 0.5f);
	}

	public Skiff(xd world) {
		super(world);
		a(3f, 0.5f);
	}

	@Override
	protected double getSpeedFactor() {
		return 0.0;
	}

	@Override
	protected int getMaxHP() {
		return 200;
	}
}

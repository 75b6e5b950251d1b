/*
 * Small boat type: passes 1.5 and 0.5 as its dimensions, scales the rider's motion by 0.1 each
 * update and compares damage against a limit of 100.
 */
package dalroto.boats;

import unnamed.xd;

public class Dinghy extends EntityAnyBoat {
	public Dinghy(xd world, double x, double y, double z) {
		super(world, x, y, z, 1.5f, 0.5f);
	}

	public Dinghy(xd world) {
		super(world);
		a(1.5f, 0.5f);
	}

	@Override
	protected double getSpeedFactor() {
		return 0.1;
	}

	@Override
	protected int getMaxHP() {
		return 100;
	}
}

package dalroto.cannon;

import unnamed.rt;
import unnamed.xd;

/**
 * Flame particle shown at the mouth of a cannon when it fires.
 */
public class CannonFlameFX extends rt {
	/**
	 * Passes the position and the starting motion straight to the superclass.
	 */
	public CannonFlameFX(xd world, double x, double y, double z, double motionX, double motionY, double motionZ) {
		super(world, x, y, z, motionX, motionY, motionZ);
	}
}

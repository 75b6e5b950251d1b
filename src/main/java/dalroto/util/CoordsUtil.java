package dalroto.util;

import com.jme3.math.Vector3f;

import java.util.ArrayList;
import java.util.List;

import dalroto.emob.EmobQuickBB;

import unnamed.Emob;
import unnamed.bo;
import unnamed.nn;

/**
 * Vector helpers for converting between an emob's local frame and its parent world.
 *
 * Rotations are about the Y axis by a yaw in degrees, in the same sense as an entity's yaw: a
 * vector pointing the way an entity with yaw a looks is turned into the look vector of yaw
 * a + yaw. So x' = x cos(yaw) - z sin(yaw), z' = x sin(yaw) + z cos(yaw), which is also the
 * discrete rotation WorldUtil.copyBlocksRaw uses for quarter turns.
 */
public class CoordsUtil {

	public static bo getPos(nn entity) {
		return bo.a(entity.o, entity.p, entity.q);
	}

	public static bo getMotion(nn entity) {
		return bo.a(entity.r, entity.s, entity.t);
	}

	/**
	 * The cosine and sine of the yaw. Quarter turns give exact 0 and +-1, so rotating by them and
	 * back is exact; other angles use the same pair for both directions, as cos(-a) = cos(a) and
	 * sin(-a) = -sin(a).
	 */
	public static double[] getCosSin(double yawDegrees) {
		// Java's % keeps the sign of the dividend, so -90 % 360 is -90. Adding 360 makes it 270.
		double turn = yawDegrees % 360.0D;
		if (turn < 0) {
			turn += 360.0D;
		}
		// These exact comparisons match only whole quarter turns. A yaw of 90.0001 takes the
		// trigonometric path.
		if (turn == 0.0D) return new double[] { 1, 0 };
		if (turn == 90.0D) return new double[] { 0, 1 };
		if (turn == 180.0D) return new double[] { -1, 0 };
		if (turn == 270.0D) return new double[] { 0, -1 };
		// Uses yawDegrees rather than turn. They are the same angle, so the results differ only by
		// rounding.
		double radians = Math.toRadians(yawDegrees);
		return new double[] { Math.cos(radians), Math.sin(radians) };
	}

	/** Returns a new vector: v rotated about Y by the yaw in degrees; y is unchanged. */
	public static bo rotateVector(bo v, double yawDegrees) {
		double[] cs = getCosSin(yawDegrees);
		// At yaw 90, the vector (1, y, 0) becomes (0, y, 1).
		return bo.a(v.a * cs[0] - v.c * cs[1], v.b, v.a * cs[1] + v.c * cs[0]);
	}

	/**
	 * Returns the new value only if it differs from the old one by more than epsilon, so rounding
	 * noise from a rotation there and back does not change a value.
	 */
	public static double assignIfDifferenceIsGreaterThan(double epsilon, double newValue, double oldValue) {
		// With epsilon 1e-6, an old value of 2.0 and a new value of 2.0000000001 keep 2.0.
		return Math.abs(newValue - oldValue) > epsilon ? newValue : oldValue;
	}

	/** The eight corners of the box between the min and max points ({x, y, z} each). */
	public static List<Vector3f> getBBPoints(double[] min, double[] max) {
		List<Vector3f> points = new ArrayList<Vector3f>(8);
		// Same bit order as EmobQuickBB.update: bit 0 picks x, bit 1 picks y and bit 2 picks z.
		for (int i = 0; i < 8; i++) {
			points.add(new Vector3f(
					(float)((i & 1) == 0 ? min[0] : max[0]),
					(float)((i & 2) == 0 ? min[1] : max[1]),
					(float)((i & 4) == 0 ? min[2] : max[2])));
		}
		return points;
	}

	/**
	 * The emob's collision points: the eight corners of the box holding its blocks, turned with it,
	 * in the parent world, as its collision box (an EmobQuickBB) keeps them.
	 */
	public static List<Vector3f> getEmobPointsInParentCoords(Emob emob) {
		// Returns the live list, which EmobQuickBB.update replaces rather than changes. Needs
		// createEmobWorld to have run, as until then f_() returns null.
		return ((EmobQuickBB)emob.f_()).collisionPoints;
	}

	/**
	 * Checks the emob's points against the box spanned by boxPoints. If some emob points lie
	 * strictly inside the box, offset is set to the shortest move along one axis that takes the
	 * box clear of all of them, and true is returned; otherwise offset is zeroed and false is
	 * returned.
	 */
	public static boolean calculateOffset(bo offset, List<Vector3f> boxPoints, List<Vector3f> emobPoints) {
		Vector3f boxMin = new Vector3f(Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE);
		Vector3f boxMax = new Vector3f(-Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE);
		for (Vector3f point : boxPoints) {
			boxMin.minLocal(point);
			boxMax.maxLocal(point);
		}

		// Bounds of the emob points that are inside the box.
		Vector3f insideMin = null;
		Vector3f insideMax = null;
		for (Vector3f point : emobPoints) {
			// Comparisons are strict: a point on a face of the box is not inside, so boxes that
			// only touch get no offset.
			if (point.x > boxMin.x && point.x < boxMax.x && point.y > boxMin.y && point.y < boxMax.y
					&& point.z > boxMin.z && point.z < boxMax.z) {
				if (insideMin == null) {
					insideMin = point.clone();
					insideMax = point.clone();
				} else {
					insideMin.minLocal(point);
					insideMax.maxLocal(point);
				}
			}
		}

		// Zeroed before the early return, so the offset can be read whatever the result.
		offset.a = 0;
		offset.b = 0;
		offset.c = 0;
		if (insideMin == null) {
			return false;
		}

		// For each axis, the move in either direction that clears the inside points; the smallest
		// of the six wins.
		double[] moves = {
				insideMax.x - boxMin.x, insideMin.x - boxMax.x,
				insideMax.y - boxMin.y, insideMin.y - boxMax.y,
				insideMax.z - boxMin.z, insideMin.z - boxMax.z };
		// Even indexes hold the positive move and odd ones the negative move; best / 2 is the
		// axis. A box at x 0..2 with inside points at x 1.5..1.8 gives 1.8 and -0.5, and -0.5
		// wins. Ties keep the earlier index.
		int best = 0;
		for (int i = 1; i < moves.length; i++) {
			if (Math.abs(moves[i]) < Math.abs(moves[best])) {
				best = i;
			}
		}
		switch (best / 2) {
			case 0: offset.a = moves[best]; break;
			case 1: offset.b = moves[best]; break;
			default: offset.c = moves[best]; break;
		}
		return true;
	}
}

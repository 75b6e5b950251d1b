package dalroto.emob;

import com.jme3.math.Vector3f;

import java.util.ArrayList;
import java.util.List;

import unnamed.Emob;
import unnamed.bo;

/**
 * The emob's box in the parent world: the axis-aligned bounds of its turned blocks. Collisions
 * against it are worked out block by block in the emob's frame (EmobBB); collisionPoints keeps
 * the turned corners the bounds were taken from.
 */
public class EmobQuickBB extends EmobBB {

	/** Corners of the box holding the emob's blocks, in parent coordinates. */
	public List<Vector3f> collisionPoints = new ArrayList<Vector3f>();

	public EmobQuickBB(Emob emob) {
		super(emob, 0, 0, 0, 0, 0, 0);
	}

	/**
	 * Recomputes the corners and the bounds from the emob's blocks, position and yaw. The bounds
	 * are taken in double precision; the points are kept as floats.
	 */
	public void update() {
		bo lower = emob.emobWorld.getLowerBackLeftCorner();
		bo upper = emob.emobWorld.getUpperFrontRightCorner(lower);
		List<Vector3f> points = new ArrayList<Vector3f>(8);
		// Start from the extremes so the first corner sets both bounds. -MAX_VALUE, not MIN_VALUE,
		// is the most negative double.
		double[] min = { Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE };
		double[] max = { -Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE };
		// Bits 0, 1 and 2 of i pick lower or upper on x, y and z, so the eight values of i give
		// each corner once. For example, i = 5 gives (upper.a, lower.b, upper.c).
		for (int i = 0; i < 8; i++) {
			bo corner = emob.convertToPosInParentCoords(bo.a(
					(i & 1) == 0 ? lower.a : upper.a,
					(i & 2) == 0 ? lower.b : upper.b,
					(i & 4) == 0 ? lower.c : upper.c));
			double[] xyz = { corner.a, corner.b, corner.c };
			for (int axis = 0; axis < 3; axis++) {
				min[axis] = Math.min(min[axis], xyz[axis]);
				max[axis] = Math.max(max[axis], xyz[axis]);
			}
			points.add(new Vector3f((float)corner.a, (float)corner.b, (float)corner.c));
		}
		// A new list is swapped in whole rather than the old one being changed, so a list already
		// handed out stays as it was.
		collisionPoints = points;
		c(min[0], min[1], min[2], max[0], max[1], max[2]);
	}
}

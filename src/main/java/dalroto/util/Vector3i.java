package dalroto.util;

import unnamed.bo;

/**
 * A mutable integer position, used for block coordinates and as a key in sets of blocks.
 */
public class Vector3i {
	/**
	 * hashCode reads these fields, so changing one while the vector is in a HashSet or a map key
	 * loses it there.
	 */
	public int x;
	public int y;
	public int z;

	public Vector3i(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** The block containing the point: each coordinate is floored, so -0.3 gives -1. */
	public Vector3i(bo pos) {
		this((int)Math.floor(pos.a), (int)Math.floor(pos.b), (int)Math.floor(pos.c));
	}

	public Vector3i(Vector3i other) {
		this(other.x, other.y, other.z);
	}

	/** Moves this position in place by the given steps. */
	public void increment(int dx, int dy, int dz) {
		x += dx;
		y += dy;
		z += dz;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof Vector3i))
			return false;
		Vector3i other = (Vector3i)obj;
		return x == other.x && y == other.y && z == other.z;
	}

	@Override
	public int hashCode() {
		// For example, (1, 2, 3) hashes to (31 + 2) × 31 + 3 = 1026.
		return (x * 31 + y) * 31 + z;
	}
}

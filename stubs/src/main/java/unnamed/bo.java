package unnamed;

/** Stand-in for Minecraft 1.2.5 (bo, Vec3D): a mutable 3D vector. */
public class bo {
	public double a;
	public double b;
	public double c;

	public bo(double x, double y, double z) {
		a = x;
		b = y;
		c = z;
	}

	/** Creates a vector (the game takes it from a pool). */
	public static bo a(double x, double y, double z) {
		return new bo(x, y, z);
	}

	/** Creates a vector. */
	public static bo b(double x, double y, double z) {
		return new bo(x, y, z);
	}

	/** This vector normalized; the zero vector stays zero. */
	public bo c() {
		double len = Math.sqrt(a * a + b * b + c * c);
		return len < 1.0E-4D ? a(0, 0, 0) : a(a / len, b / len, c / len);
	}

	/** This vector plus the given offset. */
	public bo c(double dx, double dy, double dz) {
		return a(a + dx, b + dy, c + dz);
	}

	/** Squared distance to a point. */
	public double d(double x, double y, double z) {
		double dx = x - a, dy = y - b, dz = z - c;
		return dx * dx + dy * dy + dz * dz;
	}

	/** Squared distance to another vector. */
	public double e(bo v) {
		return d(v.a, v.b, v.c);
	}

	/** Distance to another vector. */
	public double d(bo v) {
		return Math.sqrt(e(v));
	}

	/** The point on the segment to v where x equals the given value, or null if there is none. */
	public bo a(bo v, double x) {
		double d = v.a - a;
		if (d * d < 1.0E-7D) return null;
		double t = (x - a) / d;
		return t >= 0 && t <= 1 ? a(a + d * t, b + (v.b - b) * t, c + (v.c - c) * t) : null;
	}

	/** The point on the segment to v where y equals the given value, or null if there is none. */
	public bo b(bo v, double y) {
		double d = v.b - b;
		if (d * d < 1.0E-7D) return null;
		double t = (y - b) / d;
		return t >= 0 && t <= 1 ? a(a + (v.a - a) * t, b + d * t, c + (v.c - c) * t) : null;
	}

	/** The point on the segment to v where z equals the given value, or null if there is none. */
	public bo c(bo v, double z) {
		double d = v.c - c;
		if (d * d < 1.0E-7D) return null;
		double t = (z - c) / d;
		return t >= 0 && t <= 1 ? a(a + (v.a - a) * t, b + (v.b - b) * t, c + d * t) : null;
	}

	@Override
	public String toString() {
		return "(" + a + ", " + b + ", " + c + ")";
	}
}

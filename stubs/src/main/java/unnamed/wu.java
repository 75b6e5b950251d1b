package unnamed;

/** Stand-in for Minecraft 1.2.5 (wu, AxisAlignedBB): a box from (a,b,c) to (d,e,f). */
public class wu {
	public double a;
	public double b;
	public double c;
	public double d;
	public double e;
	public double f;

	public wu(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		a = minX;
		b = minY;
		c = minZ;
		d = maxX;
		e = maxY;
		f = maxZ;
	}

	/** Creates a box (the game takes it from a pool). */
	public static wu b(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		return new wu(minX, minY, minZ, maxX, maxY, maxZ);
	}

	/** Sets all six bounds in place. */
	public wu c(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		a = minX;
		b = minY;
		c = minZ;
		d = maxX;
		e = maxY;
		f = maxZ;
		return this;
	}

	/** A new box stretched by the movement: negative values extend the minimum, positive the maximum. */
	public wu a(double dx, double dy, double dz) {
		double x0 = a, y0 = b, z0 = c, x1 = d, y1 = e, z1 = f;
		if (dx < 0) x0 += dx; else x1 += dx;
		if (dy < 0) y0 += dy; else y1 += dy;
		if (dz < 0) z0 += dz; else z1 += dz;
		return new wu(x0, y0, z0, x1, y1, z1);
	}

	/** A new box grown by the amounts on every side. */
	public wu b(double dx, double dy, double dz) {
		return new wu(a - dx, b - dy, c - dz, d + dx, e + dy, f + dz);
	}

	/** A new box moved by the offset. */
	public wu c(double dx, double dy, double dz) {
		return new wu(a + dx, b + dy, c + dz, d + dx, e + dy, f + dz);
	}

	/** Moves this box in place. */
	public wu d(double dx, double dy, double dz) {
		a += dx;
		b += dy;
		c += dz;
		d += dx;
		e += dy;
		f += dz;
		return this;
	}

	/** A copy of this box. */
	public wu c() {
		return new wu(a, b, c, d, e, f);
	}

	/** Copies the bounds of another box into this one. */
	public void b(wu o) {
		c(o.a, o.b, o.c, o.d, o.e, o.f);
	}

	public boolean a(wu o) {
		return o.d > a && o.a < d && o.e > b && o.b < e && o.f > c && o.c < f;
	}

	public boolean a(bo v) {
		return v.a > a && v.a < d && v.b > b && v.b < e && v.c > c && v.c < f;
	}

	/** Clips a movement along x of the other box so that it stops at this box. */
	public double a(wu o, double dx) {
		if (o.e <= b || o.b >= e || o.f <= c || o.c >= f) return dx;
		if (dx > 0 && o.d <= a) dx = Math.min(dx, a - o.d);
		else if (dx < 0 && o.a >= d) dx = Math.max(dx, d - o.a);
		return dx;
	}

	/** Clips a movement along y of the other box so that it stops at this box. */
	public double b(wu o, double dy) {
		if (o.d <= a || o.a >= d || o.f <= c || o.c >= f) return dy;
		if (dy > 0 && o.e <= b) dy = Math.min(dy, b - o.e);
		else if (dy < 0 && o.b >= e) dy = Math.max(dy, e - o.b);
		return dy;
	}

	/** Clips a movement along z of the other box so that it stops at this box. */
	public double c(wu o, double dz) {
		if (o.d <= a || o.a >= d || o.e <= b || o.b >= e) return dz;
		if (dz > 0 && o.f <= c) dz = Math.min(dz, c - o.f);
		else if (dz < 0 && o.c >= f) dz = Math.max(dz, f - o.c);
		return dz;
	}

	/** Where the segment from start to end first enters this box, or null. */
	public pl a(bo start, bo end) {
		bo best = null;
		int side = -1;
		bo[] hits = { start.a(end, a), start.a(end, d), start.b(end, b), start.b(end, e), start.c(end, c), start.c(end, f) };
		int[] sides = { 4, 5, 0, 1, 2, 3 };
		for (int i = 0; i < 6; i++) {
			bo h = hits[i];
			if (h == null) continue;
			boolean in = i < 2 ? h.b >= b && h.b <= e && h.c >= c && h.c <= f
					: i < 4 ? h.a >= a && h.a <= d && h.c >= c && h.c <= f
					: h.a >= a && h.a <= d && h.b >= b && h.b <= e;
			if (in && (best == null || start.e(h) < start.e(best))) {
				best = h;
				side = sides[i];
			}
		}
		return best == null ? null : new pl(0, 0, 0, side, best);
	}

	@Override
	public String toString() {
		return "box[" + a + ", " + b + ", " + c + " -> " + d + ", " + e + ", " + f + "]";
	}
}

package unnamed;

/** Stand-in for Minecraft 1.2.5 (pl, MovingObjectPosition): what a ray trace hit. */
public class pl {
	public aat a;
	public int b;
	public int c;
	public int d;
	/** Side of the block that was hit: 0 bottom, 1 top, 2 -z, 3 +z, 4 -x, 5 +x. */
	public int e;
	public bo f;
	public nn g;

	public pl(int x, int y, int z, int side, bo hit) {
		a = aat.TILE;
		b = x;
		c = y;
		d = z;
		e = side;
		f = bo.a(hit.a, hit.b, hit.c);
	}

	public pl(nn entity) {
		a = aat.ENTITY;
		g = entity;
		f = bo.a(entity.o, entity.p, entity.q);
	}
}

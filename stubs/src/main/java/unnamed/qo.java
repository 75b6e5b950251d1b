package unnamed;

/** Stand-in for Minecraft 1.2.5 (qo, ChunkPosition): an integer position usable as a map key. */
public class qo {
	public final int a;
	public final int b;
	public final int c;

	public qo(int x, int y, int z) {
		a = x;
		b = y;
		c = z;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof qo)) return false;
		qo p = (qo) o;
		return p.a == a && p.b == b && p.c == c;
	}

	@Override
	public int hashCode() {
		return (a * 8976890) ^ (b * 981131) ^ c;
	}
}

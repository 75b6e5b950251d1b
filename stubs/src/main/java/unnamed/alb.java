package unnamed;

import java.util.List;

/**
 * Stand-in for Minecraft 1.2.5 (alb, WorldProvider, with the Forge members the mod overrides): ties a world to its
 * chunk manager and chunk generator. The default generator makes open water: stone up to y=50, water from y=51 to
 * y=62, air above.
 */
public abstract class alb {
	/** The world. */
	public xd a;
	/** The chunk manager. */
	public rs c;
	/** The dimension. */
	public int g;

	/** Registers the world, then sets up the chunk manager. */
	public final void a(xd world) {
		a = world;
		// The game then also builds the light brightness table, which this stub does not.
		a();
	}

	/** Creates the chunk manager. */
	protected void a() {
		c = new rs(a);
	}

	/** The chunk generator. */
	public ca b() {
		return new OpenWaterGenerator(a);
	}

	/** Forge: folder of this dimension inside the save, null for the main one. */
	public String getSaveFolder() {
		return g == 0 ? null : "DIM" + g;
	}

	/** Forge: message shown when entering the dimension. */
	public String getWelcomeMessage() {
		return null;
	}

	/** Forge: message shown when leaving the dimension. */
	public String getDepartMessage() {
		return null;
	}

	/** The default generator: flat open water over stone. */
	public static class OpenWaterGenerator implements ca {
		public static final int STONE_TOP = 50;
		public static final int WATER_TOP = 62;
		private final xd world;

		public OpenWaterGenerator(xd world) {
			this.world = world;
		}

		public boolean a(int cx, int cz) {
			return true;
		}

		public ack b(int cx, int cz) {
			byte[] blocks = new byte[32768];
			for (int x = 0; x < 16; x++) {
				for (int z = 0; z < 16; z++) {
					for (int y = 0; y <= WATER_TOP; y++) {
						blocks[x << 11 | z << 7 | y] = (byte) (y <= STONE_TOP ? pb.stone.bO : pb.B.bO);
					}
				}
			}
			ack chunk = new ack(world, blocks, cx, cz);
			chunk.b();
			return chunk;
		}

		public ack c(int cx, int cz) {
			return b(cx, cz);
		}

		public void a(ca provider, int cx, int cz) {
		}

		public boolean a(boolean saveAll, rw progress) {
			return true;
		}

		public boolean a() {
			return false;
		}

		public boolean b() {
			return true;
		}

		public String c() {
			return "OpenWaterGenerator";
		}

		public List a(acf creatureType, int x, int y, int z) {
			return null;
		}

		public qo a(xd world, String name, int x, int y, int z) {
			return null;
		}
	}
}

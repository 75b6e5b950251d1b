package unnamed;

/**
 * Stand-in for Minecraft 1.2.5 (zg, ExtendedBlockStorage): a 16x16x16 section of a chunk holding block ids,
 * metadata, sky light and block light, one byte per block, indexed y<<8|z<<4|x.
 */
public class zg {
	private final int yBase;
	/**
	 * Metadata and light get a whole byte each here, where the game packs them into half-byte
	 * arrays.
	 */
	private byte[] blocks = new byte[4096];
	private byte[] metadata = new byte[4096];
	private byte[] skylight = new byte[4096];
	private byte[] blocklight = new byte[4096];
	private int blockCount;

	public zg(int baseY) {
		yBase = baseY;
		java.util.Arrays.fill(skylight, (byte) 15);
	}

	private static int index(int x, int y, int z) {
		return y << 8 | z << 4 | x;
	}

	/** Block id. */
	public int a(int x, int y, int z) {
		return blocks[index(x, y, z)] & 255;
	}

	/** Sets the block id. */
	public void a(int x, int y, int z, int id) {
		int i = index(x, y, z);
		if (blocks[i] != 0) blockCount--;
		if (id != 0) blockCount++;
		blocks[i] = (byte) id;
	}

	/** Metadata. */
	public int b(int x, int y, int z) {
		return metadata[index(x, y, z)] & 15;
	}

	public void b(int x, int y, int z, int meta) {
		metadata[index(x, y, z)] = (byte) (meta & 15);
	}

	/** Sky light. */
	public int c(int x, int y, int z) {
		return skylight[index(x, y, z)];
	}

	public void c(int x, int y, int z, int value) {
		skylight[index(x, y, z)] = (byte) (value & 15);
	}

	/** Block light. */
	public int d(int x, int y, int z) {
		return blocklight[index(x, y, z)];
	}

	public void d(int x, int y, int z, int value) {
		blocklight[index(x, y, z)] = (byte) (value & 15);
	}

	public int getYLocation() {
		return yBase;
	}

	/** No block in this section. */
	public boolean isEmpty() {
		return blockCount == 0;
	}

	public byte[] getBlockArray() {
		return blocks;
	}

	public byte[] getMetadataArray() {
		return metadata;
	}

	public byte[] getSkylightArray() {
		return skylight;
	}

	public byte[] getBlocklightArray() {
		return blocklight;
	}

	public void setBlockArray(byte[] array) {
		blocks = array;
		blockCount = 0;
		for (byte b : array) {
			if (b != 0) blockCount++;
		}
	}

	public void setMetadataArray(byte[] array) {
		metadata = array;
	}

	public void setSkylightArray(byte[] array) {
		skylight = array;
	}

	public void setBlocklightArray(byte[] array) {
		blocklight = array;
	}
}

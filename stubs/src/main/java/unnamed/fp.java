package unnamed;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft 1.2.5 (fp, AnvilSaveConverter): turns a world's MCRegion chunks
 * (region/r.X.Z.mcr; each chunk a root compound with "Level": "xPos", "zPos", "Blocks" of 32768
 * ids indexed x<<11|z<<7|y, "Data", "SkyLight", "BlockLight" nibble arrays, "TileEntities",
 * "Entities") into Anvil chunks (region/r.X.Z.mca, the layout {@link aiv} reads), then sets the
 * level.dat "version" to 19133. The .mcr files are left in place.
 */
public class fp {
	private final File savesDir;

	public fp(File savesDir) {
		this.savesDir = savesDir;
	}

	/** Converts the world folder savesDir/worldName; false when a file could not be read or written. */
	public boolean a(String worldName, rw progress) {
		File worldDir = new File(savesDir, worldName);
		File[] found = new File(worldDir, "region").listFiles();
		List<File> files = new ArrayList<File>();
		if (found != null) {
			for (File f : found) {
				if (f.getName().matches("r\\.-?\\d+\\.-?\\d+\\.mcr")) files.add(f);
			}
		}
		boolean ok = true;
		int lastPercent = -1;
		for (int n = 0; n < files.size(); n++) {
			String[] parts = files.get(n).getName().split("\\.");
			int regionX = Integer.parseInt(parts[1]);
			int regionZ = Integer.parseInt(parts[2]);
			lz region = new lz(files.get(n));
			for (int x = 0; x < 32; x++) {
				for (int z = 0; z < 32; z++) {
					DataInputStream in = region.a(x, z);
					if (in != null) {
						try {
							ady old;
							try {
								old = at.read(in);
							} finally {
								in.close();
							}
							int cx = regionX * 32 + x;
							int cz = regionZ * 32 + z;
							aiv.writeChunk(worldDir, cx, cz, convert(old.m("Level"), cx, cz), ".mca");
						} catch (IOException e) {
							e.printStackTrace();
							ok = false;
						}
					}
					int percent = (int) ((n * 1024L + x * 32 + z + 1) * 100 / (files.size() * 1024L));
					if (percent != lastPercent) {
						lastPercent = percent;
						progress.a(percent);
					}
				}
			}
		}
		return setVersion(worldDir) && ok;
	}

	private static ady convert(ady old, int cx, int cz) {
		byte[] blocks = old.getByteArray("Blocks");
		byte[] data = old.getByteArray("Data");
		byte[] sky = old.getByteArray("SkyLight");
		byte[] light = old.getByteArray("BlockLight");
		no sections = new no();
		for (int sy = 0; sy < 8; sy++) {
			zg section = new zg(sy << 4);
			for (int x = 0; x < 16; x++) {
				for (int z = 0; z < 16; z++) {
					for (int y = 0; y < 16; y++) {
						int i = x << 11 | z << 7 | sy << 4 | y;
						if (i < blocks.length) section.a(x, y, z, blocks[i] & 255);
						section.b(x, y, z, nibble(data, i, 0));
						section.c(x, y, z, nibble(sky, i, 15));
						section.d(x, y, z, nibble(light, i, 0));
					}
				}
			}
			if (!section.isEmpty()) sections.a(aiv.writeSection(section));
		}
		// Writes no HeightMap, Biomes or TerrainPopulated tags, which the game's converter adds to
		// each chunk.
		ady level = new ady();
		level.a("xPos", cx);
		level.a("zPos", cz);
		level.a("LastUpdate", old.e("LastUpdate"));
		level.a("Sections", sections);
		level.a("TileEntities", old.n("TileEntities").b());
		level.a("Entities", old.n("Entities").b());
		ady root = new ady();
		root.a("Level", level);
		return root;
	}

	/** The 4-bit value at index i (low nibble first), or the default when the array is too short. */
	private static int nibble(byte[] array, int i, int missing) {
		if ((i >> 1) >= array.length) return missing;
		int b = array[i >> 1];
		return (i & 1) == 0 ? b & 15 : b >> 4 & 15;
	}

	private static boolean setVersion(File worldDir) {
		File levelFile = new File(worldDir, "level.dat");
		if (!levelFile.exists()) return true;
		try {
			ady root = at.a(new FileInputStream(levelFile));
			root.m("Data").a("version", wq.ANVIL_VERSION);
			at.a(root, new FileOutputStream(levelFile));
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}
}

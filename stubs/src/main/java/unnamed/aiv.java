/*
 * Loads and saves each chunk as a named compound in its slot of a region file holding 32x32
 * chunks; it writes only non-empty sections, plus tile entities and entities, and gives null for a
 * missing, unreadable or section-less slot.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;

/**
 * Stand-in for Minecraft 1.2.5 (aiv, AnvilChunkLoader): keeps each chunk in the region file
 * region/r.(cx>>5).(cz>>5).mca of its folder, slot (cx&31, cz&31), as a root compound with
 * "Level": "xPos", "zPos", "LastUpdate", "Sections" (one compound per non-empty 16-high section:
 * "Y", "Blocks", "Data", "SkyLight", "BlockLight", the section's raw arrays), "TileEntities" and
 * "Entities" (the chunk's saved entities, spawned again when it loads).
 */
public class aiv implements ua {
	private final File dir;

	public aiv(File dir) {
		this.dir = dir;
	}

	/** Region file of the chunk in a world folder. */
	static File regionFile(File worldDir, int cx, int cz, String extension) {
		return new File(new File(worldDir, "region"), "r." + (cx >> 5) + "." + (cz >> 5) + extension);
	}

	@Override
	public ack a(xd world, int cx, int cz) {
		File file = regionFile(dir, cx, cz, ".mca");
		if (!file.isFile()) return null;
		DataInputStream in = new lz(file).a(cx & 31, cz & 31);
		if (in == null) return null;
		ady root;
		try {
			try {
				root = at.read(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			System.out.println("Chunk file at " + cx + "," + cz + " is unreadable: " + e);
			return null;
		}
		ady level = root.m("Level");
		if (!level.c("Sections")) {
			System.out.println("Chunk file at " + cx + "," + cz + " is missing level data, skipping");
			return null;
		}
		ack chunk = new ack(world, new byte[32768], cx, cz);
		zg[] sections = chunk.i();
		for (int i = 0; i < sections.length; i++) {
			sections[i] = null;
		}
		no list = level.n("Sections");
		for (int i = 0; i < list.d(); i++) {
			zg section = readSection((ady) list.a(i));
			int y = section.getYLocation() >> 4;
			if (y >= 0 && y < sections.length) {
				sections[y] = section;
			}
		}
		no tiles = level.n("TileEntities");
		for (int i = 0; i < tiles.d(); i++) {
			kw tile = kw.c((ady) tiles.a(i));
			if (tile != null) {
				chunk.addTileEntity(tile);
			}
		}
		no entities = level.n("Entities");
		for (int i = 0; i < entities.d(); i++) {
			nn entity = EntityList.createFromNBT((ady) entities.a(i), world);
			if (entity != null) {
				world.a(entity);
			}
		}
		return chunk;
	}

	/**
	 * Writes only position, update time, sections, tile entities and entities; the game's loader
	 * also stores the height map and biomes.
	 */
	@Override
	public void a(xd world, ack chunk) {
		ady level = new ady();
		level.a("xPos", chunk.xPosition);
		level.a("zPos", chunk.zPosition);
		level.a("LastUpdate", world.w());
		no sections = new no();
		for (zg section : chunk.i()) {
			if (section != null && !section.isEmpty()) {
				sections.a(writeSection(section));
			}
		}
		level.a("Sections", sections);
		no tiles = new no();
		for (kw tile : chunk.chunkTileEntityMap.values()) {
			if (!tile.l()) {
				ady tag = new ady();
				tile.b(tag);
				tiles.a(tag);
			}
		}
		level.a("TileEntities", tiles);
		no entities = new no();
		for (nn entity : chunk.getEntitiesForSave()) {
			ady tag = new ady();
			if (entity.c(tag)) {
				entities.a(tag);
			}
		}
		level.a("Entities", entities);
		ady root = new ady();
		root.a("Level", level);
		try {
			writeChunk(dir, chunk.xPosition, chunk.zPosition, root, ".mca");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** Writes a chunk's root compound into its slot of the region file with that extension. */
	static void writeChunk(File worldDir, int cx, int cz, ady root, String extension) throws IOException {
		File file = regionFile(worldDir, cx, cz, extension);
		file.getParentFile().mkdirs();
		DataOutputStream out = new lz(file).b(cx & 31, cz & 31);
		try {
			at.write(root, out);
		} finally {
			out.close();
		}
	}

	static ady writeSection(zg section) {
		ady tag = new ady();
		tag.a("Y", (byte) (section.getYLocation() >> 4));
		tag.a("Blocks", section.getBlockArray());
		tag.a("Data", section.getMetadataArray());
		tag.a("SkyLight", section.getSkylightArray());
		tag.a("BlockLight", section.getBlocklightArray());
		return tag;
	}

	static zg readSection(ady tag) {
		zg section = new zg(tag.d("Y") << 4);
		byte[] blocks = tag.getByteArray("Blocks");
		if (blocks.length == section.getBlockArray().length) section.setBlockArray(blocks);
		byte[] data = tag.getByteArray("Data");
		if (data.length == section.getMetadataArray().length) section.setMetadataArray(data);
		byte[] sky = tag.getByteArray("SkyLight");
		if (sky.length == section.getSkylightArray().length) section.setSkylightArray(sky);
		byte[] light = tag.getByteArray("BlockLight");
		if (light.length == section.getBlocklightArray().length) section.setBlocklightArray(light);
		return section;
	}
}

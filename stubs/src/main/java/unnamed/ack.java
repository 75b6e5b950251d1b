package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Minecraft 1.2.5 (ack, Chunk): a 16x256x16 column of 16 sections (`zg`, null when empty) plus the
 * tile entities in it. The world reads and writes blocks only through these sections.
 */
public class ack {
	public final xd world;
	public final int xPosition;
	public final int zPosition;
	/** Set when the chunk changed since it was last saved. */
	public boolean isModified;
	/** Tile entities by position inside the chunk (x 0..15, y, z 0..15). */
	public final Map<qo, kw> chunkTileEntityMap = new HashMap<qo, kw>();
	private final zg[] sections = new zg[16];

	/** An empty chunk. */
	public ack(xd world, int cx, int cz) {
		this.world = world;
		xPosition = cx;
		zPosition = cz;
	}

	/** A chunk from a block array indexed x<<11|z<<7|y (128 high for 32768 bytes). */
	public ack(xd world, byte[] blocks, int cx, int cz) {
		this(world, cx, cz);
		int height = blocks.length / 256;
		for (int x = 0; x < 16; x++) {
			for (int z = 0; z < 16; z++) {
				for (int y = 0; y < height; y++) {
					int id = blocks[(x * 16 + z) * height + y] & 255;
					if (id != 0) setBlockIDWithMetadata(x, y, z, id, 0);
				}
			}
		}
	}

	/** Generates the sky light: full light down each column until the first opaque block, none below. */
	public void b() {
		for (int x = 0; x < 16; x++) {
			for (int z = 0; z < 16; z++) {
				int light = 15;
				for (int y = 255; y >= 0; y--) {
					zg s = sections[y >> 4];
					if (s == null) continue;
					pb block = pb.m[s.a(x, y & 15, z)];
					if (block != null && block.a()) light = 0;
					s.c(x, y & 15, z, light);
				}
			}
		}
	}

	/** The 16 sections, bottom first; null entries are empty. */
	public zg[] i() {
		return sections;
	}

	public int getBlockID(int x, int y, int z) {
		if (y < 0 || y >= 256) return 0;
		zg s = sections[y >> 4];
		return s == null ? 0 : s.a(x, y & 15, z);
	}

	public int getBlockMetadata(int x, int y, int z) {
		if (y < 0 || y >= 256) return 0;
		zg s = sections[y >> 4];
		return s == null ? 0 : s.b(x, y & 15, z);
	}

	/** Stores a block and its metadata (no block hooks); creates the section when needed. */
	public void setBlockIDWithMetadata(int x, int y, int z, int id, int meta) {
		// Unlike the game, this leaves the height map and light unchanged.
		zg s = sections[y >> 4];
		if (s == null) {
			if (id == 0) return;
			s = sections[y >> 4] = new zg(y >> 4 << 4);
		}
		s.a(x, y & 15, z, id);
		s.b(x, y & 15, z, meta);
		isModified = true;
	}

	public void setBlockMetadata(int x, int y, int z, int meta) {
		zg s = sections[y >> 4];
		if (s != null) {
			s.b(x, y & 15, z, meta);
			isModified = true;
		}
	}

	/** Adds a tile entity by its own world position (used when loading); it belongs to this chunk's world. */
	public void addTileEntity(kw tileEntity) {
		tileEntity.i = world;
		tileEntity.m();
		// The block at the position is not checked here, whereas the game keeps a tile entity only
		// over a block container.
		chunkTileEntityMap.put(new qo(tileEntity.j & 15, tileEntity.k, tileEntity.l & 15), tileEntity);
	}

	/** Called once the chunk is in the world's cache: its tile entities join the world's ticked list. */
	public void onChunkLoad() {
		for (kw tileEntity : chunkTileEntityMap.values()) {
			if (!world.c.contains(tileEntity)) world.c.add(tileEntity);
		}
	}

	/** The world's entities (players excepted) whose position lies in this chunk, for saving. */
	public List<nn> getEntitiesForSave() {
		List<nn> list = new ArrayList<nn>();
		for (Object o : world.b) {
			nn entity = (nn) o;
			if (!(entity instanceof yw) && !entity.G && gk.c(entity.o) >> 4 == xPosition && gk.c(entity.q) >> 4 == zPosition) {
				list.add(entity);
			}
		}
		return list;
	}
}

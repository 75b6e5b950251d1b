/*
 * Lookups go through c, which loads a missing chunk or else generates one, caches it, runs its
 * load hook and populates only generated chunks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Minecraft 1.2.5 (ko, ChunkProvider): caches the chunks of a world; a chunk missing from the cache
 * is loaded through the chunk loader or else made by the generator. Chunks stay loaded; saving writes all of them.
 */
public class ko implements ca {
	protected final xd world;
	protected final ua loader;
	protected final ca generator;
	protected final Map<Long, ack> chunks = new LinkedHashMap<Long, ack>();

	public ko(xd world, ua loader, ca generator) {
		this.world = world;
		this.loader = loader;
		this.generator = generator;
	}

	private static Long key(int cx, int cz) {
		return Long.valueOf((long) cx << 32 | cz & 0xffffffffL);
	}

	public boolean a(int cx, int cz) {
		return chunks.containsKey(key(cx, cz));
	}

	public ack b(int cx, int cz) {
		ack chunk = chunks.get(key(cx, cz));
		return chunk != null ? chunk : c(cx, cz);
	}

	public ack c(int cx, int cz) {
		Long key = key(cx, cz);
		ack chunk = chunks.get(key);
		if (chunk != null) return chunk;
		chunk = load(cx, cz);
		boolean generated = chunk == null;
		if (generated) {
			chunk = generator != null ? generator.b(cx, cz) : new ack(world, cx, cz);
		}
		chunks.put(key, chunk);
		chunk.onChunkLoad();
		if (generated) a(this, cx, cz);
		return chunk;
	}

	private ack load(int cx, int cz) {
		if (loader == null) return null;
		try {
			ack chunk = loader.a(world, cx, cz);
			if (chunk != null) chunk.isModified = false;
			return chunk;
		} catch (Exception e) {
			throw new RuntimeException("Could not load chunk " + cx + ", " + cz, e);
		}
	}

	public void a(ca provider, int cx, int cz) {
		if (generator != null) generator.a(provider, cx, cz);
	}

	public boolean a(boolean saveAll, rw progress) {
		if (loader == null) return true;
		for (ack chunk : new ArrayList<ack>(chunks.values())) {
			try {
				loader.a(world, chunk);
			} catch (Exception e) {
				throw new RuntimeException("Could not save chunk " + chunk.xPosition + ", " + chunk.zPosition, e);
			}
			chunk.isModified = false;
		}
		return true;
	}

	public boolean a() {
		return false;
	}

	public boolean b() {
		return true;
	}

	public String c() {
		return "ChunkCache: " + chunks.size();
	}

	public List a(acf creatureType, int x, int y, int z) {
		return generator != null ? generator.a(creatureType, x, y, z) : null;
	}

	/**
	 * Always null in this stub, whereas Minecraft asks its generator for the structure.
	 */
	public qo a(xd world, String name, int x, int y, int z) {
		return null;
	}
}

package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Stand-in for Minecraft 1.2.5 (xd, World): blocks in chunks of sections (through the chunk provider), tile entities
 * per position, entities ticked and removed when dead, box queries, ray traces, explosions, world time, saving
 * through the save handler. Also calls the hooks the mod patched into the game (`dalroto.emob.EmobManager`) by
 * reflection when that class is present.
 */
public class xd implements ali {
	/** Radius in chunks of entity searches (kept for the mod; searches here cover all entities). */
	public static int MAX_ENTITY_RADIUS = 2;

	/** Is remote (a multiplayer client world): never here. */
	public boolean F = false;
	public Random r;
	/** Loaded entities. */
	public List b = new ArrayList();
	/** Players. */
	public List h = new ArrayList();
	/** Loaded tile entities. */
	public List c = new ArrayList();
	/** World provider. */
	public alb t;
	protected akp saveHandler;
	protected wq worldInfo;
	protected ca chunkProvider;
	/** World accesses (render globals). */
	protected List worldAccesses = new ArrayList();
	/** Recorded for tests: sounds ("name" at a point or entity), particles and aux effects ("event data at x y z"). */
	public List<String> lastSounds = new ArrayList<String>();
	public List<String> lastParticles = new ArrayList<String>();
	public List<String> lastAuxEffects = new ArrayList<String>();

	private static boolean hooksLooked;
	private static Method entitiesHook;
	private static Method scheduledChangesHook;

	public xd(akp saveHandler, String worldName, alb provider, long seed) {
		this.saveHandler = saveHandler;
		r = new Random(seed);
		worldInfo = saveHandler.c();
		if (worldInfo == null) worldInfo = new wq(seed, worldName);
		t = provider;
		provider.a(this);
		chunkProvider = b();
	}

	/** Builds the chunk provider: cache over the save handler's chunk loader and the provider's generator. */
	protected ca b() {
		return new ko(this, saveHandler.a(t), t.b());
	}

	// ---- blocks ----

	/** Chunk at chunk coordinates. */
	public ack d(int cx, int cz) {
		return chunkProvider.b(cx, cz);
	}

	public int a(int x, int y, int z) {
		if (y < 0 || y >= 256) return 0;
		return d(x >> 4, z >> 4).getBlockID(x & 15, y, z & 15);
	}

	public int e(int x, int y, int z) {
		if (y < 0 || y >= 256) return 0;
		return d(x >> 4, z >> 4).getBlockMetadata(x & 15, y, z & 15);
	}

	/** Is air. */
	public boolean i(int x, int y, int z) {
		return a(x, y, z) == 0;
	}

	/** Sets a block, notifying neighbours. */
	public boolean g(int x, int y, int z, int id) {
		return d(x, y, z, id, 0);
	}

	/** Sets a block and metadata, notifying neighbours. */
	public boolean d(int x, int y, int z, int id, int meta) {
		if (!b(x, y, z, id, meta)) return false;
		k(x, y, z);
		j(x, y, z, id);
		return true;
	}

	/** Sets a block without notifying neighbours. */
	public boolean d(int x, int y, int z, int id) {
		return b(x, y, z, id, 0);
	}

	/**
	 * Sets a block and metadata without notifying neighbours. When the id changes, the old block's removal hook runs,
	 * its tile entity goes, and the new block's added hook runs. False when nothing changed or y is out of range.
	 */
	public boolean b(int x, int y, int z, int id, int meta) {
		// Unlike Minecraft, which refuses x or z outside ±30,000,000, this stub does no horizontal
		// bounds check.
		if (y < 0 || y >= 256) return false;
		ack chunk = d(x >> 4, z >> 4);
		int oldId = chunk.getBlockID(x & 15, y, z & 15);
		if (oldId == id && chunk.getBlockMetadata(x & 15, y, z & 15) == meta) return false;
		chunk.setBlockIDWithMetadata(x & 15, y, z & 15, id, meta);
		if (oldId != id) {
			if (pb.m[oldId] != null) pb.m[oldId].b_(this, x, y, z);
			removeBlockTileEntity(x, y, z);
			if (pb.m[id] != null) pb.m[id].a(this, x, y, z);
		}
		return true;
	}

	/** Sets metadata, notifying neighbours (and the block itself when it asks to be told). */
	public void f(int x, int y, int z, int meta) {
		if (y < 0 || y >= 256) return;
		ack chunk = d(x >> 4, z >> 4);
		chunk.setBlockMetadata(x & 15, y, z & 15, meta);
		int id = a(x, y, z);
		pb block = pb.m[id];
		if (block != null && block.isSelfNotify()) block.a(this, x, y, z, id);
		k(x, y, z);
		j(x, y, z, id);
	}

	/** Marks a block for a render update: tells the world accesses. */
	public void k(int x, int y, int z) {
		for (Object o : worldAccesses) {
			((l) o).a(x, y, z);
		}
	}

	/** Tells the six neighbours that the block at the position changed. */
	public void j(int x, int y, int z, int id) {
		notifyBlock(x - 1, y, z, id);
		notifyBlock(x + 1, y, z, id);
		notifyBlock(x, y - 1, z, id);
		notifyBlock(x, y + 1, z, id);
		notifyBlock(x, y, z - 1, id);
		notifyBlock(x, y, z + 1, id);
	}

	private void notifyBlock(int x, int y, int z, int id) {
		pb block = pb.m[a(x, y, z)];
		if (block != null) block.a(this, x, y, z, id);
	}

	/** Updates the light at a block: light is only kept as written. */
	public void u(int x, int y, int z) {
	}

	/** Is powered by redstone: there is no redstone here. */
	public boolean x(int x, int y, int z) {
		return false;
	}

	/** Packed brightness: sky light << 20 | max(block light, minimum) << 4. */
	public int b(int x, int y, int z, int minLight) {
		int sky = 15;
		int block = 0;
		if (y >= 0 && y < 256) {
			zg section = d(x >> 4, z >> 4).i()[y >> 4];
			if (section != null) {
				sky = section.c(x & 15, y & 15, z & 15);
				block = section.d(x & 15, y & 15, z & 15);
			}
		}
		return sky << 20 | Math.max(block, minLight) << 4;
	}

	// ---- tile entities ----

	/** Tile entity at a position; made from the block when it is a container and has none yet. */
	public kw b(int x, int y, int z) {
		if (y < 0 || y >= 256) return null;
		ack chunk = d(x >> 4, z >> 4);
		qo pos = new qo(x & 15, y, z & 15);
		kw tileEntity = chunk.chunkTileEntityMap.get(pos);
		if (tileEntity != null && tileEntity.l()) {
			chunk.chunkTileEntityMap.remove(pos);
			tileEntity = null;
		}
		if (tileEntity == null) {
			pb block = pb.m[chunk.getBlockID(x & 15, y, z & 15)];
			if (block instanceof agy) {
				tileEntity = ((agy) block).u_();
				if (tileEntity != null) a(x, y, z, tileEntity);
			}
		}
		return tileEntity;
	}

	/** Puts a tile entity at a position (replacing any there), validates it and adds it to the loaded ones. */
	public void a(int x, int y, int z, kw tileEntity) {
		if (tileEntity == null || y < 0 || y >= 256) return;
		ack chunk = d(x >> 4, z >> 4);
		qo pos = new qo(x & 15, y, z & 15);
		kw old = chunk.chunkTileEntityMap.get(pos);
		if (old != null && old != tileEntity) {
			old.i();
			removeSame(c, old);
		}
		tileEntity.i = this;
		tileEntity.j = x;
		tileEntity.k = y;
		tileEntity.l = z;
		tileEntity.m();
		chunk.chunkTileEntityMap.put(pos, tileEntity);
		chunk.isModified = true;
		if (!containsSame(c, tileEntity)) c.add(tileEntity);
	}

	/** Removes and invalidates the tile entity at a position. */
	public void removeBlockTileEntity(int x, int y, int z) {
		if (y < 0 || y >= 256) return;
		ack chunk = d(x >> 4, z >> 4);
		kw tileEntity = chunk.chunkTileEntityMap.remove(new qo(x & 15, y, z & 15));
		if (tileEntity != null) {
			tileEntity.i();
			removeSame(c, tileEntity);
			chunk.isModified = true;
		}
	}

	// ---- entities ----

	/** Spawns an entity. */
	public boolean a(nn entity) {
		b.add(entity);
		if (entity instanceof yw) h.add(entity);
		for (Object o : worldAccesses) {
			((l) o).a(entity);
		}
		return true;
	}

	/** Adds a world access. */
	public void a(l access) {
		worldAccesses.add(access);
	}

	/** Removes a world access. */
	public void b(l access) {
		removeSame(worldAccesses, access);
	}

	/** Entities (other than the given one) whose box intersects the box, plus what the mod's hook adds. */
	public List b(nn entity, wu box) {
		List list = new ArrayList();
		for (Object o : b) {
			nn e = (nn) o;
			if (e != entity && e.y.a(box)) list.add(e);
		}
		findHooks();
		if (entitiesHook != null) {
			List extra = new ArrayList();
			callHook(entitiesHook, this, entity, box, extra);
			for (Object o : extra) {
				if (!containsSame(list, o)) list.add(o);
			}
		}
		return list;
	}

	/** Boxes an entity moving within the box collides with: block boxes, and boxes of entities nearby. */
	public List a(nn entity, wu box) {
		ArrayList list = new ArrayList();
		int x0 = gk.c(box.a), x1 = gk.c(box.d + 1.0D);
		int y0 = gk.c(box.b), y1 = gk.c(box.e + 1.0D);
		int z0 = gk.c(box.c), z1 = gk.c(box.f + 1.0D);
		for (int x = x0; x < x1; x++) {
			for (int z = z0; z < z1; z++) {
				for (int y = y0 - 1; y < y1; y++) {
					pb block = pb.m[a(x, y, z)];
					if (block != null) block.a(this, x, y, z, box, list);
				}
			}
		}
		double grow = 0.25D;
		List nearby = b(entity, box.b(grow, grow, grow));
		for (Object o : nearby) {
			nn e = (nn) o;
			wu other = e.f_();
			if (other != null && other.a(box)) list.add(other);
			if (entity != null) {
				other = entity.b(e);
				if (other != null && other.a(box)) list.add(other);
			}
		}
		return list;
	}

	// ---- ray trace ----

	/** Ray trace through blocks, not stopping on liquids. */
	public pl a(bo start, bo end) {
		return a(start, end, false);
	}

	/** Ray trace through blocks from start to end; the first block hit, or null. Stops on still liquids when asked. */
	public pl a(bo start, bo end, boolean hitLiquids) {
		double dx = end.a - start.a, dy = end.b - start.b, dz = end.c - start.c;
		int x = gk.c(start.a), y = gk.c(start.b), z = gk.c(start.c);
		int ex = gk.c(end.a), ey = gk.c(end.b), ez = gk.c(end.c);
		int stepX = dx > 0 ? 1 : -1, stepY = dy > 0 ? 1 : -1, stepZ = dz > 0 ? 1 : -1;
		double tDeltaX = dx == 0 ? Double.MAX_VALUE : Math.abs(1.0D / dx);
		double tDeltaY = dy == 0 ? Double.MAX_VALUE : Math.abs(1.0D / dy);
		double tDeltaZ = dz == 0 ? Double.MAX_VALUE : Math.abs(1.0D / dz);
		double tMaxX = dx == 0 ? Double.MAX_VALUE : (dx > 0 ? x + 1 - start.a : start.a - x) * tDeltaX;
		double tMaxY = dy == 0 ? Double.MAX_VALUE : (dy > 0 ? y + 1 - start.b : start.b - y) * tDeltaY;
		double tMaxZ = dz == 0 ? Double.MAX_VALUE : (dz > 0 ? z + 1 - start.c : start.c - z) * tDeltaZ;
		// This stub walks up to 1000 cells, while Minecraft's own trace gives up after 200 steps.
		for (int steps = 0; steps < 1000; steps++) {
			pl hit = hitBlock(x, y, z, start, end, hitLiquids);
			if (hit != null) return hit;
			if (x == ex && y == ey && z == ez) return null;
			if (tMaxX < tMaxY && tMaxX < tMaxZ) {
				if (tMaxX > 1.0D) return null;
				x += stepX;
				tMaxX += tDeltaX;
			} else if (tMaxY < tMaxZ) {
				if (tMaxY > 1.0D) return null;
				y += stepY;
				tMaxY += tDeltaY;
			} else {
				if (tMaxZ > 1.0D) return null;
				z += stepZ;
				tMaxZ += tDeltaZ;
			}
		}
		return null;
	}

	private pl hitBlock(int x, int y, int z, bo start, bo end, boolean hitLiquids) {
		int id = a(x, y, z);
		pb block = pb.m[id];
		if (block == null || !block.a(e(x, y, z), hitLiquids)) return null;
		block.a((ali) this, x, y, z);
		wu bounds = wu.b(x + block.minX, y + block.minY, z + block.minZ, x + block.maxX, y + block.maxY, z + block.maxZ);
		pl hit = bounds.a(start, end);
		if (hit == null) return null;
		return new pl(x, y, z, hit.e, hit.f);
	}

	// ---- explosion ----

	/** Explosion: clears the non-liquid blocks within the radius (no drops), damages and pushes entities nearby. */
	public void a(nn exploder, double x, double y, double z, float size) {
		a(x, y, z, "random.explode", 4.0F, 1.0F);
		a("largeexplode", x, y, z, 0.0D, 0.0D, 0.0D);
		int radius = (int) Math.ceil(size);
		for (int bx = gk.c(x) - radius; bx <= gk.c(x) + radius; bx++) {
			for (int by = gk.c(y) - radius; by <= gk.c(y) + radius; by++) {
				for (int bz = gk.c(z) - radius; bz <= gk.c(z) + radius; bz++) {
					double ddx = bx + 0.5D - x, ddy = by + 0.5D - y, ddz = bz + 0.5D - z;
					if (ddx * ddx + ddy * ddy + ddz * ddz > size * size) continue;
					pb block = pb.m[a(bx, by, bz)];
					// Unlike Minecraft, blast resistance is ignored, so every non-liquid block
					// inside the sphere is cleared, bedrock included.
					if (block == null || block.cd.a()) continue;
					g(bx, by, bz, 0);
					block.b(this, bx, by, bz);
				}
			}
		}
		double reach = size * 2.0D;
		List hit = b(exploder, wu.b(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach));
		for (Object o : hit) {
			nn e = (nn) o;
			double ddx = e.o - x, ddy = e.p - y, ddz = e.q - z;
			double dist = Math.sqrt(ddx * ddx + ddy * ddy + ddz * ddz);
			if (dist > reach) continue;
			// Unlike Minecraft, blocks between the blast and the entity do not lessen the impact,
			// so cover gives no protection.
			double impact = 1.0D - dist / reach;
			e.a(md.explosion, (int) ((impact * impact + impact) / 2.0D * 8.0D * reach + 1.0D));
			if (dist > 0) {
				e.r += ddx / dist * impact;
				e.s += ddy / dist * impact;
				e.t += ddz / dist * impact;
			}
		}
	}

	// ---- effects (recorded, and passed to the world accesses) ----

	/** Particle. */
	public void a(String name, double x, double y, double z, double vx, double vy, double vz) {
		lastParticles.add(name);
		for (Object o : worldAccesses) {
			((l) o).a(name, x, y, z, vx, vy, vz);
		}
	}

	/** Sound at a point. */
	public void a(double x, double y, double z, String sound, float volume, float pitch) {
		lastSounds.add(sound);
		for (Object o : worldAccesses) {
			((l) o).a(sound, x, y, z, volume, pitch);
		}
	}

	/** Sound at an entity. */
	public void a(nn entity, String sound, float volume, float pitch) {
		a(entity.o, entity.p - entity.H, entity.q, sound, volume, pitch);
	}

	/** Aux effect (e.g. 2001 block broken). */
	public void g(int event, int x, int y, int z, int data) {
		lastAuxEffects.add(event + " " + data + " at " + x + " " + y + " " + z);
		for (Object o : worldAccesses) {
			((l) o).a((yw) null, event, x, y, z, data);
		}
	}

	/** A player hits a block face: puts out a fire on that side. */
	public boolean a(yw player, int x, int y, int z, int side) {
		switch (side) {
			case 0: y--; break;
			case 1: y++; break;
			case 2: z--; break;
			case 3: z++; break;
			case 4: x--; break;
			case 5: x++; break;
		}
		if (a(x, y, z) == pb.fire.bO) {
			a(x + 0.5D, y + 0.5D, z + 0.5D, "random.fizz", 0.5F, 2.6F);
			g(x, y, z, 0);
			return true;
		}
		return false;
	}

	// ---- time, info, saving ----

	/** World time. */
	public long w() {
		return worldInfo.f();
	}

	public wq B() {
		return worldInfo;
	}

	public ca z() {
		return chunkProvider;
	}

	/** One tick: time, entities (riders after their mounts), dead ones removed, then tile entities. */
	public void tick() {
		worldInfo.a(worldInfo.f() + 1L);
		for (Object o : new ArrayList(b)) {
			nn e = (nn) o;
			if (e.G) continue;
			if (e.j != null && !e.j.G && e.j.i == e && containsSame(b, e.j)) continue;
			updateEntity(e);
			nn rider = e.i;
			if (rider != null) {
				if (rider.G || rider.j != e) {
					e.i = null;
				} else {
					updateEntity(rider);
					e.i_();
				}
			}
		}
		List dead = new ArrayList();
		for (Object o : b) {
			if (((nn) o).G) dead.add(o);
		}
		for (Object o : dead) {
			removeSame(b, o);
			removeSame(h, o);
			for (Object access : worldAccesses) {
				((l) access).b((nn) o);
			}
		}
		for (Object o : new ArrayList(c)) {
			kw tileEntity = (kw) o;
			if (!tileEntity.l() && tileEntity.i == this) tileEntity.n_();
		}
		List invalid = new ArrayList();
		for (Object o : c) {
			if (((kw) o).l()) invalid.add(o);
		}
		for (Object o : invalid) {
			removeSame(c, o);
		}
	}

	private void updateEntity(nn e) {
		e.N = e.o;
		e.O = e.p;
		e.P = e.q;
		findHooks();
		if (scheduledChangesHook != null) callHook(scheduledChangesHook, e);
		e.J_();
	}

	/** Saves all chunks through the chunk provider and level.dat through the save handler. */
	public void save() {
		chunkProvider.a(true, null);
		saveHandler.a(worldInfo, h);
	}

	// ---- helpers ----

	private static void findHooks() {
		if (hooksLooked) return;
		hooksLooked = true;
		try {
			Class manager = Class.forName("dalroto.emob.EmobManager");
			entitiesHook = manager.getMethod("getEntitiesWithinAABBExcludingEntity", xd.class, nn.class, wu.class, List.class);
			scheduledChangesHook = manager.getMethod("executeScheduledChanges", nn.class);
		} catch (ClassNotFoundException | NoSuchMethodException e) {
			entitiesHook = null;
			scheduledChangesHook = null;
		}
	}

	private static void callHook(Method hook, Object... args) {
		try {
			hook.invoke(null, args);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException) throw (RuntimeException) cause;
			if (cause instanceof Error) throw (Error) cause;
			throw new RuntimeException(cause);
		}
	}

	/** Identity membership (the mod's entity wrappers compare equal to what they wrap). */
	private static boolean containsSame(List list, Object o) {
		for (Object e : list) {
			if (e == o) return true;
		}
		return false;
	}

	private static void removeSame(List list, Object o) {
		for (int n = 0; n < list.size(); n++) {
			if (list.get(n) == o) {
				list.remove(n);
				return;
			}
		}
	}
}

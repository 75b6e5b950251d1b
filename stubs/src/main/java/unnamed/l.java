package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

/**
 * Stand-in for Minecraft 1.2.5 (l, RenderGlobal): draws a world around the view entity and listens to
 * the world's events. GL does nothing here, but the blocks, entities and tile entities in range are
 * handed to their renderers (vl, RenderManager, ach) so that the mods' drawing code runs.
 */
public class l {
	/** Host-only: how far from the viewer blocks, entities and tile entities are drawn. */
	public static final int RANGE = 16;

	/** Tile entities to draw. */
	public List a = new ArrayList();
	/** Viewer position at the last update. */
	public double d;
	public double e;
	public double f;
	/** Damage progress of the block being broken. */
	public float g;
	public xd i;
	public Minecraft r;
	public vl s;
	/** Host-only: the texture loader. */
	public RenderEngine renderEngine;
	/** Host-only: the camera of the last clip. */
	protected amd camera;

	public l(Minecraft mc, RenderEngine engine) {
		r = mc;
		renderEngine = engine;
	}

	/** Sets the world drawn (and listened to). */
	public void a(xd world) {
		if (i != null) {
			i.b(this);
		}
		d = -9999.0D;
		e = -9999.0D;
		f = -9999.0D;
		i = world;
		s = new vl(world);
		if (world != null) {
			world.a(this);
			a();
		}
	}

	/** Rebuilds what is drawn: the tile entity list from the world. */
	public void a() {
		a.clear();
		if (i != null) {
			a.addAll(i.c);
		}
	}

	/** Brings the drawn state up to the viewer's position; true when all is up to date. */
	public boolean a(acq viewer, boolean sync) {
		d = viewer.o;
		e = viewer.p;
		f = viewer.q;
		a();
		return true;
	}

	/** Remembers the camera used to skip what is out of view. */
	public void a(amd camera, float partialTicks) {
		this.camera = camera;
	}

	/** Draws the blocks of the render pass around the viewer; gives the number drawn. */
	public int a(acq viewer, int pass, double partialTicks) {
		if (i == null) {
			return 0;
		}
		int cx = (int) Math.floor(viewer.o);
		int cy = (int) Math.floor(viewer.p);
		int cz = (int) Math.floor(viewer.q);
		int count = 0;
		for (int x = cx - RANGE; x <= cx + RANGE; x++) {
			for (int y = Math.max(0, cy - RANGE); y <= Math.min(255, cy + RANGE); y++) {
				for (int z = cz - RANGE; z <= cz + RANGE; z++) {
					int id = i.a(x, y, z);
					pb block = id > 0 ? pb.m[id] : null;
					if (block != null && block.c() == pass
							&& (camera == null || camera.a(new wu(x, y, z, x + 1, y + 1, z + 1)))) {
						s.b(block, x, y, z);
						count++;
					}
				}
			}
		}
		return count;
	}

	/** Draws the already built lists of the pass (nothing is kept in lists here). */
	public void a(int pass, double partialTicks) {
	}

	/** Draws the entities and tile entities in range of the viewer at view. */
	public void a(bo view, amd camera, float partialTicks) {
		if (i == null) {
			return;
		}
		for (Object o : new ArrayList(i.b)) {
			nn entity = (nn) o;
			if (entity != r.i && entity.f(view.a, view.b, view.c) < RANGE * RANGE * 4 && camera.a(entity.y)) {
				RenderManager.instance.renderEntity(entity, view.a, view.b, view.c, partialTicks);
			}
		}
		r.u.b(partialTicks);
		for (Object o : a) {
			kw tileEntity = (kw) o;
			if (tileEntity.a(view.a, view.b, view.c) < 4096.0D) {
				ach.a.a(tileEntity, tileEntity.j - view.a, tileEntity.k - view.b, tileEntity.l - view.c, partialTicks);
			}
		}
		r.u.a(partialTicks);
	}

	/** Per-tick update of the renderer. */
	public void d() {
	}

	/** Draws the sky. */
	public void a(float partialTicks) {
	}

	/** Draws the clouds. */
	public void b(float partialTicks) {
	}

	/** Draws the rain and snow. */
	public void c(float partialTicks) {
	}

	/** Draws the cracks of the block being broken, with the terrain texture, while there is damage g. */
	public void a(yw player, pl target, int pass, aan held, float partialTicks) {
		if (g > 0.0F && isBlock(target)) {
			renderEngine.b(renderEngine.b("/terrain.png"));
			cracked = target;
		}
	}

	/** Draws the outline of the block looked at. */
	public void b(yw player, pl target, int pass, aan held, float partialTicks) {
		if (pass == 0 && isBlock(target)) {
			outlined = target;
		}
	}

	/** Host-only: the targets whose cracks and outline were drawn last. */
	public pl cracked;
	public pl outlined;

	private boolean isBlock(pl target) {
		return target != null && target.a == aat.TILE && i != null && i.a(target.b, target.c, target.d) > 0;
	}

	// The world's events, sent to each listener added with xd.a(l).

	/** A block changed: its area must be redrawn (nothing is cached here). */
	public void a(int x, int y, int z) {
	}

	/** A sound is played at a point. */
	public void a(String sound, double x, double y, double z, float volume, float pitch) {
		// Plays at any distance. The game drops sounds farther than 16 blocks away, a range scaled
		// up by volumes above 1.
		r.C.b(sound, (float) x, (float) y, (float) z, volume, pitch);
	}

	/** A particle is spawned. */
	public void a(String particle, double x, double y, double z, double vx, double vy, double vz) {
		b(particle, x, y, z, vx, vy, vz);
	}

	/** Makes the particle, or null when there is none of that name (the stand-in has no particle types). */
	public rt b(String particle, double x, double y, double z, double vx, double vy, double vz) {
		return null;
	}

	/** A record starts playing at a block. */
	public void a(String record, int x, int y, int z) {
	}

	/** An entity joined the world. */
	public void a(nn entity) {
	}

	/** An entity left the world. */
	public void b(nn entity) {
	}

	/** An effect (sound and particles by type and data) at a block, caused by the player. */
	public void a(yw player, int type, int x, int y, int z, int data) {
	}
}

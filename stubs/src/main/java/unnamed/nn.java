package unnamed;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Stand-in for Minecraft 1.2.5 (nn, Entity): position, motion and box; moves with collision against
 * the world's boxes, rides and carries, takes damage, drops items and saves to NBT.
 * Position: (o, p, q); the box bottom is at p - H + Q. Fields and members the mod names keep their
 * letters; host-only ones have readable names.
 */
public abstract class nn {
	private static int nextEntityId;
	/** The mod's patch into the move (EmobManager.prepareToCalculateShipOffset), looked up once. */
	private static Method shipOffsetHook;
	private static boolean shipOffsetHookLooked;

	/** Host-only: a number unique to this entity. */
	public final int entityId = nextEntityId++;
	/** Blocks placing things (boats) into its box. */
	public boolean h;
	/** The entity riding this one. */
	public nn i;
	/** The entity this one rides. */
	public nn j;
	public xd k;
	/** Position at the start of the tick (for interpolation). */
	public double l, m, n;
	public double o, p, q;
	public double r, s, t;
	/** Yaw and pitch in degrees. */
	public float u, v;
	/** Yaw and pitch at the start of the tick. */
	public float w, x;
	public final wu y = new wu(0, 0, 0, 0, 0, 0);
	/** On ground. */
	public boolean z;
	/** Collided horizontally / vertically / at all during the last move. */
	public boolean A, B, C;
	/** Dead: removed by the world at the end of the tick. */
	public boolean G;
	/** Y offset: the position p lies H above the box bottom (plus Q). */
	public float H;
	/** Host-only: box width and height. */
	public float width = 0.6F, height = 1.8F;
	/** Position the last time the entity was ticked. */
	public double N, O, P;
	/** Y size: shifts the box down by this much (a step-height squish; 0 normally). */
	public float Q;
	/** Air supply in ticks (also kept in the data watcher). */
	public int al = 300;
	/** Host-only: ticks left burning. */
	public int fireTicks;
	/** Host-only: in water after the last g_() check. */
	public boolean inWater;
	/** Host-only: in a web until the next move (set by R()). */
	public boolean inWeb;
	/** Host-only: velocity was changed by an attack (set by K()). */
	public boolean velocityChanged;
	/** Host-only: ticks this entity has lived. */
	public int ticksExisted;
	protected aim dataWatcher = new aim();

	public nn(xd world) {
		k = world;
		d(0, 0, 0);
		dataWatcher.addObject(0, Byte.valueOf((byte) 0));
		dataWatcher.addObject(1, Integer.valueOf(al));
		b();
	}

	/** Sets up the subclass's data watcher entries. */
	protected abstract void b();

	/** Reads the subclass's data. */
	protected abstract void a(ady nbt);

	/** Writes the subclass's data. */
	protected abstract void b(ady nbt);

	/** The data watcher (flags byte 0, air 1). */
	public aim y() {
		return dataWatcher;
	}

	/** Sets dead: the world removes it. */
	public void A() {
		G = true;
	}

	/** Sets the size and rebuilds the box about the position. */
	protected void a(float width, float height) {
		this.width = width;
		this.height = height;
		d(o, p, q);
	}

	/** Sets yaw and pitch. */
	public void c(float yaw, float pitch) {
		u = yaw % 360.0F;
		v = pitch % 360.0F;
	}

	/** Sets the position and rebuilds the box from the size, H and Q. */
	public void d(double x, double y, double z) {
		o = x;
		p = y;
		q = z;
		double half = width / 2.0F;
		double bottom = y - H + Q;
		this.y.c(x - half, bottom, z - half, x + half, bottom + height, z + half);
	}

	/** Update: the plain entity only does the base update. */
	public void J_() {
		B();
	}

	/** Base update each tick: start-of-tick position and rotation, dismount from a dead mount, water, fire, void. */
	public void B() {
		if (j != null && j.G) {
			j = null;
		}
		ticksExisted++;
		l = o;
		m = p;
		n = q;
		w = u;
		x = v;
		N = o;
		O = p;
		P = q;
		g_();
		if (fireTicks > 0) {
			if (inWater) {
				D();
			} else {
				// Fire only counts down here; Minecraft's entity also takes 1 damage every 20
				// ticks while burning.
				fireTicks--;
			}
		}
		if (p < -64.0D) {
			q();
		}
	}

	/** Sets on fire for the given seconds (keeps a longer fire). */
	public void e(int seconds) {
		fireTicks = Math.max(fireTicks, seconds * 20);
	}

	/** Puts out the fire. */
	public void D() {
		fireTicks = 0;
	}

	/** Whether the box moved by the offset is free of blocks and liquid. */
	public boolean e(double dx, double dy, double dz) {
		wu moved = y.c(dx, dy, dz);
		return k.a(this, moved).isEmpty() && !isMaterialInBox(moved, null);
	}

	/** Moves by the offset, clipped against the boxes of blocks and entities: y first, then x, then z. */
	public void b(double dx, double dy, double dz) {
		if (inWeb) {
			inWeb = false;
			dx *= 0.25D;
			dy *= 0.05D;
			dz *= 0.25D;
			r = 0;
			s = 0;
			t = 0;
		}
		double wantX = dx, wantY = dy, wantZ = dz;
		List list = k.a(this, y.a(dx, dy, dz));
		callShipOffsetHook(dx, dy, dz, list);
		for (int idx = 0; idx < list.size(); idx++) {
			dy = ((wu) list.get(idx)).b(y, dy);
		}
		y.d(0, dy, 0);
		for (int idx = 0; idx < list.size(); idx++) {
			dx = ((wu) list.get(idx)).a(y, dx);
		}
		y.d(dx, 0, 0);
		for (int idx = 0; idx < list.size(); idx++) {
			dz = ((wu) list.get(idx)).c(y, dz);
		}
		y.d(0, 0, dz);
		o = (y.a + y.d) / 2.0D;
		p = y.b + H - Q;
		q = (y.c + y.f) / 2.0D;
		A = wantX != dx || wantZ != dz;
		B = wantY != dy;
		z = wantY != dy && wantY < 0;
		C = A || B;
		if (wantX != dx) r = 0;
		if (wantY != dy) s = 0;
		if (wantZ != dz) t = 0;
	}

	private void callShipOffsetHook(double dx, double dy, double dz, List list) {
		if (!shipOffsetHookLooked) {
			shipOffsetHookLooked = true;
			try {
				shipOffsetHook = Class.forName("dalroto.emob.EmobManager").getMethod("prepareToCalculateShipOffset",
						nn.class, double.class, double.class, double.class, List.class);
			} catch (Exception e) {
				shipOffsetHook = null;
			} catch (LinkageError e) {
				shipOffsetHook = null;
			}
		}
		if (shipOffsetHook != null) {
			try {
				shipOffsetHook.invoke(null, this, dx, dy, dz, list);
			} catch (java.lang.reflect.InvocationTargetException e) {
				Throwable cause = e.getCause();
				if (cause instanceof RuntimeException) throw (RuntimeException) cause;
				if (cause instanceof Error) throw (Error) cause;
				throw new RuntimeException(cause);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** Own collision box that others bump into (none). */
	public wu f_() {
		return null;
	}

	/** Wet: in water. */
	public boolean G() {
		return inWater;
	}

	/** In water: the box touches water blocks. */
	public boolean H() {
		return isMaterialInBox(y.b(-0.001D, -0.001D, -0.001D), acn.g);
	}

	/** Checks for water, records it in inWater (water puts out fire) and returns it. */
	public boolean g_() {
		// Only records it; Minecraft's water check also pushes the entity along the current,
		// splashes and resets fall distance.
		inWater = H();
		return inWater;
	}

	/** Whether the eye is inside a block of the material. */
	public boolean a(acn material) {
		int bx = gk.c(o), by = gk.c(y.b + I()), bz = gk.c(q);
		int id = k.a(bx, by, bz);
		return id > 0 && pb.m[id] != null && pb.m[id].cd == material;
	}

	/** Eye height above the box bottom. */
	public float I() {
		return height * 0.85F;
	}

	/** Burning. */
	public boolean J() {
		return fireTicks > 0;
	}

	/** Adds to the motion along the yaw: strafe, forward, with the given acceleration. */
	public void a(float strafe, float forward, float accel) {
		float len = gk.c(strafe * strafe + forward * forward);
		if (len < 0.01F) {
			return;
		}
		if (len < 1.0F) {
			len = 1.0F;
		}
		len = accel / len;
		strafe *= len;
		forward *= len;
		float sin = gk.a(u * (float) Math.PI / 180.0F);
		float cos = gk.b(u * (float) Math.PI / 180.0F);
		r += strafe * cos - forward * sin;
		t += forward * cos + strafe * sin;
	}

	/** Packed light (sky << 20 | block << 4) at the entity, for rendering. */
	public int b(float partialTicks) {
		int bx = gk.c(o), by = gk.c(y.b + height * 0.66D), bz = gk.c(q);
		return k.b(bx, by, bz, 0);
	}

	/** Brightness 0..1 at the entity. */
	public float a(float partialTicks) {
		int packed = b(partialTicks);
		return Math.max((packed >> 20) & 15, (packed >> 4) & 15) / 15.0F;
	}

	/** Sets the world. */
	public void a(xd world) {
		k = world;
	}

	/** Sets position and rotation; yaw kept in 0..360, pitch clamped to -90..90. */
	public void b(double x, double y, double z, float yaw, float pitch) {
		l = N = o = x;
		m = O = p = y;
		n = P = q = z;
		w = u = ((yaw % 360.0F) + 360.0F) % 360.0F;
		this.x = v = Math.max(-90.0F, Math.min(90.0F, pitch));
		d(x, y, z);
	}

	/** Sets location and angles as given, also as the start-of-tick values (a teleport). */
	public void c(double x, double y, double z, float yaw, float pitch) {
		l = N = x;
		m = O = y;
		n = P = z;
		w = u = yaw;
		this.x = v = pitch;
		d(x, y, z);
	}

	/** Distance to another entity. */
	public float e(nn other) {
		return (float) Math.sqrt(f(other));
	}

	/** Squared distance to a point. */
	public double f(double x, double y, double z) {
		double dx = o - x, dy = p - y, dz = q - z;
		return dx * dx + dy * dy + dz * dz;
	}

	/** Distance to a point. */
	public double g(double x, double y, double z) {
		return Math.sqrt(f(x, y, z));
	}

	/** Squared distance to another entity. */
	public double f(nn other) {
		return f(other.o, other.p, other.q);
	}

	/** A player touched this entity (nothing for a plain entity). */
	public void a(yw player) {
	}

	/** Pushes this entity and another apart when they overlap. */
	public void g(nn other) {
		if (other.i == this || other.j == this) {
			return;
		}
		double dx = other.o - o;
		double dz = other.q - q;
		double dist = Math.max(Math.abs(dx), Math.abs(dz));
		if (dist < 0.01D) {
			return;
		}
		dist = Math.sqrt(dist);
		dx /= dist;
		dz /= dist;
		double push = Math.min(1.0D, 1.0D / dist) * 0.05D;
		dx *= push;
		dz *= push;
		c(-dx, 0, -dz);
		other.c(dx, 0, dz);
	}

	/** Adds to the motion. */
	public void c(double dx, double dy, double dz) {
		r += dx;
		s += dy;
		t += dz;
	}

	/** Marks the entity as hit: its motion was changed by an attack. */
	public void K() {
		velocityChanged = true;
	}

	/** Damage: a plain entity ignores it. Returns whether it took it. */
	public boolean a(md source, int amount) {
		return false;
	}

	/** Whether other entities can hit and target it (ray picks, placement checks). */
	public boolean l_() {
		return false;
	}

	/** Whether it can be pushed by others. */
	public boolean d_() {
		return false;
	}

	/** This entity killed another worth the given score (a plain entity keeps no score). */
	public void a(nn killed, int score) {
	}

	/** Whether a point is near enough to draw this entity from there. */
	public boolean a(bo point) {
		return a(point.d(o, p, q));
	}

	/** Whether a squared distance is near enough to draw this entity. */
	public boolean a(double distanceSq) {
		double size = ((y.d - y.a) + (y.e - y.b) + (y.f - y.c)) / 3.0D * 64.0D;
		return distanceSq < size * size;
	}

	/** The registered name (EntityList), or null. */
	public String v_() {
		return EntityList.getName(this);
	}

	/** Writes "id" and all data; false when dead or unregistered. */
	public boolean c(ady nbt) {
		String id = v_();
		if (G || id == null) {
			return false;
		}
		nbt.a("id", id);
		d(nbt);
		return true;
	}

	/** Writes position, motion, rotation and the base state, then the subclass's data. */
	public void d(ady nbt) {
		// Separate keys here; Minecraft's entity stores Pos, Motion and Rotation as tag lists, so
		// the saves differ.
		nbt.a("PosX", o);
		nbt.a("PosY", p);
		nbt.a("PosZ", q);
		nbt.a("MotionX", r);
		nbt.a("MotionY", s);
		nbt.a("MotionZ", t);
		nbt.a("Yaw", u);
		nbt.a("Pitch", v);
		nbt.a("Air", al);
		nbt.a("Fire", fireTicks);
		nbt.a("OnGround", z);
		b(nbt);
	}

	/** Reads position, motion, rotation and the base state, then the subclass's data. */
	public void e(ady nbt) {
		r = nbt.getDouble("MotionX");
		s = nbt.getDouble("MotionY");
		t = nbt.getDouble("MotionZ");
		c(nbt.getDouble("PosX"), nbt.getDouble("PosY"), nbt.getDouble("PosZ"), nbt.getFloat("Yaw"), nbt.getFloat("Pitch"));
		g(nbt.f("Air"));
		fireTicks = nbt.f("Fire");
		z = nbt.o("OnGround");
		a(nbt);
	}

	/** Shadow size for rendering. */
	public float h_() {
		return 0.0F;
	}

	/** Drops a stack of the item id on the spot. */
	public fq b(int id, int count) {
		return a(id, count, 0.0F);
	}

	/** Drops a stack of the item id at the given height above the position. */
	public fq a(int id, int count, float dy) {
		return a(new aan(id, count, 0), dy);
	}

	/** Drops the stack at the given height above the position: spawns an item entity. */
	public fq a(aan stack, float dy) {
		fq item = new fq(k, o, p + dy, q, stack);
		k.a(item);
		return item;
	}

	/** Alive: not dead. */
	public boolean M() {
		return !G;
	}

	/** Inside an opaque block at eye height (suffocating). */
	public boolean N() {
		int id = k.a(gk.c(o), gk.c(y.b + I()), gk.c(q));
		return id > 0 && pb.m[id] != null && pb.m[id].a();
	}

	/** A player right-clicked it; true when it did something. */
	public boolean c(yw player) {
		return false;
	}

	/** Box of another entity that this one collides with when that one moves (none). */
	public wu b(nn other) {
		return null;
	}

	/** Y offset used when riding: the rider's p is the mount's p + l() + P(). */
	public double P() {
		return H;
	}

	/** Height above its p where a rider sits. */
	public double l() {
		return height * 0.75D;
	}

	/** Mounts the entity, or dismounts when given null or the entity already ridden. */
	public void h(nn mount) {
		if (mount == null || mount == j) {
			if (j != null) {
				nn old = j;
				old.i = null;
				j = null;
				c(old.o, old.y.e + H - Q, old.q, u, v);
			}
			return;
		}
		if (j != null) {
			j.i = null;
		}
		if (mount.i != null) {
			mount.i.j = null;
		}
		j = mount;
		mount.i = this;
		mount.i_();
	}

	/** Sets position and rotation over some interpolation steps (applied at once here). */
	public void a(double x, double y, double z, float yaw, float pitch, int steps) {
		d(x, y, z);
		c(yaw, pitch);
	}

	/** Border added to the box when picking the entity by a ray. */
	public float j_() {
		return 0.1F;
	}

	/** Unit vector along yaw and pitch. */
	public bo Q() {
		float yaw = u * (float) Math.PI / 180.0F, pitch = v * (float) Math.PI / 180.0F;
		float cosPitch = gk.b(pitch);
		return bo.a(-gk.a(yaw) * cosPitch, -gk.a(pitch), gk.b(yaw) * cosPitch);
	}

	/** Puts it in a web: the next move is slowed and the motion stopped. */
	public void R() {
		inWeb = true;
	}

	/** Sets the motion. */
	public void a(double mx, double my, double mz) {
		r = mx;
		s = my;
		t = mz;
	}

	/** Handles a status byte: 2 hurt, 3 died (a plain entity ignores them). */
	public void a(byte status) {
	}

	/** Plays the hurt animation (nothing for a plain entity). */
	public void k() {
	}

	/** Sets the item in an equipment slot (a plain entity has none). */
	public void b(int slot, int itemId, int damage) {
	}

	/** Riding something. */
	public boolean T() {
		return j != null;
	}

	/** Sneaking (flag 1). */
	public boolean U() {
		return getFlag(1);
	}

	/** Using an item (flag 4; nothing in the host sets it). */
	public boolean V() {
		return getFlag(4);
	}

	/** In a web. */
	public boolean W() {
		return inWeb;
	}

	/** Sets sneaking. */
	public void d(boolean sneaking) {
		setFlag(1, sneaking);
	}

	/** Sprinting (flag 3). */
	public boolean X() {
		return getFlag(3);
	}

	/** Sets sprinting. */
	public void e(boolean sprinting) {
		setFlag(3, sprinting);
	}

	private boolean getFlag(int bit) {
		return (((Byte) dataWatcher.getObject(0)).byteValue() & (1 << bit)) != 0;
	}

	private void setFlag(int bit, boolean on) {
		byte b = ((Byte) dataWatcher.getObject(0)).byteValue();
		dataWatcher.updateObject(0, Byte.valueOf((byte) (on ? b | (1 << bit) : b & ~(1 << bit))));
	}

	/** Air supply. */
	public int Y() {
		return al;
	}

	/** Sets the air supply. */
	public void g(int air) {
		al = air;
		dataWatcher.updateObject(1, Integer.valueOf(air));
	}

	/** Struck by lightning: 5 damage and 8 seconds of fire. */
	public void a(d lightning) {
		a(md.j, 5);
		e(8);
	}

	/** This entity killed a living one (nothing for a plain entity). */
	public void b(acq killed) {
	}

	/** Fell out of the world: dies. */
	public void q() {
		A();
	}

	/** Parts of a multi-part entity (none). */
	public nn[] Z() {
		return null;
	}

	/** The same entity. */
	public boolean a(nn other) {
		return this == other;
	}

	/** Update while riding: base update, then placed on the mount; own motion fades. */
	public void O() {
		if (j.G) {
			j = null;
			return;
		}
		B();
		r *= 0.91D;
		s = 0;
		t *= 0.91D;
		j.i_();
	}

	/** Puts the rider on top of this entity. */
	public void i_() {
		if (i != null) {
			i.d(o, p + l() + i.P(), q);
		}
	}

	/** Moves up until the box is free of blocks (placing at a spawn). */
	public void S() {
		while (p < 256.0D && !k.a(this, y).isEmpty()) {
			d(o, p + 1.0D, q);
		}
		r = s = t = 0;
	}

	/** Host-only: whether the box touches a block of the material (any liquid when null). */
	protected boolean isMaterialInBox(wu box, acn material) {
		int x0 = gk.c(box.a), x1 = gk.c(box.d + 1.0D);
		int y0 = gk.c(box.b), y1 = gk.c(box.e + 1.0D);
		int z0 = gk.c(box.c), z1 = gk.c(box.f + 1.0D);
		for (int bx = x0; bx < x1; bx++) {
			for (int by = y0; by < y1; by++) {
				for (int bz = z0; bz < z1; bz++) {
					int id = k.a(bx, by, bz);
					pb block = id > 0 ? pb.m[id] : null;
					if (block != null && (material == null ? block.cd.a() : block.cd == material)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/** Host-only: how much of the box's height (0..1) is in water, along the column through its centre. */
	protected double fractionInWater() {
		double boxHeight = y.e - y.b;
		if (boxHeight <= 0) {
			return 0;
		}
		int bx = gk.c(o), bz = gk.c(q);
		double wet = 0;
		for (int by = gk.c(y.b); by < y.e; by++) {
			int id = k.a(bx, by, bz);
			if (id > 0 && pb.m[id] != null && pb.m[id].cd == acn.g) {
				wet += Math.max(0, Math.min(by + 1, y.e) - Math.max(by, y.b));
			}
		}
		return wet / boxHeight;
	}

	/** Host-only: applies the living-style physics used by falling entities: gravity, move, friction. */
	protected void fallAndMove(double gravity, double airDrag, double groundFriction) {
		s -= gravity;
		b(r, s, t);
		r *= z ? groundFriction : airDrag;
		t *= z ? groundFriction : airDrag;
		s *= airDrag;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "#" + entityId + "[" + o + ", " + p + ", " + q + "]";
	}
}

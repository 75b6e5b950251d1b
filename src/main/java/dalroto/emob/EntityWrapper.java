/*
 * Mirrors an entity from the parent world into an emob's local frame and back. update copies the
 * outside entity's fields into this wrapper: it rotates the motion by the negative of emob.u,
 * converts the box with convertBBToLocalCoords, subtracts emob.u from u and points k at the emob's
 * world. updateWrapped writes the wrapper's state back through the inverse conversions. On both
 * sides the position fields o, p and q are rebuilt from the converted box rather than converted
 * themselves. Most overrides forward straight to the wrapped entity, but the no-argument b and the
 * four ady-taking overrides do nothing.
 */
package dalroto.emob;

import dalroto.util.CoordsUtil;

import unnamed.Emob;
import unnamed.aan;
import unnamed.acn;
import unnamed.acq;
import unnamed.ady;
import unnamed.aim;
import unnamed.bo;
import unnamed.d;
import unnamed.fq;
import unnamed.gk;
import unnamed.md;
import unnamed.nn;
import unnamed.pb;
import unnamed.wu;
import unnamed.xd;
import unnamed.yw;

public class EntityWrapper extends nn {
	/**
	 * The forwarding methods act on this entity; every update call replaces it, possibly with
	 * null.
	 */
	public nn wrappedEntity;
	/**
	 * Supplies the frame for every conversion: emob.u is the angle passed to
	 * CoordsUtil.rotateVector, and emobWorld is the world the wrapper is placed in.
	 */
	protected Emob emob;
	
	public EntityWrapper(xd world, nn entityToWrap, Emob theEmob) {
		super(world);
		// Goes through update, so construction and later rewrapping share one path; a null entity
		// leaves the wrapper's own fields as super set them.
		update(entityToWrap, theEmob);
	}

	/**
	 * Inverse of update: pushes the wrapper's local state out to the wrapped entity, and does
	 * nothing while no entity is wrapped.
	 */
	public void updateWrapped() {
		if (wrappedEntity == null)
			return;
		
		// These fields are copied as they are, with no frame conversion, just as update copies
		// them in.
		wrappedEntity.al = al;
		wrappedEntity.C = C;
		wrappedEntity.A = A;
		wrappedEntity.B = B;
		// Rotating by +emob.u undoes the -emob.u rotation in update, so motion set in local terms
		// reaches the parent world turned back by the same angle.
		bo parentMotion = CoordsUtil.rotateVector(CoordsUtil.getMotion(this), emob.u);
		wrappedEntity.r = parentMotion.a;
		wrappedEntity.s = parentMotion.b;
		wrappedEntity.t = parentMotion.c;
		wrappedEntity.H = H;
		wrappedEntity.Q = Q;
		// The box is converted back to parent coordinates first, because the position lines below
		// read o, p and q from it.
		wrappedEntity.y.b(emob.convertBBToParentCoords(y));
		// Position is rebuilt from the box: x and z are box midpoints, so a = 2.0 and d = 3.0 give
		// 2.5, and p is the box bottom y.b plus H minus Q.
		wrappedEntity.o = (wrappedEntity.y.d + wrappedEntity.y.a) / 2.0D;
		wrappedEntity.p = wrappedEntity.y.b + wrappedEntity.H - wrappedEntity.Q;
		wrappedEntity.q = (wrappedEntity.y.f + wrappedEntity.y.c) / 2.0D;
		// Adds emob.u back, undoing the subtraction in update: wrapped u = 90 and emob.u = 30 give
		// local 60, and 60 + 30 returns 90.
		wrappedEntity.u = u + emob.u;
		wrappedEntity.v = v;
	}
	
	/**
	 * Both fields are assigned before the null check, so passing null detaches the wrapper while
	 * its other fields keep their last values.
	 */
	public void update(nn entityToWrap, Emob theEmob) {
		emob = theEmob;
		wrappedEntity = entityToWrap;

		if (entityToWrap == null)
			return;
		
		al = entityToWrap.al;
		C = entityToWrap.C;
		A = entityToWrap.A;
		B = entityToWrap.B;
		// Motion is turned by -emob.u into the local frame; bo.a packs the three components into
		// one vector for CoordsUtil.rotateVector.
		bo localMotion = CoordsUtil.rotateVector(bo.a(
				entityToWrap.r, entityToWrap.s, entityToWrap.t), -emob.u);
		r = localMotion.a;
		s = localMotion.b;
		t = localMotion.c;
		H = entityToWrap.H;
		Q = entityToWrap.Q;
		// Places the wrapper in the emob's world rather than the wrapped entity's.
		k = emob.emobWorld;
		// The box is converted into local coordinates first, since o, p and q below are derived
		// from it, as updateWrapped does in reverse.
		y.b(emob.convertBBToLocalCoords(entityToWrap.y));
		o = (y.d + y.a) / 2.0D;
	    p = y.b + H - Q;
	    q = (y.f + y.c) / 2.0D;
		u = entityToWrap.u - emob.u;
		v = entityToWrap.v;
	}

	/**
	 * Left empty, so the wrapper does none of this work itself; the four ady-tag overrides below
	 * are empty in the same way.
	 */
	@Override
	protected void b() {
		
	}
	
	@Override
	public void a(ady tag) {
		
	}

	@Override
	public void b(ady tag) {
		
	}
	
	@Override
	public void e(ady tag) {
		
	}
	
	@Override
	public void d(ady tag) {
		
	}

	/**
	 * Returns the wrapped entity's y() result, not this wrapper's own converted box field y.
	 */
	public aim y() {
		return wrappedEntity.y();
	}
	
	/**
	 * Equality and hashing follow the wrapped entity, so a wrapper hashes like that entity and its
	 * equals answers as that entity's would.
	 */
	@Override
	public boolean equals(Object obj) {
		return wrappedEntity.equals(obj);
	}
	
	@Override
	public int hashCode() {
		return wrappedEntity.hashCode();
	}
	
	/**
	 * From here on, calls are forwarded to the wrapped entity, which acts in its own world and
	 * coordinates, not the wrapper's local ones.
	 */
	@Override
	public void A() { wrappedEntity.A(); }
	
	@Override
	public void c(float yaw, float pitch) { wrappedEntity.c(yaw, pitch); }
	
	@Override
	public void J_() { wrappedEntity.J_(); }
	
	@Override
	public void B() { wrappedEntity.B(); }
	
	@Override
	public void e(int seconds) { wrappedEntity.e(seconds); }
	
	@Override
	public void D() { wrappedEntity.D(); }
	
	@Override
	public boolean e(double dx, double dy, double dz) { return wrappedEntity.e(dx, dy, dz); }
	
	/**
	 * Unlike its neighbours, this runs the inherited b on the wrapper itself, so it acts on the
	 * wrapper's own fields rather than the wrapped entity's.
	 */
	@Override
	public void b(double dx, double dy, double dz) { super.b(dx, dy, dz); }

	@Override
	public wu f_() { return wrappedEntity.f_(); }
	
	@Override
	public boolean G() { return wrappedEntity.G(); }
	
	@Override
	public boolean H() { return wrappedEntity.H(); }
	
	@Override
	public boolean g_() { return wrappedEntity.g_(); }

	@Override
	public boolean a(acn material) { return wrappedEntity.a(material); }
	
	@Override
	public float I() { return wrappedEntity.I(); }
	
	@Override
	public boolean J() { return wrappedEntity.J(); }

	@Override
	public void a(float strafe, float forward, float accel) {wrappedEntity.a(strafe, forward, accel);}
	
	@Override
	public int b(float partialTicks) { return wrappedEntity.b(partialTicks); }

	@Override
	public float a(float partialTicks) { return wrappedEntity.a(partialTicks); }

	@Override
	public void a(xd world) { wrappedEntity.a(world); }
	
	@Override
	public void b(double x, double y, double z, float yaw, float pitch) { wrappedEntity.b(x, y, z, yaw, pitch); }
	
	@Override
	public void c(double x, double y, double z, float yaw, float pitch) { wrappedEntity.c(x, y, z, yaw, pitch); }

	@Override
	public float e(nn entity) { return wrappedEntity.e(entity); }
	
	@Override
	public double f(double x, double y, double z) { return wrappedEntity.f(x, y, z); }
	
	@Override
	public double g(double x, double y, double z) { return wrappedEntity.g(x, y, z); }

	@Override
	public double f(nn entity) { return wrappedEntity.f(entity); }
	
	@Override
	public void a(yw player) { wrappedEntity.a(player); }
	
	@Override
	public void g(nn entity) { wrappedEntity.g(entity); }
	
	@Override
	public void c(double dx, double dy, double dz) { wrappedEntity.c(dx, dy, dz); }
	
	@Override
	public boolean a(md source, int amount) { return wrappedEntity.a(source, amount); }

	@Override
	public boolean l_() { return wrappedEntity.l_(); }
	
	@Override
	public boolean d_() { return wrappedEntity.d_(); }
	
	@Override
	public void a(nn killed, int score) { wrappedEntity.a(killed, score); }
	
	@Override
	public boolean a(bo point) { return wrappedEntity.a(point); }
	
	@Override
	public boolean a(double distanceSq) { return wrappedEntity.a(distanceSq); }

	@Override
	public String v_() { return wrappedEntity.v_(); }
	
	@Override
	public boolean c(ady tag) { return wrappedEntity.c(tag); }
	
	@Override
	public float h_() { return wrappedEntity.h_(); }

	@Override
	public fq b(int id, int count) { return wrappedEntity.b(id, count); }
	
	@Override
	public fq a(int id, int count, float dy) { return wrappedEntity.a(id, count, dy); }
	
	@Override
	public fq a(aan stack, float dy) { return wrappedEntity.a(stack, dy); }
	
	@Override
	public boolean M() { return wrappedEntity.M(); }
	
	@Override
	public boolean N() { return wrappedEntity.N(); }
	
	@Override
	public boolean c(yw player) { return wrappedEntity.c(player); }
	
	@Override
	public wu b(nn entity) { return wrappedEntity.b(entity); }
	
	@Override
	public double P() { return wrappedEntity.P(); }

	@Override
	public double l() { return wrappedEntity.l(); }	

	@Override
	public void h(nn entity) { wrappedEntity.h(entity); }

	@Override
	public void a(double x, double y, double z, float yaw, float pitch, int steps) { wrappedEntity.a(x, y, z, yaw, pitch, steps); }
	
	@Override
	public float j_() { return wrappedEntity.j_(); }
	
	@Override
	public bo Q() { return wrappedEntity.Q(); }

	@Override
	public void R() { wrappedEntity.R(); }
	
	@Override
	public void a(double mx, double my, double mz) { wrappedEntity.a(mx, my, mz); }

	@Override
	public void a(byte status) { wrappedEntity.a(status); }
	
	@Override
	public void k() { wrappedEntity.k(); }
	
	@Override
	public void b(int slot, int itemId, int damage) { wrappedEntity.b(slot, itemId, damage); }
	
	@Override
	public boolean T() { return wrappedEntity.T(); }

	@Override
	public boolean U() { return wrappedEntity.U(); }
	
	@Override
	public boolean V() { return wrappedEntity.V(); }
	
	@Override
	public boolean W() { return wrappedEntity.W(); }
	
	@Override
	public void d(boolean sneaking) { wrappedEntity.d(sneaking); }
	
	@Override
	public boolean X() { return wrappedEntity.X(); }
	
	@Override
	public void e(boolean sprinting) { wrappedEntity.e(sprinting); }
	
	@Override
	public int Y() { return wrappedEntity.Y(); }
	
	@Override
	public void g(int air) { wrappedEntity.g(air); }
	
	@Override
	public void a(d lightning) { wrappedEntity.a(lightning); }

	@Override
	public void b(acq killed) { wrappedEntity.b(killed); }
	
	@Override
	public void q() { wrappedEntity.q(); }
	
	@Override
	public nn[] Z() { return wrappedEntity.Z(); }
	
	@Override
	public boolean a(nn entity) { return wrappedEntity.a(entity); }
	
	/**
	 * Forwarded as well, so any text output shows the wrapped entity's string.
	 */
	@Override
	public String toString() { return wrappedEntity.toString(); }

	@Override
	public void O() { wrappedEntity.O(); }
	
	@Override
	public void i_() { wrappedEntity.i_(); }
	
	@Override
	public void S() { wrappedEntity.S(); }
	
	/**
	 * Tests the emob-world block at the wrapper's local position: o, q and the box bottom y.b go
	 * through gk.c to integer cells, and the block id there is compared with pb.aF.bO.
	 */
	public boolean isOnLadder() {
		int blockX = gk.c(o);
		int blockY = gk.c(y.b);
		int blockZ = gk.c(q);
		return emob.emobWorld.a(blockX, blockY, blockZ) == pb.aF.bO;
	}
}

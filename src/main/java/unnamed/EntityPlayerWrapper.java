package unnamed;

import net.minecraft.client.Minecraft;

import dalroto.util.CoordsUtil;

/**
 * The client's player as seen from inside an emob's world: a player in emobWorld whose position,
 * motion and look are the real player's converted to the emob's local coordinates, and whose
 * inventory is the real player's own. Blocks of the emob are used and broken through it.
 */
public class EntityPlayerWrapper extends vq {
	/** The real player, in the parent world. */
	public vq wrappedPlayer;
	protected Emob emob;

	public EntityPlayerWrapper(Minecraft mc, Emob emob) {
		super(mc, emob.emobWorld);
		this.emob = emob;
	}

	/**
	 * Copies the client's player into the emob's local coordinates, the same way EntityWrapper
	 * does for other entities, and shares its inventory. Called each tick with the partial tick
	 * time; the state copied is the tick's own, the previous positions carry the interpolation.
	 */
	public void update(float partialTicks) {
		vq player = ModLoader.getMinecraftInstance().h;
		// With no player, the wrapper keeps whatever the last update gave it.
		if (player == null) {
			return;
		}
		wrappedPlayer = player;
		// The same object as the player's, not a copy, so changes made through the wrapper reach
		// the real inventory.
		ap = player.ap;
		k = emob.emobWorld;

		al = player.al;
		z = player.z;
		A = player.A;
		B = player.B;
		C = player.C;
		// Rotated by -emob.u, the inverse of EmobWorld.a, which rotates by +emob.u.
		bo localMotion = CoordsUtil.rotateVector(CoordsUtil.getMotion(player), -emob.u);
		r = localMotion.a;
		s = localMotion.b;
		t = localMotion.c;
		H = player.H;
		Q = player.Q;

		// The box first: the position is derived from it.
		y.b(emob.convertBBToLocalCoords(player.y));
		o = (y.a + y.d) / 2.0D;
		// x and z are the box's centre. y is the box bottom plus H minus Q, both taken from the
		// player above.
		p = y.b + H - Q;
		q = (y.c + y.f) / 2.0D;

		bo prev = emob.convertToPosInLocalCoords(bo.a(player.l, player.m, player.n));
		l = prev.a;
		m = prev.b;
		n = prev.c;
		bo lastTick = emob.convertToPosInLocalCoords(bo.a(player.N, player.O, player.P));
		N = lastTick.a;
		O = lastTick.b;
		P = lastTick.c;

		// emob.u is subtracted here and added back when EmobWorld.a moves an entity to the parent
		// world.
		u = player.u - emob.u;
		v = player.v;
		w = player.w - emob.u;
		x = player.x;
	}
}

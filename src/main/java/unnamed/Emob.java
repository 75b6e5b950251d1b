package unnamed;

import com.jme3.math.Vector3f;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.client.Minecraft;

import dalroto.emob.EmobBB;
import dalroto.emob.EmobManager;
import dalroto.emob.EmobPlayerControllerSP;
import dalroto.emob.EmobQuickBB;
import dalroto.emob.State;
import dalroto.emob.world.EmobSaveUtil;
import dalroto.util.CoordsUtil;
import dalroto.util.Vector3i;
import dalroto.util.WorldUtil;

/**
 * An entity that carries a world of blocks (an "emob"): its blocks live in emobWorld in local
 * coordinates and move and turn with the entity.
 *
 * Frames: a point L in local coordinates is at (o, p, q) + L turned by the yaw u in the parent
 * world (see CoordsUtil.rotateVector), so the local origin is the entity's position and local y
 * is the height above p.
 *
 * Box: the entity's box y holds the parent-world bounds of the turned blocks. The host's box field
 * is final and plain, so the emob keeps an EmobQuickBB with the same bounds and gives it as its
 * collision box (f_()): entities that collide with the emob are then clipped block by block in the
 * emob's frame.
 */
public abstract class Emob extends nn {
	/** How far the player reaches into the emob's blocks. */
	private static final double REACH = 5.0D;
	/** Entities whose box comes this close to the emob's box count as aboard. */
	private static final double ABOARD_MARGIN = 1.0D;

	/** The world holding the emob's blocks; null until created or loaded. */
	public EmobWorld emobWorld;
	/** Render cache of the emob's world, created on the first tick with a client. */
	public EmobRenderGlobal emobRender;
	/** The client's player mirrored into the emob's world. */
	public EntityPlayerWrapper emobPlayerEntity;
	/** The block of the emob the player looks at, in local coordinates, or null. */
	public pl objectMouseOver;
	/** The pending move of the entity being collided with the emob, in parent coordinates. */
	public bo collidingEntityOffset;
	/** Turning speed; y is added to the yaw each tick. */
	public Vector3f angularVelocity = new Vector3f();

	/** Name of the emob's save folder. */
	protected String emobID;

	/** Collision box: the bounds of the blocks in the parent world. */
	private EmobQuickBB quickBB;
	private EmobPlayerControllerSP emobPlayerController;
	/** Entities near or on the emob, registered with EmobManager. */
	private Set entitiesAboard = new HashSet();
	/** What the emob does each tick besides moving; set when it turns back into blocks. */
	private State state;

	public Emob(xd world) {
		super(world);
	}

	/** A new, unique name for an emob's save folder. */
	protected static String newEmobID() {
		// A random UUID keeps the save folders of different emobs apart.
		return "emob-" + UUID.randomUUID();
	}

	/** Opens (or creates) the emob's world and the objects that depend on it. */
	protected void createEmobWorld(String id) {
		emobID = id;
		// The world comes first: EmobQuickBB.update reads emobWorld, and updateBoundingBox below
		// needs both the world and quickBB.
		emobWorld = new EmobWorld(k, this, id);
		emobPlayerEntity = new EntityPlayerWrapper(ModLoader.getMinecraftInstance(), this);
		quickBB = new EmobQuickBB(this);
		updateBoundingBox();
	}

	public abstract float getMass();

	@Override
	protected void b() {
	}

	/*
	 * Coordinate conversion.
	 */

	private static bo toLocal(bo pos, double originX, double originY, double originZ, float yaw) {
		// Only x and z are shifted before the turn, since rotateVector leaves y alone; y is set
		// afterwards. At yaw 90 with the origin at 0, parent (0, 0, 1) gives local (1, 0, 0).
		bo local = CoordsUtil.rotateVector(bo.a(pos.a - originX, pos.b, pos.c - originZ), -yaw);
		local.b = pos.b - originY;
		return local;
	}

	private static bo toParent(bo pos, double originX, double originY, double originZ, float yaw) {
		bo parent = CoordsUtil.rotateVector(pos, yaw);
		// Turns first and then adds the origin, the reverse of toLocal's order.
		return bo.a(parent.a + originX, pos.b + originY, parent.c + originZ);
	}

	public bo convertToPosInLocalCoords(bo pos) {
		return toLocal(pos, o, p, q, u);
	}

	public bo convertToPosInParentCoords(bo pos) {
		return toParent(pos, o, p, q, u);
	}

	/** The parent-world block holding the centre of the local block. */
	public Vector3i convertToPosInParentCoords(Vector3i pos) {
		// The block's centre is turned, not its corner. At yaw 90 with the origin at 0, local
		// block (0, 0, 0) has centre x, z (0.5, 0.5), which turns to (-0.5, 0.5), block (-1, 0);
		// its corner would give (0, 0).
		return new Vector3i(convertToPosInParentCoords(bo.a(pos.x + 0.5D, pos.y + 0.5D, pos.z + 0.5D)));
	}

	/**
	 * An entity's box in local coordinates: its centre is converted and its size kept, with the
	 * x and z sizes swapped when the turn is nearer a quarter than a half turn. Converting back
	 * with convertBBToParentCoords gives the same box.
	 */
	public wu convertBBToLocalCoords(wu box) {
		return convertBB(box, true);
	}

	public wu convertBBToParentCoords(wu box) {
		return convertBB(box, false);
	}

	private wu convertBB(wu box, boolean toLocal) {
		// The centre keeps the box bottom as its y, so the height is carried over unchanged.
		bo centre = bo.a((box.a + box.d) / 2.0D, box.b, (box.c + box.f) / 2.0D);
		centre = toLocal ? convertToPosInLocalCoords(centre) : convertToPosInParentCoords(centre);
		double halfX = (box.d - box.a) / 2.0D;
		double halfZ = (box.f - box.c) / 2.0D;
		double[] cs = CoordsUtil.getCosSin(u);
		// Swaps when |sin| > |cos|, that is within 45 degrees of a 90 or 270 turn. At exactly 45
		// degrees there is no swap.
		if (Math.abs(cs[1]) > Math.abs(cs[0])) {
			double swap = halfX;
			halfX = halfZ;
			halfZ = swap;
		}
		double height = box.e - box.b;
		return wu.b(centre.a - halfX, centre.b, centre.c - halfZ, centre.a + halfX, centre.b + height, centre.c + halfZ);
	}

	public void setCollidingEntityOffsetInParentCoords(double dx, double dy, double dz) {
		collidingEntityOffset = bo.a(dx, dy, dz);
	}

	/*
	 * Box and movement.
	 */

	/** Sets the box to the parent-world bounds of the blocks. */
	protected void updateBoundingBox() {
		// The host constructor may place the entity before the emob's world exists.
		if (quickBB == null) {
			return;
		}
		quickBB.update();
		y.b(quickBB);
	}

	@Override
	public wu f_() {
		return quickBB;
	}

	/** The emob can be hit and looked at (not while dead). */
	@Override
	public boolean l_() {
		return !G;
	}

	@Override
	public void d(double x, double y, double z) {
		// Every placement rebuilds the bounds and collisionPoints from the new position.
		super.d(x, y, z);
		updateBoundingBox();
	}

	/**
	 * Moves by the offset, clipped against what the parent world puts in the way of the emob's
	 * box: y first, then x, then z. Motion on a clipped axis stops. Other emobs do not stop it
	 * (their boxes clip only the entities aboard them).
	 */
	@Override
	public void b(double dx, double dy, double dz) {
		double wantedX = dx, wantedY = dy, wantedZ = dz;
		wu box = y.c();
		List boxes = k.a(this, box.a(dx, dy, dz));
		for (Iterator i = boxes.iterator(); i.hasNext(); ) {
			if (i.next() instanceof EmobBB) {
				i.remove();
			}
		}
		// Each pass clips against the box already moved on the earlier axes. The box is not moved
		// for z because updateBoundingBox rebuilds it below.
		for (Iterator i = boxes.iterator(); i.hasNext(); ) {
			dy = ((wu)i.next()).b(box, dy);
		}
		box.d(0, dy, 0);
		for (Iterator i = boxes.iterator(); i.hasNext(); ) {
			dx = ((wu)i.next()).a(box, dx);
		}
		box.d(dx, 0, 0);
		for (Iterator i = boxes.iterator(); i.hasNext(); ) {
			dz = ((wu)i.next()).c(box, dz);
		}
		o += dx;
		p += dy;
		q += dz;
		// The comparisons are exact, so any clip, however small, sets these flags and stops the
		// motion on that axis.
		A = dx != wantedX || dz != wantedZ;
		B = dy != wantedY;
		C = A || B;
		z = B && wantedY < 0;
		if (dx != wantedX) r = 0;
		if (dy != wantedY) s = 0;
		if (dz != wantedZ) t = 0;
		updateBoundingBox();
	}

	/**
	 * One tick: runs the state if any, then the emob's own update (onEmobUpdate), turns by the
	 * angular velocity and moves by its motion carrying the entities standing on it, and then
	 * refreshes who is aboard, what the player looks at and the emob's world. With no blocks left it dies.
	 */
	@Override
	public void J_() {
		super.J_();
		if (state != null) {
			state.onUpdate(this);
		}
		if (G || emobWorld == null) {
			return;
		}
		Minecraft mc = ModLoader.getMinecraftInstance();
		if (emobRender == null && mc != null) {
			emobRender = new EmobRenderGlobal(this);
			emobRender.a(emobWorld);
		}
		// An emob whose last block was broken is gone.
		if (emobWorld.getBlockCounter().getTotalBlocks() <= 0) {
			A();
			EmobManager.removeEmob(this);
			return;
		}

		// The forces go first and the move uses the motion they leave. The aboard set is refreshed
		// only after the move, so the move uses last tick's set.
		onEmobUpdate();
		moveWithEntitiesAboard();
		updateEntitiesAboard();
		updateObjectMouseOver(mc);
		emobWorld.tick();
		getEmobPlayerController().resetBlockRemovingIfNoDamage();
		// Placed after the move, so the rider sits at the seat's new position.
		if (i != null) {
			i_();
		}
	}

	/** Called each tick before the emob moves; subclasses apply their forces here. */
	protected void onEmobUpdate() {
	}

	/**
	 * Turns and moves the emob; entities standing on its blocks (not its rider, which i_() places)
	 * keep their place on it and turn with it.
	 */
	private void moveWithEntitiesAboard() {
		double oldX = o, oldY = p, oldZ = q;
		float oldYaw = u;
		// Chosen before the move, since afterwards the emob's blocks may no longer be under their
		// feet.
		List standing = new ArrayList();
		for (Iterator it = entitiesAboard.iterator(); it.hasNext(); ) {
			nn entity = (nn)it.next();
			if (entity.j != this && !entity.G && isStandingOnBlocks(entity)) {
				standing.add(entity);
			}
		}

		u += angularVelocity.y;
		b(r, s, t);

		float turn = u - oldYaw;
		for (Iterator it = standing.iterator(); it.hasNext(); ) {
			nn entity = (nn)it.next();
			// Feet go to local coordinates through the old position and yaw, then back through the
			// new ones, so a point on the deck keeps its place on the deck.
			bo feet = toLocal(bo.a(entity.o, entity.y.b, entity.q), oldX, oldY, oldZ, oldYaw);
			bo newFeet = toParent(feet, o, p, q, u);
			entity.d(newFeet.a, newFeet.b + (entity.p - entity.y.b), newFeet.c);
			entity.u += turn;
		}
		if (i != null) {
			// The rider turns with the emob as well; i_() sets only its position.
			i.u += turn;
		}
	}

	/**
	 * Whether a block of the emob is right under the entity's feet; a point outside the emob's box
	 * is not read, as a read creates the emob world's chunk there.
	 */
	private boolean isStandingOnBlocks(nn entity) {
		// Looks 0.1 below the feet so that feet resting exactly on a top face count. Feet at 64.0
		// read row 63.
		bo feet = bo.a(entity.o, entity.y.b - 0.1D, entity.q);
		if (!y.a(feet)) {
			return false;
		}
		Vector3i below = new Vector3i(convertToPosInLocalCoords(feet));
		return emobWorld.a(below.x, below.y, below.z) != 0;
	}

	/*
	 * Entities aboard.
	 */

	/**
	 * Registers the entities near the emob as aboard (their moves are then clipped against its
	 * blocks) and unregisters those that left. Other emobs are never aboard.
	 */
	private void updateEntitiesAboard() {
		Set nowAboard = new HashSet();
		List near = k.b(this, y.b(ABOARD_MARGIN, ABOARD_MARGIN, ABOARD_MARGIN));
		for (Iterator it = near.iterator(); it.hasNext(); ) {
			nn entity = (nn)it.next();
			// Emobs are left out, so one emob never rides another.
			if (!(entity instanceof Emob) && !entity.G) {
				nowAboard.add(entity);
				// Called every tick for each entity that is still near, not only when it arrives.
				EmobManager.registerEntityAboardEmob(entity, this);
			}
		}
		for (Iterator it = entitiesAboard.iterator(); it.hasNext(); ) {
			nn entity = (nn)it.next();
			if (!nowAboard.contains(entity)) {
				EmobManager.unregisterEntityAboardEmob(entity, this);
			}
		}
		entitiesAboard = nowAboard;
	}

	public Collection getEntitiesAboard() {
		return entitiesAboard;
	}

	public boolean isEntityAboard(nn entity) {
		return entitiesAboard.contains(entity);
	}

	/*
	 * The player and the emob's blocks.
	 */

	/**
	 * Traces the client player's look through the emob's world, only when the eye is within reach
	 * of the emob's box: a trace creates the emob world's chunks along the ray.
	 */
	private void updateObjectMouseOver(Minecraft mc) {
		objectMouseOver = null;
		if (mc == null || mc.h == null || mc.h.k != k) {
			return;
		}
		bo eye = mc.h.j(1.0F);
		if (!y.b(REACH, REACH, REACH).a(eye)) {
			return;
		}
		bo look = mc.h.k(1.0F);
		// The end lies REACH (5) blocks along the look. Both ends are converted, so the trace runs
		// in the emob's frame.
		bo end = eye.c(look.a * REACH, look.b * REACH, look.c * REACH);
		objectMouseOver = emobWorld.a(convertToPosInLocalCoords(eye), convertToPosInLocalCoords(end));
	}

	public EntityPlayerWrapper getEmobPlayerEntity() {
		return emobPlayerEntity;
	}

	/** The controller acting on the emob's blocks for the player wrapper; made on first use. */
	public EmobPlayerControllerSP getEmobPlayerController() {
		if (emobPlayerController == null) {
			emobPlayerController = new EmobPlayerControllerSP(ModLoader.getMinecraftInstance(), this);
			emobPlayerController.setThePlayer(emobPlayerEntity);
		}
		return emobPlayerController;
	}

	/** The player hits the block looked at: starts or continues breaking it. */
	public void onAttacked(EntityPlayerWrapper player) {
		if (objectMouseOver == null || objectMouseOver.a != aat.TILE) {
			return;
		}
		EmobPlayerControllerSP controller = getEmobPlayerController();
		controller.clickBlock(objectMouseOver.b, objectMouseOver.c, objectMouseOver.d, objectMouseOver.e);
		controller.onPlayerDamageBlock(objectMouseOver.b, objectMouseOver.c, objectMouseOver.d, objectMouseOver.e);
	}

	/** The player uses the block looked at, with the held item; a used-up stack is removed. */
	public void onInteract(EntityPlayerWrapper player) {
		if (objectMouseOver == null || objectMouseOver.a != aat.TILE) {
			return;
		}
		aan held = player.ap.b();
		getEmobPlayerController().onPlayerRightClick(player, emobWorld, held,
				objectMouseOver.b, objectMouseOver.c, objectMouseOver.d, objectMouseOver.e);
		// The slot is cleared only if it still holds the same stack object, so a stack swapped in
		// during the use is kept.
		if (held != null && held.a == 0 && player.ap.a[player.ap.c] == held) {
			player.ap.a[player.ap.c] = null;
		}
	}

	/*
	 * Back to blocks.
	 */

	/**
	 * On the next tick, puts the blocks back into the parent world, turned by the nearest quarter
	 * turn and snapped to the block grid, and removes the emob.
	 */
	public void startConvertingBackToNormalBlocks() {
		// A second call while one is pending is ignored, so the blocks are placed only once.
		if (state != null) {
			return;
		}
		state = new State() {
			@Override
			public void onUpdate(Emob emob) {
				convertBackToNormalBlocks();
			}
		};
	}

	private void convertBackToNormalBlocks() {
		if (i != null && i.j == this) {
			i.h(this);
		}
		bo lower = emobWorld.getLowerBackLeftCorner();
		bo upper = emobWorld.getUpperFrontRightCorner(lower);
		int sizeX = (int)(upper.a - lower.a);
		int sizeY = (int)(upper.b - lower.b);
		int sizeZ = (int)(upper.c - lower.c);

		// With sizeX 0 nothing is copied, but the emob is still removed below.
		if (sizeX > 0) {
			// WorldUtil turns by whole quarters; its facing is the yaw truncated to quarters, so it
			// gets the nearest quarter turn exactly.
			int quarters = (int)Math.round(u / 90.0D);
			double snappedYaw = quarters * 90.0D;
			double[] cs = CoordsUtil.getCosSin(snappedYaw);

			// The parent block of the first block: where its centre lands with the snapped turn.
			bo firstCentre = toParent(bo.a(lower.a + 0.5D, lower.b + 0.5D, lower.c + 0.5D), o, p, q, (float)snappedYaw);
			// Flooring the turned centre keeps rounding noise in the turn from moving the block
			// into a neighbouring one.
			Vector3i dest = new Vector3i(firstCentre);
			WorldUtil.copyBlocksRaw(emobWorld, lower, bo.a(sizeX, sizeY, sizeZ), k, bo.a(dest.x, dest.y, dest.z), snappedYaw);

			// Block offset (dx, dz) lands at dest + (dx cos - dz sin, dx sin + dz cos): the far
			// corner bounds the box to update.
			int farX = dest.x + (int)cs[0] * (sizeX - 1) - (int)cs[1] * (sizeZ - 1);
			int farZ = dest.z + (int)cs[1] * (sizeX - 1) + (int)cs[0] * (sizeZ - 1);
			WorldUtil.updateBox(k, Math.min(dest.x, farX), dest.y, Math.min(dest.z, farZ),
					Math.abs(farX - dest.x) + 1, sizeY, Math.abs(farZ - dest.z) + 1);
		}

		A();
		EmobManager.removeEmob(this);
	}

	/*
	 * Saving.
	 */

	/** Saves the emob's id and block bounds, and saves its world to its folder. */
	@Override
	public void b(ady tag) {
		tag.a("EmobID", emobID);
		bo lower = emobWorld.getLowerBackLeftCorner();
		bo upper = emobWorld.getUpperFrontRightCorner(lower);
		tag.a("MinX", (int)lower.a);
		tag.a("MinY", (int)lower.b);
		tag.a("MinZ", (int)lower.c);
		// Saved as the last block row (upper minus 1); a(tag) passes these back to countBlocks as
		// inclusive corners.
		tag.a("MaxX", (int)upper.a - 1);
		tag.a("MaxY", (int)upper.b - 1);
		tag.a("MaxZ", (int)upper.c - 1);
		emobWorld.save();
	}

	/** Reopens the emob's world from its folder (converted to Anvil first) and counts its blocks. */
	@Override
	public void a(ady tag) {
		String id = tag.i("EmobID");
		// Converted before createEmobWorld opens the folder.
		EmobSaveUtil.convertToAnvil(id, k);
		createEmobWorld(id);
		emobWorld.countBlocks(tag.f("MinX"), tag.f("MinY"), tag.f("MinZ"), tag.f("MaxX"), tag.f("MaxY"), tag.f("MaxZ"));
		updateBoundingBox();
		// Registered here for loaded emobs. New ships are registered by ShipCreator.
		EmobManager.registerEmob(this);
	}
}

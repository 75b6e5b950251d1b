package dalroto.ships;

import java.util.Iterator;

import dalroto.blocks.MultiBlock;
import dalroto.event.Event;
import dalroto.physics.AetherPump;
import dalroto.physics.Actuator;
import dalroto.physics.EntityRigidBody;
import dalroto.physics.Propeller;
import dalroto.physics.Rudder;
import dalroto.physics.Water;
import dalroto.physics.WaterPump;
import dalroto.util.Physics;
import dalroto.util.Vector3i;

import unnamed.BlockManager;
import unnamed.Emob;
import unnamed.EntityPlayerWrapper;
import unnamed.ModLoader;
import unnamed.ady;
import unnamed.bo;
import unnamed.mod_ShipsAndBoats;
import unnamed.nn;
import unnamed.pb;
import unnamed.xd;

/**
 * A ship: an emob moved by the forces of its actuators (water, propeller, rudder, pumps), steered
 * by a player sitting on one of its seats.
 */
public class Ship extends Emob {
	/** The kind of shipyard block the ship was made from: its metadata, or -1 for none. */
	private int shipType = -1;

	/** The seat the player last sat on, in local coordinates, or null. */
	private Vector3i seat;

	/** Fraction of the ship's height under the water surface, -1 when there is no water below. */
	private float fractionUnderLiquid = -1.0F;

	/** Sums the actuators; registered with the mod's event manager so they get the key events. */
	private EntityRigidBody rigidBody;

	/** Made by the game when a saved ship is loaded; the world comes with the saved data. */
	public Ship(xd world) {
		super(world);
		// Made in the one-argument constructor, so loaded ships and new ships both get the
		// actuators and the event registration.
		createRigidBody();
	}

	/**
	 * A new ship with an empty world of its own.
	 *
	 * @param shipType the metadata of the shipyard block it is made from, or -1
	 */
	public Ship(xd world, int shipType) {
		this(world);
		this.shipType = shipType;
		// Only new ships get a fresh id. A loaded ship opens its world from the saved EmobID in
		// a(tag).
		createEmobWorld(newEmobID());
	}

	private void createRigidBody() {
		rigidBody = new EntityRigidBody(this) {
			@Override
			public double getMass() {
				return Ship.this.getMass();
			}

			/** Lets each actuator work out and apply its forces. */
			@Override
			public void onUpdate() {
				// Every child is cast to Actuator, so only actuators may be added to this body.
				for (Iterator i = getChildren().iterator(); i.hasNext(); ) {
					((Actuator)i.next()).onUpdate();
				}
			}

			/** The unmount key stands the seated player up; other keys go on to the actuators. */
			@Override
			public boolean notify(Event event) {
				if (event == ShipEvents.keyUnmountPressed && isPlayerSeated()) {
					unmount();
				}
				return false;
			}
		};
		rigidBody.addActuator(new Water(this));
		rigidBody.addActuator(new Propeller(this));
		rigidBody.addActuator(new Rudder(this));
		rigidBody.addActuator(new WaterPump(this));
		rigidBody.addActuator(new AetherPump(this));
		mod_ShipsAndBoats.eventManager.registerEventListener(rigidBody);
	}

	/*
	 * Blocks and physical size.
	 */

	/** Number of blocks of the given block and subtype on the ship. */
	public int getBlockCount(pb block, int subtype) {
		// Counts are keyed by metadata. A MultiBlock subtype is mapped to its metadata first; for
		// other blocks the subtype is used as the metadata.
		int metadata = block instanceof MultiBlock ? ((MultiBlock)block).getMetadataForSubtype(subtype) : subtype;
		return emobWorld.getBlockCounter().getBlockQty(block, Integer.valueOf(metadata));
	}

	/** Mass from the number of blocks; never below one block's, so forces stay finite. */
	@Override
	public float getMass() {
		// For example, a ship with 0 blocks weighs 1 × AVERAGE_BLOCK_DENSITY.
		return Math.max(emobWorld.getBlockCounter().getTotalBlocks(), 1) * Physics.AVERAGE_BLOCK_DENSITY;
	}

	/** Area of the ship's footprint in blocks (length times width of its blocks' box). */
	public int getHorizontalArea() {
		bo lower = emobWorld.getLowerBackLeftCorner();
		bo upper = emobWorld.getUpperFrontRightCorner(lower);
		// The upper corner is one past the last block (Emob.b saves it minus 1), so the
		// differences are block counts. Blocks at x 0..2 and z 0..1 give an area of 3 × 2 = 6.
		return (int)((upper.a - lower.a) * (upper.c - lower.c));
	}

	/** Height of the ship in blocks. */
	public int getHeightBlocks() {
		bo lower = emobWorld.getLowerBackLeftCorner();
		return (int)(emobWorld.getUpperFrontRightCorner(lower).b - lower.b);
	}

	/*
	 * Water.
	 */

	private boolean isWater(int x, int y, int z) {
		int id = k.a(x, y, z);
		return id == pb.A.bO || id == pb.B.bO;
	}

	/**
	 * Works out how much of the ship's height is under the water surface of the parent world.
	 * The surface is the highest one over the ship's footprint and a ring of one block around it
	 * (the ring sees the sea around the pocket the ship left): in each column the water at the
	 * ship's top is followed up to its surface, or the air below is followed down to water. The
	 * fraction is at most 1 and at least -1 (a ship higher above the water than its own height);
	 * -1 also means no water below.
	 */
	public void calculateFractionOfShipUnderLiquid() {
		int top = (int)Math.floor(y.e);
		boolean found = false;
		int surface = 0;
		for (int x = (int)Math.floor(y.a) - 1; x <= (int)Math.floor(y.d) + 1; x++) {
			for (int z = (int)Math.floor(y.c) - 1; z <= (int)Math.floor(y.f) + 1; z++) {
				int level = top;
				if (isWater(x, level, z)) {
					// Capped at 255, so the walk up never reads above the top row of the world.
					while (level < 255 && isWater(x, level + 1, z)) {
						level++;
					}
				} else {
					// Passes only blocks with id 0 and stops at the first other block. That block
					// counts only if it is water.
					while (level >= 0 && k.a(x, level, z) == 0) {
						level--;
					}
					if (level < 0 || !isWater(x, level, z)) {
						continue;
					}
				}
				// level + 1 is the top face of the highest water block. Water up to row 62 gives a
				// surface of 63.
				if (!found || level + 1 > surface) {
					surface = level + 1;
					found = true;
				}
			}
		}
		if (!found) {
			fractionUnderLiquid = -1.0F;
			return;
		}
		// Surface 63, ship bottom at 61 and height 4 give (63 - 61) / 4 = 0.5. The max with 1
		// avoids dividing by zero for a ship with no height.
		float fraction = (float)((surface - y.b) / Math.max(getHeightBlocks(), 1));
		// A ship fully under water gives 1 however deep it is. A ship far above gives -1, the same
		// value as no water.
		fractionUnderLiquid = Math.max(-1.0F, Math.min(1.0F, fraction));
	}

	/** The fraction from the last calculateFractionOfShipUnderLiquid. */
	public float getFractionOfShipUnderLiquid() {
		return fractionUnderLiquid;
	}

	public boolean isShipInWater() {
		// Zero counts as out of the water: a ship whose bottom sits exactly at the surface is not
		// in water.
		return fractionUnderLiquid > 0;
	}

	/** Made from a submarine shipyard block (or a water pump), as the achievements count it. */
	public boolean isSubmarine() {
		// The pump subtypes count because ShipCreator stores the metadata of whichever BlockShip
		// was hit, and that can be a pump.
		return shipType == BlockShip.SUBMARINE_SHIPYARD || shipType == BlockShip.WATER_PUMP;
	}

	/** Made from an airship shipyard block (or an aether pump), as the achievements count it. */
	public boolean isAirship() {
		return shipType == BlockShip.AIRSHIP_SHIPYARD || shipType == BlockShip.AETHER_PUMP;
	}

	/*
	 * Seats.
	 */

	/**
	 * Seats the player wrapped by the given wrapper on the seat at the local position; false if
	 * someone else sits on the ship.
	 */
	public boolean mountEntityAtSeat(EntityPlayerWrapper player, int seatX, int seatY, int seatZ) {
		nn rider = player.wrappedPlayer;
		// Refused when no player is wrapped, or when i holds another entity. The same player may
		// move to another seat.
		if (rider == null || (i != null && i != rider)) {
			return false;
		}
		// Set before mounting, so the i_() call below already places the rider on this seat.
		seat = new Vector3i(seatX, seatY, seatZ);
		// Guarded because unmount uses the same h(this) call to stand the rider up.
		if (rider.j != this) {
			rider.h(this);
		}
		i_();
		return true;
	}

	private boolean isSeatBlock() {
		return seat != null && emobWorld.a(seat.x, seat.y, seat.z) == BlockManager.seat.bO;
	}

	/**
	 * Whether the client's player sits on the ship; a ship left behind in a world the player is
	 * no longer in keeps its old rider but no longer hears the keys.
	 */
	public boolean isPlayerSeated() {
		// The last check compares with the client's own player, so only that player's keys act on
		// the ship.
		return !G && seat != null && i != null && i.j == this && i == ModLoader.getMinecraftInstance().h;
	}

	/** Yaw of the last seat used, relative to the ship; 0 without one. */
	public double getSeatAngle() {
		return isSeatBlock() ? BlockManager.seat.getYaw(emobWorld.e(seat.x, seat.y, seat.z)) : 0.0D;
	}

	/** Stands the seated player up on top of the seat. */
	private void unmount() {
		nn rider = i;
		rider.h(this);
		// Puts the rider at seat.y + 0.66, a little above the 0.5 that i_() uses while sitting.
		bo standing = convertToPosInParentCoords(bo.a(seat.x + 0.5D, seat.y + 0.66D, seat.z + 0.5D));
		rider.d(standing.a, standing.b + rider.H - rider.Q, standing.c);
	}

	/** Keeps the rider on the seat; without a seat the host places it. */
	@Override
	public void i_() {
		if (i == null) {
			return;
		}
		if (seat == null) {
			super.i_();
			return;
		}
		bo sitting = convertToPosInParentCoords(bo.a(seat.x + 0.5D, seat.y + 0.5D, seat.z + 0.5D));
		i.d(sitting.a, sitting.b + i.H - i.Q, sitting.c);
	}

	/** The actuators apply their forces; a player whose seat was broken stands up. */
	@Override
	protected void onEmobUpdate() {
		// Checked every tick, so breaking the seat block in the ship's world stands the player up
		// on the next tick.
		if (isPlayerSeated() && !isSeatBlock()) {
			unmount();
		}
		rigidBody.onUpdate();
	}

	/*
	 * Saving.
	 */

	@Override
	public void b(ady tag) {
		super.b(tag);
		// Only ShipType is added here. The id and the block bounds are written by Emob.b.
		tag.a("ShipType", shipType);
	}

	@Override
	public void a(ady tag) {
		super.a(tag);
		shipType = tag.f("ShipType");
	}
}

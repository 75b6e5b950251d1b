/*
 * ModLoader drives the mod through this class. load() reserves a render type and registers blocks,
 * items, achievements, keys, entity and tile-entity IDs, an interact handler and the ship events,
 * in that order, then asks for a tick hook. addRenderer picks the boat and ship renderers.
 * onTickInGame runs the global per-tick updates and tells EmobManager when the client's world
 * object changes. renderWorldBlock and renderInvBlock draw only the blocks that getModelInfo gives
 * a model, and only for the reserved render type.
 */
package unnamed;

import java.util.Map;

import net.minecraft.client.Minecraft;

import dalroto.anchor.BlockAnchor;
import dalroto.blocks.BlockWithModel;
import dalroto.blocks.ModelInfo;
import dalroto.blocks.RotatedBlock;
import dalroto.boats.Dinghy;
import dalroto.boats.EntityAnyBoat;
import dalroto.boats.RenderAnyBoat;
import dalroto.cannon.Cannon;
import dalroto.cannon.Cannonball;
import dalroto.cannon.RenderCannon;
import dalroto.boats.Skiff;
import dalroto.emob.EmobManager;
import dalroto.emob.RenderEmob;
import dalroto.emob.RenderEmobExperimental;
import dalroto.event.EmobInteractHandler;
import dalroto.event.EventManager;
import dalroto.event.InputUtil;
import dalroto.resources.Resources;
import dalroto.resources.models.ModelDinghy;
import dalroto.resources.models.ModelSkiff;
import dalroto.ships.EntityChampagneBottle;
import dalroto.ships.Seat;
import dalroto.ships.Ship;
import dalroto.ships.ShipEvents;
import dalroto.util.Physics;
import dalroto.util.StatusScreen;

import forge.MinecraftForge;

/**
 * The class the game loads: reads the configuration, registers everything and runs the per-tick
 * work that nothing else starts.
 */
public class mod_ShipsAndBoats extends BaseMod {
	@MLProp public static int shipyardBlockID = 160;
	@MLProp public static int seatBlockID = 161;
	@MLProp public static int cannonBlockID = 162;
	@MLProp public static int anchorBlockID = 163;

	/**
	 * ItemManager.registerAllItems reads these once to build the items, so a change made after
	 * load does not reach the items already created.
	 */
	@MLProp public static int champagneBottleID = 7000;
	@MLProp public static int oarsID = 7001;
	@MLProp public static int cannonItemID = 7002;
	@MLProp public static int cannonballID = 7003;
	@MLProp public static int seatItemID = 7004;
	@MLProp public static int shipInABottleID = 7005;
	@MLProp public static int skiffID = 7006;
	@MLProp public static int dinghyID = 7007;

	/** Block IDs, separated by commas, that never become part of a ship. */
	@MLProp public static String excludedBlockIDs = "7";
	@MLProp public static int maxShipSizeInBlocks = 2000;
	/** Draws ships through their own render cache (RenderEmobExperimental) instead of block by block. */
	@MLProp public static boolean useExperimentalShipRenderer = false;

	/** Render type of the blocks drawn by a model. */
	public static int noRender;

	/** Polls the ship keys and hands them to the ships' rigid bodies. */
	public static EventManager eventManager;

	/**
	 * Holds the client world seen on the previous tick and starts as null. The first tick with a
	 * non-null world therefore always counts as a change.
	 */
	private xd lastWorld;

	@Override
	public String getVersion() {
		return "1.2.5";
	}

	@Override
	public void load() {
		// Reserves a render type for this mod. renderWorldBlock and renderInvBlock draw nothing
		// unless they are handed this ID.
		noRender = ModLoader.getUniqueBlockModelID(this, true);
		BlockManager.registerAllBlocks();
		ItemManager.registerAllItems();
		AchievementManager.registerAllAchievements();
		InputUtil.instance.registerAllKeys(this);

		// Entity IDs 150–154 are fixed here, unlike the block and item IDs, which come from
		// configuration.
		ModLoader.registerEntityID(Dinghy.class, "Dinghy", 150);
		ModLoader.registerEntityID(Skiff.class, "Skiff", 151);
		ModLoader.registerEntityID(Ship.class, "Ship", 152);
		ModLoader.registerEntityID(Cannonball.class, "Cannonball", 153);
		ModLoader.registerEntityID(EntityChampagneBottle.class, "ChampagneBottle", 154);
		ModLoader.registerTileEntity(Cannon.class, "Cannon", new RenderCannon());
		ModLoader.registerTileEntity(Seat.class, "Seat");

		MinecraftForge.registerEntityInteractHandler(new EmobInteractHandler());
		eventManager = new EventManager();
		eventManager.registerEventsInClass(ShipEvents.class);
		// Without this hook, onTickInGame is never called.
		ModLoader.setInGameHook(this, true, false);
	}

	@Override
	public void addRenderer(Map renderers) {
		renderers.put(Dinghy.class, new RenderAnyBoat(new ModelDinghy(), Resources.models.textures.DINGHY, 90.0F, bo.a(0, 0, 0)));
		renderers.put(Skiff.class, new RenderAnyBoat(new ModelSkiff(), Resources.models.textures.SKIFF, 90.0F, bo.a(0, 0, 0)));
		// The option is read once, when the renderers are collected, so changing it later does not
		// swap the ship renderer.
		renderers.put(Ship.class, useExperimentalShipRenderer ? new RenderEmobExperimental() : new RenderEmob());
	}

	@Override
	public boolean onTickInGame(float tick, Minecraft mc) {
		// Key events are processed first, then waves and oared boats. A world change reaches
		// EmobManager before the scheduled changes and the player wrappers run, so those run after
		// the switch.
		eventManager.processAllEvents();
		StatusScreen.INSTANCE.updateStatusMessage();
		Physics.updateWaves();
		EntityAnyBoat.updateBoatMovementWithOars(mc.h);
		// Worlds are compared by reference, so any new world object counts as a change, even one
		// loaded from the same save. Going to no world passes null to changeWorld.
		if (mc.f != lastWorld) {
			lastWorld = mc.f;
			EmobManager.changeWorld(mc.f);
		}
		EmobManager.executeAllScheduledChanges();
		// tick is passed through as the partial tick time used by each wrapper's update.
		EmobManager.updateAllPlayerWrappers(tick);
		return true;
	}

	@Override
	public boolean renderWorldBlock(vl renderer, ali world, int x, int y, int z, pb block, int modelID) {
		int metadata = world.e(x, y, z);
		ModelInfo model = getModelInfo(block, metadata);
		// Returns false and draws nothing for other render types, and for blocks of this type that
		// have no model.
		if (modelID != noRender || model == null) return false;
		// The yaw comes from the metadata through the block's RotatedBlock getYaw, so the model
		// turns with the block's facing.
		model.render(x, y, z, ((RotatedBlock) block).getYaw(metadata));
		return true;
	}

	@Override
	public void renderInvBlock(vl renderer, pb block, int metadata, int modelID) {
		ModelInfo model = getModelInfo(block, metadata);
		// The model is drawn unrotated. It is shifted by -0.5 on each axis so the unit block is
		// centred on the origin.
		if (modelID == noRender && model != null) model.render(-0.5, -0.5, -0.5, 0);
	}

	/** The model drawing a block, or null for a block without one (the cannon has its own renderer). */
	private static ModelInfo getModelInfo(pb block, int metadata) {
		// The seat has a single model. Every block other than the seat and the anchor gets null,
		// and that includes the cannon.
		if (block == BlockManager.seat) return Resources.models.SEAT;
		if (block != BlockManager.anchor) return null;
		// The anchor's metadata selects its subtype. ANCHOR and CHAIN have their own models, and
		// any other subtype falls back to the windlass model.
		switch (((BlockWithModel) block).getSubtype(metadata)) {
			case BlockAnchor.ANCHOR: return Resources.models.ANCHOR;
			case BlockAnchor.CHAIN: return Resources.models.CHAIN;
			default: return Resources.models.WINDLASS;
		}
	}
}

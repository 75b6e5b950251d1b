package unnamed;

import java.util.Map;

import net.minecraft.client.Minecraft;

/** Stand-in for ModLoader (BaseMod): a mod the game loads; ModLoader calls these members. */
public abstract class BaseMod {
	/** Registers the mod's content; called once after its config fields are filled. */
	public abstract void load();

	public abstract String getVersion();

	/** Called each game tick once hooked with ModLoader.setInGameHook; false unhooks the mod. */
	public boolean onTickInGame(float partialTicks, Minecraft mc) {
		return false;
	}

	/** A key registered with ModLoader.registerKey was pressed. */
	public void keyboardEvent(afu key) {
	}

	/** Puts the mod's entity renderers (entity class to um) into the map; called once after load. */
	public void addRenderer(Map renderers) {
	}

	/** Draws a block whose render type is one of the mod's model ids; true when drawn. */
	public boolean renderWorldBlock(vl renderer, ali world, int x, int y, int z, pb block, int modelID) {
		return false;
	}

	/** Draws a block of one of the mod's model ids as an inventory item. */
	public void renderInvBlock(vl renderer, pb block, int metadata, int modelID) {
	}
}

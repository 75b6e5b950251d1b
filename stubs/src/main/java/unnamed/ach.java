package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.2.5 (ach, tile entity render dispatcher): tile entity class to its renderer. */
public class ach {
	public static ach a = new ach();

	/**
	 * Starts empty, unlike the game's dispatcher, which already holds the chest and sign
	 * renderers.
	 */
	private final Map<Class, aar> renderers = new HashMap<Class, aar>();

	/** Host-only: ModLoader.registerTileEntity(Class, String, aar) adds renderers here. */
	public void register(Class tileEntityClass, aar renderer) {
		renderers.put(tileEntityClass, renderer);
	}

	/** The renderer for the tile entity's class or its nearest registered superclass, or null. */
	public aar b(kw tileEntity) {
		if (tileEntity == null) {
			return null;
		}
		for (Class c = tileEntity.getClass(); c != null; c = c.getSuperclass()) {
			aar renderer = renderers.get(c);
			if (renderer != null) {
				return renderer;
			}
		}
		return null;
	}

	/** Has the tile entity a renderer. */
	public boolean a(kw tileEntity) {
		return b(tileEntity) != null;
	}

	/** Draws the tile entity at x, y, z relative to the viewer with its renderer, if any. */
	public void a(kw tileEntity, double x, double y, double z, float partialTicks) {
		aar renderer = b(tileEntity);
		if (renderer != null) {
			renderer.a(tileEntity, x, y, z, partialTicks);
		}
	}
}

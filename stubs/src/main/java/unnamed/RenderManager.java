package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft 1.2.5 (RenderManager, the entity render dispatcher): entity class to its
 * um renderer, filled from the mods' addRenderer by ModLoader.
 */
public class RenderManager {
	public static final RenderManager instance = new RenderManager();

	private final Map<Class, um> renderers = new HashMap<Class, um>();
	/** Host-only: entities drawn so far. */
	public int renderedCount;

	public void register(Class entityClass, um renderer) {
		renderers.put(entityClass, renderer);
	}

	/** The renderer for the entity's class or its nearest registered superclass, or null. */
	public um getRenderer(nn entity) {
		for (Class c = entity.getClass(); c != null; c = c.getSuperclass()) {
			um renderer = renderers.get(c);
			if (renderer != null) {
				return renderer;
			}
		}
		return null;
	}

	/** Draws the entity relative to the viewer at x, y, z; false when it has no renderer. */
	public boolean renderEntity(nn entity, double viewX, double viewY, double viewZ, float partialTicks) {
		um renderer = getRenderer(entity);
		if (renderer == null) {
			return false;
		}
		double x = entity.N + (entity.o - entity.N) * partialTicks;
		double y = entity.O + (entity.p - entity.O) * partialTicks;
		double z = entity.P + (entity.q - entity.P) * partialTicks;
		float yaw = entity.w + (entity.u - entity.w) * partialTicks;
		// No lightmap brightness is set first, unlike the game's RenderManager.
		renderer.a(entity, x - viewX, y - viewY, z - viewZ, yaw, partialTicks);
		renderedCount++;
		return true;
	}
}

package forge;

import java.util.ArrayList;
import java.util.List;

import unnamed.nn;
import unnamed.yw;

/** Stand-in for 1.2.5-era Forge (MinecraftForge): keeps the entity interact handlers. */
public class MinecraftForge {
	private static final List<IEntityInteractHandler> entityInteractHandlers = new ArrayList<IEntityInteractHandler>();

	public static void registerEntityInteractHandler(IEntityInteractHandler handler) {
		entityInteractHandlers.add(handler);
	}

	/** Host-only: asks every handler in turn; false as soon as one cancels the interaction. */
	public static boolean onEntityInteract(yw player, nn entity, boolean right) {
		for (IEntityInteractHandler handler : entityInteractHandlers) {
			if (!handler.onEntityInteract(player, entity, right)) {
				return false;
			}
		}
		return true;
	}
}

package forge;

import unnamed.nn;
import unnamed.yw;

/** Stand-in for 1.2.5-era Forge (IEntityInteractHandler): asked before a player attacks or uses an entity. */
public interface IEntityInteractHandler {
	/** right: true when the player uses the entity, false when attacking. Returning false cancels it. */
	boolean onEntityInteract(yw player, nn entity, boolean right);
}

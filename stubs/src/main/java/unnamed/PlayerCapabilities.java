package unnamed;

/** Stand-in for Minecraft 1.2.5 (PlayerCapabilities, the player's abilities): only the creative flag. */
public class PlayerCapabilities {
	/** Creative mode: items are not spent. */
	public boolean d;
}

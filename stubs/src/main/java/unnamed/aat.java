package unnamed;

/** Stand-in for Minecraft 1.2.5 (aat): plain, only what the mod calls. */
public enum aat {
 TILE, ENTITY }

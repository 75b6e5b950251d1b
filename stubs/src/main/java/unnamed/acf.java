package unnamed;

/** Stand-in for Minecraft 1.2.5 (acf, EnumCreatureType): monster, creature, water creature. */
public enum acf {
	a, b, c
}

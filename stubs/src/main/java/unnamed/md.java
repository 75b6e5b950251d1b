package unnamed;

/** Stand-in for Minecraft 1.2.5 (md, DamageSource): what hurt an entity, and which entity did it. */
public class md {
	/** Generic damage (no entity). */
	public static final md j = new md("generic", null);
	/** Host-only: an explosion (the world's explosions use it). */
	public static final md explosion = new md("explosion", null);

	/** Host-only: the kind of damage. */
	public final String type;
	/** Host-only: the entity that caused it, or null. */
	public final nn entity;

	public md(String type, nn entity) {
		this.type = type;
		this.entity = entity;
	}

	/** Damage done by a player. */
	public static md a(yw player) {
		return new md("player", player);
	}

	@Override
	public String toString() {
		return "DamageSource[" + type + (entity != null ? ", " + entity : "") + "]";
	}
}

package unnamed;

/**
 * A change to an entity that is scheduled with EmobManager.scheduleChange and run later, grouped
 * with the other changes of the same entity.
 */
public abstract class EntityChange {
	/** The entity the change applies to; it is the key the change is scheduled under. */
	public nn entity;

	/**
	 * The entity is stored as given, with no null check.
	 */
	public EntityChange(nn entity) {
		this.entity = entity;
	}

	/** Applies the change. */
	public abstract void execute();
}

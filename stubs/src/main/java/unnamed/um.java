package unnamed;

/** Stand-in for Minecraft 1.2.5 (um, entity Render): draws one kind of entity; GL does nothing here. */
public abstract class um {
	/** Shadow size. */
	protected float g;

	/** Draws the entity at x, y, z relative to the viewer, turned by yaw, at the partial tick. */
	public abstract void a(nn entity, double x, double y, double z, float yaw, float partialTicks);

	/** Loads (fails on a missing texture) and binds a texture by its class path. */
	protected void a(String texture) {
		RenderEngine engine = ModLoader.getMinecraftInstance().p;
		engine.b(engine.b(texture));
	}
}

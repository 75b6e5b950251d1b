package unnamed;

/** Stand-in for Minecraft 1.2.5 (aar, tile entity special renderer): draws one kind of tile entity. */
public abstract class aar {
	/** Draws the tile entity at x, y, z relative to the viewer at the partial tick. */
	public abstract void a(kw tileEntity, double x, double y, double z, float partialTicks);

	/** Loads (fails on a missing texture) and binds a texture by its class path. */
	protected void a(String texture) {
		RenderEngine engine = ModLoader.getMinecraftInstance().p;
		engine.b(engine.b(texture));
	}
}

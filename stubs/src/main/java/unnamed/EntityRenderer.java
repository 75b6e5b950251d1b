package unnamed;

/** Stand-in for Minecraft 1.2.5 (EntityRenderer, Minecraft.u): only the lightmap switch is used. */
public class EntityRenderer {
	/** Host-only: is the lightmap on. */
	public boolean lightmapOn;

	/** Lightmap off. */
	public void a(float partialTicks) {
		lightmapOn = false;
	}

	/** Lightmap on (for tile entities and entities). */
	public void b(float partialTicks) {
		lightmapOn = true;
	}
}

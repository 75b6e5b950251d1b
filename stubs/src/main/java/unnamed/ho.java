package unnamed;

/** Stand-in for Minecraft 1.2.5 (ho, ModelBase): a model made of qp parts; subclasses draw their parts. */
public abstract class ho {
	/** Texture width. */
	public int l = 64;
	/** Texture height. */
	public int m = 32;

	/** Renders the model for the entity (may be null); f5 is the scale of one model unit. */
	public void a(nn entity, float f, float f1, float f2, float f3, float f4, float f5) {
	}

	/** Sets the parts' rotation angles from the animation values. */
	public void a(float f, float f1, float f2, float f3, float f4, float f5) {
	}
}

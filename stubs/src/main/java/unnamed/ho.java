package unnamed;

/** Stand-in for Minecraft 1.2.5 (ho, ModelBase): a model made of qp parts; subclasses draw their parts. */
public abstract class ho {
	/** Texture width. */
	public int l = 64;
	/** Texture height. */
	public int m = 32;

	/** Renders the model for the entity (may be null); scale is the size of one model unit. */
	public void a(nn entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
	}

	/** Sets the parts' rotation angles from the animation values. */
	public void a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
	}
}

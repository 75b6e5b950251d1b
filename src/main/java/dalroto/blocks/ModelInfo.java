package dalroto.blocks;

import org.lwjgl.opengl.GL11;

import unnamed.ModLoader;
import unnamed.ho;

/**
 * A model with its texture, for blocks that are drawn by a model instead of as a cube.
 */
public class ModelInfo {
	private ho model;
	private String texture;

	public ModelInfo(ho model, String texture) {
		this.model = model;
		this.texture = texture;
	}

	/**
	 * Binds the texture and renders the model at the given position, turned by yaw degrees about
	 * the block centre.
	 */
	public void render(double x, double y, double z, double yaw) {
		ModLoader.getMinecraftInstance().p.b(ModLoader.getMinecraftInstance().p.b(texture));
		GL11.glPushMatrix();
		// Raised by 1.5 because the flip below turns the model over: a model point at height 1.5
		// ends up at y.
		GL11.glTranslated(x + 0.5, y + 1.5, z + 0.5);
		// The turn comes after the translation, so the model turns about the block centre, not the
		// world origin.
		GL11.glRotatef((float) yaw, 0.0F, 1.0F, 0.0F);
		// Models are built upside down, as the mod's other renderers draw them.
		GL11.glScalef(-1.0F, -1.0F, 1.0F);
		model.a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		GL11.glPopMatrix();
	}
}

/*
 * Draws the cannon model only for chamber blocks, so a two-block cannon is drawn once. The model
 * is turned by BlockCannon's yaw around the block centre, then mirrored, scaled by 0.7 and shifted
 * before drawing.
 */
package dalroto.cannon;

import org.lwjgl.opengl.GL11;

import dalroto.resources.Resources;
import dalroto.resources.models.ModelCannon;

import unnamed.BlockManager;
import unnamed.aar;
import unnamed.kw;

public class RenderCannon extends aar {
	ModelCannon model = new ModelCannon();
	
	@Override public void a(kw tileEntity, double x, double y, double z, float dt) {
		int metadata = tileEntity.i.e(tileEntity.j, tileEntity.k, tileEntity.l);
		double angle = BlockManager.cannon.getYaw(metadata);
		if(BlockManager.cannon.isCannonChamber(metadata)) {
			GL11.glPushMatrix();
			GL11.glTranslated(x, y, z);
			// Moving to the block centre, rotating and moving back makes the yaw spin the model
			// about the block's middle rather than its corner.
			GL11.glTranslated(0.5, 0, 0.5);
			GL11.glRotatef((float) angle, 0.0F, 1.0F, 0.0F);
			GL11.glTranslated(-0.5, 0, -0.5);
			GL11.glScalef(-0.7F, -0.7F, 1);
			GL11.glTranslated(-1.215, -1, 0);
		
			a(Resources.models.textures.CANNON);
			model.render(tileEntity, (float)x, (float)y, (float)z, 0.0F, 0.0F, 0.0625F);
			GL11.glPopMatrix();
		}
	}
}

/*
 * Rendering helpers built on OpenGL calls. renderTileEntity applies the world's brightness at the
 * tile's position before handing it to ach.a. renderLine draws repeated pb.M blocks while
 * translating the GL matrix, and the caller must undo that translation.
 */
package dalroto.util;

import org.lwjgl.opengl.GL11;

import unnamed.ach;
import unnamed.es;
import unnamed.kw;
import unnamed.pb;
import unnamed.vl;
import unnamed.xd;

public class RenderUtil {

	/** Renders a TileEntity without lighting issues */
	public static void renderTileEntity(xd world,
			kw tileentity, int x, int y, int z, float partialTicks) {
		// Rendering and brightness setup happen only when this check accepts the tile entity.
		if (ach.a.a(tileentity)) {
			setTileEntityBrightness(world, tileentity);
			ach.a.a(tileentity, x, y,
					z, partialTicks);
		}
	}

	public static void setTileEntityBrightness(xd world,
			kw tileentity) {
		int brightness = world.b(tileentity.j,
				tileentity.k, tileentity.l, 0);
		// Splits the packed value arithmetically, e.g. 65600 gives blockLight 64 and skyLight 1.
		int blockLight = brightness % 65536;
		int skyLight = brightness / 65536;
		es.a(es.b,
				blockLight, skyLight);
		// Resets the GL color so an earlier tint does not carry into the tile entity.
		GL11.glColor4f(1, 1, 1, 1);
	}
	
	/* Renders a line of blocks going away from the current position by numBlocks. Translate it back! */
	public static void renderLine(vl renderer, kw entity, float xDir, float yDir, float zDir, int numBlocks, boolean endLines, float brightness){
		if(endLines){
			renderer.a(pb.M, 0, brightness);
		}
		GL11.glTranslatef(xDir, yDir, zDir);
		// For numBlocks ≥ 2 this draws blocks at offsets 1..numBlocks-1 and leaves the matrix
		// numBlocks steps away. endLines adds offsets 0 and numBlocks, e.g. 5 gives 6 blocks.
		for(int i = 1; i < numBlocks-1; i++){
			renderer.a(pb.M, 0, brightness);
			GL11.glTranslatef(xDir, yDir, zDir);
		}
		renderer.a(pb.M, 0, brightness);
		GL11.glTranslatef(xDir, yDir, zDir);
		if(endLines){
			renderer.a(pb.M, 0, brightness);
		}
	}
}

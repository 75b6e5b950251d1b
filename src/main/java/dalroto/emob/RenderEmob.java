/*
 * Draws an emob's blocks by sweeping every cell of its world between the two corner points, inside
 * a matrix translated to the render position and rotated by the negated angle. The first sweep
 * also draws tile entities and rebinds the terrain texture. A block whose c() reports a higher
 * pass extends the loop, and each later sweep draws only that pass's blocks. renderCollisionPoints
 * uses the same matrix setup to draw one pb.M block at each collision point of the emob's
 * EmobQuickBB.
 */
package dalroto.emob;

import com.jme3.math.Vector3f;

import org.lwjgl.opengl.GL11;

import dalroto.util.RenderUtil;

import unnamed.Emob;
import unnamed.adz;
import unnamed.bo;
import unnamed.kw;
import unnamed.nn;
import unnamed.pb;
import unnamed.tf;
import unnamed.um;
import unnamed.vl;

@SuppressWarnings("all")
public class RenderEmob extends um
{
    private int anaglyphField;

    private double playerX;

    private double playerY;

    private double playerZ;

    private double staticPlayerX;

    private double staticPlayerY;

    private double staticPlayerZ;

    private float playerYaw;

    private float playerPitch;

    private vl blockRenderer;

    public RenderEmob()
    {
    	g = 0.5f;
    }
    
    @Override
    public void a( nn entity, double x, double y, double z,
		    			  float angle, float partialTicks) {
    	Emob emob = (Emob)entity;
    	renderEmob(emob, x, y, z, angle, partialTicks);
    }

    private void renderEmob(Emob emob, double x, double y, double z,
	    			 			float angle, float ticks) {
    	// A new block renderer over the emob world is built on every call.
    	blockRenderer = new vl(emob.emobWorld);
		tf.a();
		int passesNeeded = 1;
		bo corner1 = emob.emobWorld.getLowerBackLeftCorner();
		bo corner2 = emob.emobWorld.getUpperFrontRightCorner(corner1);
		// Further passes are rendered if any block asks for them
		for (int pass = 0; pass < passesNeeded; pass++) {
			GL11.glPushMatrix();
			
			setupTranslationAndRotation(emob, x, y, z,
										corner1, angle, ticks);

	        // Each axis starts one cell below the floored lower corner and includes the upper
	        // corner, so corner1.a = 2.3 starts the loop at 1.
	        for (int i = (int) Math.floor(corner1.a) - 1; i <= corner2.a; i++)
	        {
	            for (int j = (int) Math.floor(corner1.b) - 1; j <= corner2.b; j++)
	            {
	                for (int k = (int) Math.floor(corner1.c) - 1; k <= corner2.c; k++)
	                {
	                	int blockID = emob.emobWorld.a(i, j, k);
		                if (blockID != 0)
		                {
		                	pb block = pb.m[blockID];
		                	
		                	// Tile entities are drawn only on the first sweep, and tf.a() and the
		                	// terrain texture are set again right after, before the block drawing
		                	// that follows.
		                	if (pass == 0) {
		                        kw tileentity = emob.emobWorld.b(i, j, k);
		                        RenderUtil.renderTileEntity(emob.emobWorld,
		                        							tileentity,
		                        							i, j, k, ticks);
		                        tf.a();
		                    	a("/terrain.png");
		                	}
		                	
		                    adz tessellator = adz.a;
		                    // Each block gets its own tessellator b/a bracket, even when it is
		                    // skipped for this pass.
		                    tessellator.b();
		                    // A block reporting pass 1 raises passesNeeded to 2, adding a second
		                    // sweep that draws only the blocks of that pass.
		                    passesNeeded = Math.max(block.c() + 1, passesNeeded);
		                    if (block.c() == pass)
		                    	blockRenderer.b(block, i, j, k);
		                    tessellator.a();
		                }
	                }
	            }
	        }
			
			GL11.glPopMatrix();
		}
		
		tf.b();
    
    }
    
    private void renderCollisionPoints(Emob emob, double x, double y, double z,
    								   bo corner1, float angle, float ticks) {
    	GL11.glPushMatrix();
    	
    	setupTranslationAndRotation(emob, x, y, z,
				corner1, angle, ticks);
    	// Expects the emob's box to be an EmobQuickBB; each point is converted to local
    	// coordinates, then floored to the cell where the marker block is drawn.
    	EmobQuickBB emobBB = (EmobQuickBB)emob.y;
    	for (Vector3f point : emobBB.collisionPoints) {
    		bo posLocal = emob.convertToPosInLocalCoords(
    				bo.a(point.x, point.y, point.z));
    		adz tessellator = adz.a;
            tessellator.b();
            blockRenderer.b(pb.M, (int)Math.floor(posLocal.a),
            		(int)Math.floor(posLocal.b),
            		(int)Math.floor(posLocal.c));
            tessellator.a();
    	}
    	
    	GL11.glPopMatrix();
    }
    
    private void setupTranslationAndRotation(Emob emob,
    								         double x, double y, double z,
    								         bo corner1,
    								         float angle, float ticks) {
		// Translation is given before rotation, so in GL order the vertices are rotated about the
		// Y axis first and then moved to x, y, z.
		GL11.glTranslated(x, y, z);
		GL11.glRotatef(-angle, 0.0f, 1.0f, 0.0f);
    }
}

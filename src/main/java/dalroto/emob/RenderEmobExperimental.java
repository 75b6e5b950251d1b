/*
 * Draws an emob through its own world renderer emobRender, viewed from the emob's player entity,
 * inside a matrix rotated by the negated angle. renderEmob runs a fixed sequence: it sets up the
 * chunk provider and frustum from the player fields, then draws block pass 0, the block highlight,
 * tile entities, block pass 1 and a second highlight before restoring GL state. renderEntities and
 * renderTileEntity offset tile-entity positions by the stored player position, so those fields are
 * set earlier in the same renderEmob call. The method returns without drawing if the emob has no
 * renderer or no player.
 */
package dalroto.emob;

import forge.ForgeHooksClient;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import dalroto.util.RenderUtil;

import unnamed.Emob;
import unnamed.EntityPlayerWrapper;
import unnamed.ModLoader;
import unnamed.aar;
import unnamed.ach;
import unnamed.acn;
import unnamed.amd;
import unnamed.bo;
import unnamed.ca;
import unnamed.es;
import unnamed.hy;
import unnamed.kw;
import unnamed.l;
import unnamed.lv;
import unnamed.nn;
import unnamed.tf;
import unnamed.um;
import unnamed.yw;

/**
 * Renders the emob from GL display list
 */
public class RenderEmobExperimental extends um
{
    private int anaglyphField;

    /** The X position of the entity viewed by this player. */
    private double playerX;

    /** The Y position of the entity viewed by this player. */
    private double playerY;

    /** The Z position of the entity viewed by this player. */
    private double playerZ;

    private double staticPlayerX;

    private double staticPlayerY;

    private double staticPlayerZ;

    private float playerYaw;

    private float playerPitch;
    
    /**
     * One frustum is reused across frames; it is moved to the player's interpolated position
     * before each culling call.
     */
    private amd frustum = new EmobFrustum();

    public RenderEmobExperimental()
    {
    	g = 0.0f;
    }
    
    @Override
    public void a( nn entity, double x, double y, double z,
		    			  float angle, float partialTicks) {
    	Emob emob = (Emob)entity;
    	renderEmob(emob, x, y, z, angle, partialTicks);
    }

    private void renderEmob(Emob emob, double x, double y, double z,
	    			 			float angle, float ticks)
    {
    	// Opens a section named renderEmob with lv.a; every exit, including the early return,
    	// closes it with lv.b.
    	lv.a( "renderEmob" );
    	EntityPlayerWrapper player = emob.getEmobPlayerEntity();
        l emobRender = emob.emobRender;
    	
    	if (emobRender == null || player == null) {
    		lv.b();
    		return;
    	}
		
		// This tf.a() pairs with the tf.b() near the end; tile entities are drawn between a tf.b()
		// and tf.a() of their own.
		tf.a();
		GL11.glPushMatrix();
		
		GL11.glRotatef(-angle, 0.0f, 1.0f, 0.0f);

		emob.emobWorld.getLowerBackLeftCorner();
		Minecraft mc = ModLoader.getMinecraftInstance();

		emob.getEmobPlayerController().setPartialTime(ticks);
		setChunkOver(emob, playerX, playerZ);
		GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(true);

        if (mc.A.k)
        {
            GL11.glShadeModel(GL11.GL_SMOOTH);
        }
        
        // Interpolates between the previous and current position by ticks: N = 10, o = 11 and
        // ticks = 0.25 give 10.25.
        playerX = player.N + (player.o - player.N) * ticks;
        playerY = player.O + (player.p - player.O) * ticks;
        playerZ = player.P + (player.q - player.P) * ticks;
        frustum.a(playerX, playerY, playerZ);
        // Culls the emob's chunks against the frustum just placed at the interpolated position.
        emobRender.a(frustum, ticks);
        
		emobRender.a(player, false);
        
		// Binds terrain.png for the pass 0 block draw that follows.
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, mc.p.b("/terrain.png"));

        // Render blocks
        emobRender.a(player, 0, ticks);
        
        GL11.glShadeModel(GL11.GL_FLAT);
        
        // Draws the block highlight only when the player is in the material acn.g; Forge may
        // take over drawing.
        if (emob.objectMouseOver != null && player.a(acn.g) && !mc.A.D)
        {
            GL11.glDisable(GL11.GL_ALPHA_TEST);

            if (!ForgeHooksClient.onBlockHighlight(emobRender, player, emob.objectMouseOver, 0, player.ap.b(), ticks))
            {
                emobRender.a(player, emob.objectMouseOver, 0, player.ap.b(), ticks);
                emobRender.b(player, emob.objectMouseOver, 0, player.ap.b(), ticks);
            }
            GL11.glEnable(GL11.GL_ALPHA_TEST);
        }
        // Entities are drawn with tf turned off, and it is turned back on before the second block
        // pass.
        tf.b();
        // Render entities
        renderEntities(emob, emobRender, player, player.j(ticks), ticks);
        tf.a();
        
        // Second block render pass
        if (mc.A.j)
        {
            if (mc.A.k)
            {
                GL11.glShadeModel(GL11.GL_SMOOTH);
            }

            // With colour writes off, this call reaches only the depth buffer; when it reports
            // more than zero, emobRender.a(1, ticks) runs after colour writes are restored.
            GL11.glColorMask(false, false, false, false);
            int renderPasses = emobRender.a(player, 1, ticks);
            GL11.glColorMask(true, true, true, true);

            if (renderPasses > 0)
            {
            	emobRender.a(1, ticks);
            }
            GL11.glShadeModel(GL11.GL_FLAT);
        }
        else
        {
        	// When mc.A.j is off, pass 1 is drawn once with colour writes on.
        	emobRender.a(player, 1, ticks);
        }
        
        GL11.glDisable(GL11.GL_BLEND);
        
        // This second highlight check omits the material test used after pass 0.
        if (!mc.A.D && emob.objectMouseOver != null)
        {
        	GL11.glDisable(GL11.GL_ALPHA_TEST);

            if (!ForgeHooksClient.onBlockHighlight(emobRender, player, emob.objectMouseOver, 0, player.ap.b(), ticks))
            {
            	emobRender.a(player, emob.objectMouseOver, 0, player.ap.b(), ticks);
            	emobRender.b(player, emob.objectMouseOver, 0, player.ap.b(), ticks);
            }
            GL11.glEnable(GL11.GL_ALPHA_TEST);
        }
        
        // Re-enables texturing and culling around the es.a calls before the matrix is popped.
        es.a(es.b);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        es.a(es.a);
        GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glPopMatrix();

		tf.b();
		es.a(es.a);
		emob.D();
		
    	lv.b();
    }
    
    /**
     * Points the emob world's loading chunk provider at the chunk
     * containing the given position.
     */
    public static void setChunkOver(Emob emob, double playerX, double playerZ) {
        ca chunkProvider = emob.emobWorld.z();
        if (chunkProvider instanceof hy) {
        	hy chunkProvLoadOrGen = (hy)chunkProvider;
        	// Flooring before the shift keeps negative positions correct: -0.5 floors to -1 and -1
        	// >> 4 is chunk -1, while 17.9 gives 17 >> 4 = 1.
        	int chunkX = ((int)Math.floor(playerX)) >> 4;
        	int chunkZ = ((int)Math.floor(playerZ)) >> 4;
        	chunkProvLoadOrGen.d(chunkX, chunkZ);
        }
    }
    
    public void renderEntities(Emob emob,
    						   l emobRender,
    						   yw player,
    						   bo partialPos,
            				   float ticks)
    {
        // Render TileEntities
        emobRender.r.u.b(ticks);

        for (int k = 0; k < emobRender.a.size(); k++)
        {
            renderTileEntity(emob, emobRender, (kw)emobRender.a.get(k), ticks);
        }

        emobRender.r.u.a(ticks);
    }
    
    public void renderTileEntity(Emob emob,
    							 l emobRender,
    							 kw tileentity, float ticks)
    {
        // Skip tile entities that are too far from the player
        if (tileentity.a(playerX, playerY, playerZ) < 4096D)
        {
            // When no special renderer exists for this tile entity, nothing is drawn for it.
            aar tileentityspecialrenderer = ach.a.b(tileentity);

            if (tileentityspecialrenderer != null)
            {
            	RenderUtil.setTileEntityBrightness(emob.emobWorld, tileentity);
                // The position is passed as an offset from the stored player position, not as
                // world coordinates.
                tileentityspecialrenderer.a(tileentity, tileentity.j - playerX, tileentity.k - playerY, tileentity.l - playerZ, ticks);
            }
        }
    }
}

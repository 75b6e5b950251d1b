/*
 * Draws the screen for a ContainerMultiBlock. The background pass binds the subclass's texture and
 * draws it offset by half of q - b and half of r - c. The foreground pass labels it with the tile
 * entity's c() text and the localised inventory caption.
 */
package dalroto.blocks;

import org.lwjgl.opengl.GL11;

import unnamed.cy;
import unnamed.gb;

/** Base class for GUIs to support multiblocks.
 * Uses a multiblock block container, which can automatically tack on the inventory slots */
public abstract class GuiMultiBlock extends gb {
   protected ContainerMultiBlock container;
   
   public GuiMultiBlock(ContainerMultiBlock container) {
      super(container);
      this.container = container;
   }
   
   @Override
   protected void a(float partialTicks, int mouseX, int mouseY) {
      int background = p.p.b(getBackgroundTexture());
      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
      p.p.b(background);
      int screenLeftEdge = (q - b) / 2, screenTopEdge = (r - c) / 2;
    
      b(screenLeftEdge, screenTopEdge, 0, 0, b, c);
    
   }


   protected abstract String getBackgroundTexture();


   @Override
   protected void d() {
      String name = getTileEntity().c();
      u.b(name, 8, 6, 0x404040);
      // The caption sits at y = c - 94; both labels use colour 0x404040.
      u.b(cy.a("container.inventory"), 8, c - 96 + 2,
            0x404040);
   }


   protected MultiBlockTileEntity getTileEntity() {
      return container.tileEntity;
   }

}

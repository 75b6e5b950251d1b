package dalroto.blocks;

import unnamed.acn;
import unnamed.mod_ShipsAndBoats;

public abstract class BlockWithModel extends MultiBlock {

   /**
    * Rendering is left to a model, so the block is not drawn as a plain cube.
    */
   protected BlockWithModel(int par1, int par2, acn par3Material) {
      super(par1, par2, par3Material);
   }

   @Override
   public int d() {
      return mod_ShipsAndBoats.noRender;
   }
   
   @Override
   public boolean a() {
      return false;
   }
   
   @Override
   public boolean b() {
      return false;
   }
   
   /** Should never happen */
   @Override
   public int a(int side, int metadata) {
      return 0;
   }
   @Override
   protected int[][] getTextures() {
      return (int[][]) null;
   }


}

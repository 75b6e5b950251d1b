/*
 * Base for MultiBlock blocks drawn by a model: d() returns mod_ShipsAndBoats.noRender, a() and b()
 * return false, and the side and metadata texture lookup returns 0, so the null getTextures() is
 * never indexed.
 */
package dalroto.blocks;

import unnamed.acn;
import unnamed.mod_ShipsAndBoats;

public abstract class BlockWithModel extends MultiBlock {

   protected BlockWithModel(int id, int textureIndex, acn material) {
      super(id, textureIndex, material);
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
      return null;
   }


}

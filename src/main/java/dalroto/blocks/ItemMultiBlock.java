package dalroto.blocks;

import unnamed.aan;
import unnamed.vd;
import unnamed.xd;
import unnamed.yw;

/** Item to serve as the building block for {@link MultiBlock}
 * Be sure to specify the base texture id in the subclass if you need it. */
public abstract class ItemMultiBlock extends vd {
   protected MultiBlock block;
   protected int baseIconIndex = 0;

   public ItemMultiBlock(int id, MultiBlock block) {
      super(id);
      this.block = block;
      // Lets the item carry metadata, which selects the MultiBlock subtype.
      a(true);
   }
   
   @Override
   public String a(aan itemStack) {
      int subtype = block.getSubtype(itemStack.i());
      return e() + "." + block.getName(subtype);
   }

   @Override
   public int a(int metadata) {
      // Metadata passes through unchanged to the placed block.
      return metadata;
   }
   
   @Override
   public int b(int metadata) {
      // Icon index is the subtype offset by baseIconIndex, so subtype icons must lie next to each
      // other in the texture.
      return block.getSubtype(metadata) + baseIconIndex;
   }
   
   @Override
   public boolean a(aan itemStack, yw player, xd world,
         int x, int y, int z, int side) {
      return super.a(itemStack, player, world, x, y, z, side);
   }

   
}

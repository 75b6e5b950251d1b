package dalroto.blocks;

import java.util.Random;

import unnamed.aan;
import unnamed.acn;
import unnamed.ady;
import unnamed.agy;
import unnamed.fq;
import unnamed.io;
import unnamed.xd;

/** Good base class for blocks with multiple subtypes
 * You gotta be careful with the texture system! */
public abstract class MultiBlock extends agy {
   /**
    * Subclasses may narrow this; RotatedBlock sets it to 0xc so the low two bits hold the facing.
    */
   protected int BLOCK_SUBTYPE_MASK = 0xf; // Defaults to whole metadata if not restricted in subclass
   protected Random random = new Random();

   protected MultiBlock(int id, int textureIndex, acn material) {
      super(id, textureIndex, material);
      k();
   }


   /** Return the subtype as defined by {@link #BLOCK_SUBTYPE_MASK} */
   public int getSubtype(int metadata) {
      return metadata & BLOCK_SUBTYPE_MASK;
   }
   
   public int getMetadataForSubtype(int subtype) {
      return subtype & BLOCK_SUBTYPE_MASK;
   }
   
   /** When multiblock breaks, drop out the tile entity's inventory. */
   @Override
   public void b_(xd world, int x, int y, int z)
   {
      // Items are dropped before the parent removes the block and its tile entity.
      dropInventory(world, x, y, z);
      super.b_(world, x, y, z);

   }   
   
   public void dropInventory(xd world, int x, int y, int z) {
      // Assumes any tile entity here is an inventory; a different type throws a
      // ClassCastException.
      io inventory = (io)world.b(x,y,z);
      if(inventory == null) return;
      //loop through the inventory and spawn item stacks
      for(int i = 0; i < inventory.a(); ++i)
      {
       aan itemStack = inventory.k_(i);

       if(itemStack != null)
       {
        // Offset in 0.1 to 0.9 keeps drops inside the block's space.
        float dx = random.nextFloat() * 0.8f + 0.1f;
        float dy = random.nextFloat() * 0.8f + 0.1f;
        float dz = random.nextFloat() * 0.8f + 0.1f;

        // split the stack into a random amount
        while(itemStack.a > 0)
        {
         // Splits into chunks of 10 to 30; for 64 items that means at least 3 entities.
         int dStackSize = random.nextInt(21)+10;
         if(dStackSize > itemStack.a)
         {
          dStackSize = itemStack.a;
         }
         itemStack.a -= dStackSize;

         // spawn the item in the world
         fq droppedItem = new fq(world, x+dx, y+dy, z+dz,
          new aan(itemStack.c, dStackSize, itemStack.i()));

         float motionScale = 0.5f / 10.0f;
         droppedItem.r = (float)random.nextGaussian() * motionScale;
         droppedItem.s = (float)random.nextGaussian() * motionScale + 0.2f;
         droppedItem.t = (float)random.nextGaussian() * motionScale;

         if(itemStack.n())
         {
          // Copies the stack's tag so dropped items keep it.
          droppedItem.a.d((ady)(itemStack.o().b()));
         }

         world.a(droppedItem);
        }
       }
      }
   }
   
   /** Implementing subtypes should implement this for their various textures */
   protected abstract int[][] getTextures();

   
   @Override
   public int a(int side, int metadata) {
      // Textures are indexed by subtype then side; a subtype beyond getTextures' rows throws.
      return getTextures()[getSubtype(metadata)][side];
   }
   

   public abstract String getName(int subtype);

   @Override
   protected int c(int metadata) {
      return metadata;
   }

}

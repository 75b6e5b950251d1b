/*
 * Packs a facing into metadata bits 0-1 and the subtype into bits 2-3. For example, metadata 6
 * gives a yaw of 2 * 90 = 180 and a subtype of (6 & 0xc) >> 2 = 1.
 */
package dalroto.blocks;

import unnamed.acn;
import unnamed.acq;
import unnamed.xd;

public abstract class RotatedBlock extends BlockWithModel {
   protected int BLOCK_DIRECTION_MASK = 0x3;

   protected RotatedBlock(int id, int textureIndex, acn material) {
      super(id, textureIndex, material);
      BLOCK_SUBTYPE_MASK = 0xc; // Overrides the corresponding one from parent
   }

   /** Return the direction this block faces in degrees {0, 90, 180, 270} */
   public double getYaw(int metadata) {
      return (metadata & BLOCK_DIRECTION_MASK) * 90;
   }
   public int getMetadataForYaw(double yaw) {
      return ((int)(yaw % 360 / 90)) & BLOCK_DIRECTION_MASK;
   }

   /** When placed, face towards player. */
   @Override
   public void a(xd world, int x, int y, int z, acq placer) {
      // Example: a placer.u of 95 rounds to 1, giving 90 + 180 = 270 and direction bits of 3; the
      // OR keeps the existing subtype bits.
      double playerYaw = Math.round(placer.u/90) % 4*90 + 180;
      world.f(x, y, z,
            (getMetadataForYaw(playerYaw)) | (BLOCK_SUBTYPE_MASK & world.e(x, y, z)));
   }

   @Override
   public int getMetadataForSubtype(int subtype) {
      return (subtype << 2) & BLOCK_SUBTYPE_MASK;
   }
   @Override
   public int getSubtype(int metadata) {
      return (metadata & BLOCK_SUBTYPE_MASK) >> 2;
   }

}

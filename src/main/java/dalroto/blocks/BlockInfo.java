/*
 * Identifies a block for set lookups, either by block ID plus an optional subtype or by a material
 * class alone. The block constructor looks up the ID through BlockManager, and the ID constructor
 * looks up the block. Both take the subtype from MultiBlock's mask. Equality and hashing use only
 * the ID, material class and subtype, so replacing the block through setBlock leaves the hash of a
 * stored entry unchanged.
 */
package dalroto.blocks;

import unnamed.BlockManager;
import unnamed.pb;

public class BlockInfo {
   private pb block;
   private Integer blockID;
   private Integer subtype;
   /**
    * Set only by the material constructor, which leaves the block, the ID and the subtype null.
    */
   private Class materialClass;
   
   public BlockInfo(pb block, Integer metadata) {
      init(block, BlockManager.getBlockID(block), metadata);
   }
   public BlockInfo(int blockID, Integer metadata) {
      init(BlockManager.getBlock(blockID), blockID, metadata);
   }
   
   public BlockInfo(Class material) {
      materialClass = material;
   }
   
   public void init(pb block, int blockID, Integer metadata) {
      this.block = block;
      this.blockID = blockID;
      // The subtype stays null for a block that is not a MultiBlock or for null metadata, and
      // BlockSet relies on that null as the any-subtype key.
      if (block instanceof MultiBlock && metadata != null)
         subtype = ((MultiBlock)block).getSubtype(metadata);
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime * result + ((blockID == null) ? 0 : blockID.hashCode());
      result = prime * result
            + ((materialClass == null) ? 0 : materialClass.hashCode());
      result = prime * result + ((subtype == null) ? 0 : subtype.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj)
         return true;
      if (obj == null)
         return false;
      if (getClass() != obj.getClass())
         return false;
      BlockInfo other = (BlockInfo) obj;
      if (blockID == null) {
         if (other.blockID != null)
            return false;
      } else if (!blockID.equals(other.blockID))
         return false;
      if (materialClass == null) {
         if (other.materialClass != null)
            return false;
      } else if (!materialClass.equals(other.materialClass))
         return false;
      if (subtype == null) {
         if (other.subtype != null)
            return false;
      } else if (!subtype.equals(other.subtype))
         return false;
      return true;
   }
   
   public pb getBlock() {
      return block;
   }
   public void setBlock(pb block) {
      this.block = block;
   }
   public Integer getBlockID() {
      return blockID;
   }
   public Integer getSubtype() {
      return subtype;
   }
   public Class getMaterialClass() {
      return materialClass;
   }
   
}

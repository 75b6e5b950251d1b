package dalroto.blocks;

import unnamed.aak;
import unnamed.aan;
import unnamed.dd;
import unnamed.yu;
import unnamed.yw;

/** Base class for containers to support multiblocks.
 * Automatically adds the player inventory slots */
public abstract class ContainerMultiBlock extends dd {
   protected MultiBlockTileEntity tileEntity;
   protected aak inventoryPlayer;

   public ContainerMultiBlock(MultiBlockTileEntity tileEntity, aak inventory) {
      this.tileEntity = tileEntity;
      this.inventoryPlayer = inventory;
      initInventorySlots();
   }
   
   /** Shift-click transfer of the stack in the given slot */
   public aan a(int slotNumber) {
      aan original = null;
      yu slot = (yu)e.get(slotNumber);
      if (slot != null && slot.c()) {
         aan stack = slot.b();
         original = stack.k();
         // Layout: the constructor adds the three-row player inventory first (slots 0 to 26) and
         // the hotbar (27 to 35); the tile entity's slots follow from 36.
         int hotbarOffset = 27, tileEntityOffset = 36;
         if (slotNumber < hotbarOffset) {
            // Moves main inventory stacks to the hotbar.
            if(!a(stack, hotbarOffset, tileEntityOffset, false))
               return null;
         } else if (slotNumber < tileEntityOffset) {
            if(!a(stack, 0, hotbarOffset, false))
               return null;
         }
         else if(!a(stack, 0, tileEntityOffset, false)) {
            return null;
         }
         // Stack size 0 means the whole stack moved, so the slot is emptied.
         if(stack.a == 0)
            slot.d(null);
         else
               slot.d();
         
         // Nothing moved, so null stops the caller from repeating the transfer.
         if(stack.a == original.a)
            return null;
         slot.b(stack);
      }
      return original;
   }
   
   
   /** Put in all of the normal player inventory slots */
   public void initInventorySlots() {
      // Slot indices 9 to 35 are the main inventory rows at 18-pixel spacing from y 84; the hotbar
      // 0 to 8 sits lower at y 142.
      for (int i=0; i<3; i++)
         for(int j=0; j<9; j++)
            a(new yu(inventoryPlayer, j+i*9+9, 8+j*18, 84+i*18));
      for (int i=0; i<9; i++)
         a(new yu(inventoryPlayer, i, 8+i*18, 142));      
   }

   public MultiBlockTileEntity getTileEntity() {
      return tileEntity;
   }


   @Override
   public boolean b(yw player) {
      return tileEntity.a_(player);
   }

}

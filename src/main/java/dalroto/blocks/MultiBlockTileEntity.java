/*
 * Keeps a two-slot inventory and a counter that switches activated on after enough consecutive n_
 * calls in which i.x(j,k,l) holds. The slot methods do no bounds check, so slot numbers must stay
 * below a(). a(ady) and b(ady) restore and save the slots and the counter state under matching
 * keys. a_ checks the player against the block, first converting the player's position into
 * emob-local coordinates when i is an EmobWorld.
 */
package dalroto.blocks;

import forge.ISidedInventory;

import dalroto.util.CoordsUtil;

import unnamed.Emob;
import unnamed.EmobWorld;
import unnamed.aan;
import unnamed.ady;
import unnamed.bo;
import unnamed.io;
import unnamed.kw;
import unnamed.no;
import unnamed.yw;

/** Tile entity to support blocks that can have subtypes. It works best with {@link MultiBlock}.
 * It also does work for interacting with Emobs, which have custom coordinate systems.
 */
public abstract class MultiBlockTileEntity extends kw implements io, ISidedInventory {
    /** The ItemStacks held in this block's inventory */
    protected aan[] itemStacks = new aan[2];
    /**
     * Counts consecutive ticks in which i.x(j,k,l) held, and drops back to 0 on any tick where it
     * does not.
     */
    protected int power = 0;
    /** Whether the block was activated last tick */
    protected boolean wasActivated = false;
    /** Number of powered ticks needed before the block activates */
    protected int activationThreshold = 10;
    /** Whether the block is currently activated */
    private boolean activated = false;

    @Override
    public int a() {
        return itemStacks.length;
    }   
    
    public aan k_(int slot)
    {
        return this.itemStacks[slot];
    }

    
    public aan a(int stackNum, int amount)
    {
        // An amount of zero or less returns null with no change. When the stored a is at most the
        // amount, for example 3 against 5, the whole stack is returned and the slot cleared.
        // Otherwise a(amount) is called on the stored stack, and the slot is cleared if a then
        // reads 0.
        if (amount>0){
        if (this.itemStacks[stackNum] != null) {
            if (this.itemStacks[stackNum].a <= amount) {
                aan itemStack = this.itemStacks[stackNum];
                this.itemStacks[stackNum] = null;
                return itemStack;
            } else {
                aan itemStack = this.itemStacks[stackNum].a(amount);
                if (this.itemStacks[stackNum].a == 0) {
                    this.itemStacks[stackNum] = null;
                }
                return itemStack;
            }
        } else {
            return null;
        }
        }
        else
            return null;
    }
    
    public aan incrStackSize(int stacknum, int amount) {
        if (amount > 0) {
            if (this.itemStacks[stacknum]==null) {
                this.itemStacks[stacknum]=new aan(k());
                this.itemStacks[stacknum].a=amount;
            } else {
                this.itemStacks[stacknum].a+=amount;
            }
            //Capping of stack size
            if (this.itemStacks[stacknum].a>this.itemStacks[stacknum].c()) {
                // Any excess beyond c() goes into a new stack that is returned while the slot is
                // clamped. For example, 60 plus 10 against a c() of 64 leaves 64 in the slot and
                // returns a stack with a of 6. A null return means everything fit.
                aan canNotFit=new aan(k());
                canNotFit.a=(this.itemStacks[stacknum].a-this.itemStacks[stacknum].c());
                this.itemStacks[stacknum].a=this.itemStacks[stacknum].c();
                return canNotFit;
            }
            else
                return null;
        }
        else
        {
            return null;
        }
    }

    public aan b(int stackNum) {
        if (this.itemStacks[stackNum] != null) {
            aan itemStack = this.itemStacks[stackNum];
            this.itemStacks[stackNum] = null;
            return itemStack;
        } else {
            return null;
        }
    }
    

    public void a(int stackNum, aan itemStack) {
        this.itemStacks[stackNum] = itemStack;
        // The stored stack itself is clamped to d(), which is 64, and no remainder is returned: a
        // stack with a of 100 ends up holding 64.
        if (itemStack != null && itemStack.a > this.d()) {
            itemStack.a = this.d();
        }
    }
    
    
    @Override public int d() {
        return 64;
    }


    /** No inventory slots are accessible from any side */
    @Override
    public int getStartInventorySide(int side) {
        return 0;        
    }
    /** No inventory slots are accessible from any side */
    @Override 
    public int getSizeInventorySide(int side) {
        return 0;
    }


    @Override
    public boolean a_(yw player) {
        if (i instanceof EmobWorld) {
            bo localPos = ((EmobWorld)i).emob.convertToPosInLocalCoords(CoordsUtil.getPos(player));
            // Returns false unless i.b(j,k,l) is still this object; the 64.0 limit is checked
            // against d of the local position measured from the block centre.
            return i.b(j,k,l) != this ? false 
                  : (localPos.d(j + 0.5D, k + 0.5D, l + 0.5D) <= 64.0D); 
        } else {
            return i.b(j,k,l) != this ? false 
                  : (player.f(this.j + 0.5D, this.k + 0.5D, this.l + 0.5D) <= 64.0D);
        }
    }

    @Override public void e() {}
    @Override public void f() {}

    @Override
    public void a(ady nbt)
    {
        super.a(nbt);
        no tagList = nbt.n("Items");
        // The array is rebuilt empty at a() length before reading, so slots missing from the tag
        // end up null, and Slot bytes outside 0 to length-1 are skipped.
        this.itemStacks = new aan[this.a()];
        for (int slotIndex = 0; slotIndex < tagList.d(); ++slotIndex)
        {
            ady itemTag = (ady)tagList.a(slotIndex);
            byte slot = itemTag.d("Slot");
            if (slot >= 0 && slot < this.itemStacks.length)
            {
                this.itemStacks[slot] = aan.a(itemTag);
            }
        }
        
        activationThreshold = nbt.f("activationThreshold");
        power = nbt.f("power");
        wasActivated = nbt.o("wasActivated");
        activated = nbt.o("activated");
    }

    @Override
    public void b(ady nbt)
    {
        super.b(nbt);
        no tagList = new no();

        for (int slotIndex = 0; slotIndex < this.itemStacks.length; ++slotIndex)
        {
            if (this.itemStacks[slotIndex] != null)
            {
                ady itemTag = new ady();
                itemTag.a("Slot", (byte)slotIndex);
                this.itemStacks[slotIndex].b(itemTag);
                tagList.a(itemTag);
            }
        }

        nbt.a("Items", tagList);
        
        nbt.a("activationThreshold", activationThreshold);
        nbt.a("power", power);
        nbt.a("wasActivated", wasActivated);
        nbt.a("activated", activated);
    }
    
    @Override
    public void n_() {
        // Copying activated before updating it makes hasJustActivated true for a single tick. With
        // a threshold of 10, activation comes on the 11th consecutive powered tick, when power
        // reaches 11.
        wasActivated = activated;
        if (i.x(j,k,l)) {
            power += 1;
            if (power > activationThreshold)
                activated = true;
        } else {
            power = 0;
            activated = false;
        }
    }
    
    /** Return whether has just activated: activated but wasn't last tick */
    public boolean hasJustActivated() {
        return activated && !wasActivated;
    }


    /** Get the Emob this block is in, or null if it is in none. */
    public Emob getEmob() {
        if (i instanceof EmobWorld)
            return ((EmobWorld)i).emob;
        else
            return null;
    }
}

/*
 * Defines a seat block that passes most of its behaviour to a fixed material block, pb.ab. It
 * keeps its own bounds, dropped item and activation rule. Activation mounts the player only inside
 * an EmobWorld whose emob is a Ship. Each seat carries a new Seat object as its u_ result.
 */
package dalroto.ships;

import java.util.ArrayList;
import java.util.Random;

import dalroto.blocks.RotatedBlock;

import unnamed.EmobWorld;
import unnamed.EntityPlayerWrapper;
import unnamed.ItemManager;
import unnamed.acn;
import unnamed.ali;
import unnamed.bo;
import unnamed.kw;
import unnamed.nn;
import unnamed.pb;
import unnamed.wu;
import unnamed.xd;
import unnamed.yw;

public class BlockSeat extends RotatedBlock 
{
    private pb materialBlock = pb.ab;
    /**
     * The constructor copies values from the material block: it passes materialBlock.n() to c and
     * materialBlock.cb to a. It also sets bQ to 0.8 and the name to Seat.
     */
    public BlockSeat(int id)
    {
        super(id,0,acn.d);        
        this.c(this.materialBlock.n());
        this.bQ = 0.8F;
        this.a(this.materialBlock.cb);
        this.a("Seat");
    }

	@Override
	public void a(ali blockAccess, int x, int y, int z) {
		// Sets the same six values as the collision method below, 0 to 1 on two axes and 0 to 0.65
		// on the other, so both paths agree.
		this.a(0.0F, 0.0F, 0.0F, 1.0F, 0.65F, 1.0F);
	}
	
    @Override
    public wu c(xd world, int x, int y, int z)
    {
    	return super.c(world, x, y, z);
    }

    /**
     * Adds all intersecting collision boxes to a list. (Be sure to only add boxes to the list if they intersect the
     * mask.) Parameters: World, X, Y, Z, mask, list
     */
    public void a(xd world, int x, int y, int z, wu mask, ArrayList list)
    {
        // The values are reset before super runs, so super always sees the 0.65 height whatever
        // was set last.
        this.a(0.0F, 0.0F, 0.0F, 1.0F, 0.65F, 1.0F);
        super.a(world, x, y, z, mask, list);
    }
    
    public void a(xd world, int x, int y, int z, yw player) {
    	this.materialBlock.a(world, x, y, z, player);
    }   

    /**
    * Returns the ID of the item dropped by this block
    */
    public int a(int metadata, Random random, int fortune){
            // Ignores metadata, random and fortune and always returns the bQ of ItemManager.seat.
            return ItemManager.seat.bQ;
    }

    @Override
    public float a(nn entity){
            return this.materialBlock.a(entity);
    }

	public int a(int side, int metadata)
	{
	        // The metadata argument is dropped and 0 is passed instead, so every metadata value
	        // gets the material block's result for that side.
	        return this.materialBlock.a(side, 0);
	}	
	
    public int a_(int side)
    {
            return this.materialBlock.a(side, 0);
    }
    
    public int e(){
            return this.materialBlock.e();
    }

    @Override
    public void a(xd world, int x, int y, int z, nn entity, bo velocity) {
            this.materialBlock.a(world, x, y, z, entity, velocity);
    }
    
    public boolean j() {
            return this.materialBlock.j();
    }    
    
    /**
	 * Returns whether a ray trace can hit this block. Args: metadata, hitLiquid
	 */
	public boolean a(int metadata, boolean hitLiquid)
	{
		return this.materialBlock.a(metadata, hitLiquid);
	}

	/**
	 * Checks if the block can be placed at the given position
	 */
	public boolean e(xd world, int x, int y, int z)
	{
		return this.materialBlock.e(world, x, y, z);
	}
	
    public void a(xd world, int x, int y, int z) {
    	// Calls this block's own five-argument a with 0 first, and only then lets the material
    	// block handle the same position.
    	this.a(world, x, y, z, 0);
    	this.materialBlock.a(world, x, y, z);
    }
    
	public void b_(xd world, int x, int y, int z){
		this.materialBlock.b_(world, x, y, z);
	}

	public void b(xd world, int x, int y, int z, nn entity)
	{
		this.materialBlock.b(world, x, y, z, entity);
	}
	
	@Override
	public void a(xd world, int x, int y, int z, Random random)
	{
		this.materialBlock.a(world, x, y, z, random);
	}

    @Override
    public boolean b(xd world, int x, int y, int z, yw player) {
       // All conditions must hold for mounting: the world is an EmobWorld, the player is an
       // EntityPlayerWrapper, the parent world's F is false and the emob is a Ship; any other case
       // returns false.
       if (world instanceof EmobWorld && player instanceof EntityPlayerWrapper) {
       	EmobWorld emobWorld = (EmobWorld)world;
       	EntityPlayerWrapper emobPlayer = (EntityPlayerWrapper)player;
           if (!emobWorld.parentWorld.F) {
           	if (emobWorld.emob instanceof Ship) {
               	Ship ship = (Ship)emobWorld.emob;
               	// The result of Ship.mountEntityAtSeat for these block coordinates becomes the
               	// activation result.
               	return ship.mountEntityAtSeat(emobPlayer, x, y, z); 
               }
            }
       }

       return false;
    }
    
    @Override
    public void b(xd world, int x, int y, int z) {
            this.materialBlock.b(world, x, y, z);
    }
    
    @Override
    public kw u_()
    {
            // A fresh Seat is created on each call, so no two calls share an instance.
            return new Seat();
    }

	@Override
	public String getName(int subtype) {
		return "seat";
	}

}

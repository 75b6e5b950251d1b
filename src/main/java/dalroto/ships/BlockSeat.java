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

/**
 * Seat block that forwards most behaviour to a wood material block, and mounts players when
 * clicked inside a ship world.
 */
public class BlockSeat extends RotatedBlock 
{
    private pb materialBlock = pb.ab;
    public BlockSeat(int parInt1)
    {
        // The 0 passed to the superclass is the texture index used there.
        super(parInt1,0,acn.d);        
        this.c(this.materialBlock.n());
        this.bQ = 0.8F;
        this.a(this.materialBlock.cb);
        this.a("Seat");
    }

	@Override
	public void a(ali blockAccess, int i, int j, int k) {
		// Bounds are 0.65 high, so the seat is lower than a full block.
		this.a(0.0F, 0.0F, 0.0F, 1.0F, 0.65F, 1.0F);
	}
	
    @Override
    public wu c(xd par1World, int par2, int par3, int par4)
    {
    	return super.c(par1World, par2, par3, par4);
    }

    /**
     * Adds all intersecting collision boxes to a list. (Be sure to only add boxes to the list if they intersect the
     * mask.) Parameters: World, X, Y, Z, mask, list
     */
    public void a(xd par1World, int par2, int par3, int par4, wu par5AxisAlignedBB, ArrayList par6List)
    {
        // Bounds are reset before collision so boxes always use the low seat height.
        this.a(0.0F, 0.0F, 0.0F, 1.0F, 0.65F, 1.0F);
        super.a(par1World, par2, par3, par4, par5AxisAlignedBB, par6List);
    }
    
    public void a(xd world, int i, int j, int k, yw player) {
    	this.materialBlock.a(world, i, j, k, player);
    }   

    /**
    * Returns the ID of the item dropped by this block
    */
    public int a(int par1, Random par2Random, int par3){
            return ItemManager.seat.bQ;
    }

    @Override
    public float a(nn entity){
            return this.materialBlock.a(entity);
    }

	/**
	 * Metadata is dropped and 0 passed, so every orientation gets the material's side texture.
	 */
	public int a(int side, int var2)
	{
	        return this.materialBlock.a(side, 0);
	}	
	
    public int a_(int var1)
    {
            return this.materialBlock.a(var1, 0);
    }
    
    public int e(){
            return this.materialBlock.e();
    }

    @Override
    public void a(xd world, int i, int j, int k, nn entity, bo vec3) {
            this.materialBlock.a(world, i, j, k, entity, vec3);
    }
    
    public boolean j() {
            return this.materialBlock.j();
    }    
    
    /**
	 * Returns if this block is collidable (only used by Fire). Args: x, y, z
	 */
	public boolean a(int par1, boolean par2)
	{
		return this.materialBlock.a(par1, par2);
	}

	/**
	 * Checks if the block can be placed at the given position
	 */
	public boolean e(xd par1World, int par2, int par3, int par4)
	{
		return this.materialBlock.e(par1World, par2, par3, par4);
	}
	
    public void a(xd world, int i, int j, int k) {
    	// Metadata is cleared to 0 before the material block's own handling.
    	this.a(world, i, j, k, 0);
    	this.materialBlock.a(world, i, j, k);
    }
    
	public void b_(xd par1World, int par2, int par3, int par4){
		this.materialBlock.b_(par1World, par2, par3, par4);
	}

	public void b(xd par1World, int par2, int par3, int par4, nn par5EntityLiving)
	{
		this.materialBlock.b(par1World, par2, par3, par4, par5EntityLiving);
	}
	
	@Override
	public void a(xd par1World, int par2, int par3, int par4, Random par5Random)
	{
		this.materialBlock.a(par1World, par2, par3, par4, par5Random);
	}

    /**
     * Mounts only for a wrapped player in an EmobWorld whose parent world is not remote and whose
     * emob is a Ship; any other case returns false and the click is not consumed.
     */
    @Override
    public boolean b(xd world, int x, int y, int z, yw player) {
       if (world instanceof EmobWorld && player instanceof EntityPlayerWrapper) {
       	EmobWorld emobWorld = (EmobWorld)world;
       	EntityPlayerWrapper emobPlayer = (EntityPlayerWrapper)player;
           if (!emobWorld.parentWorld.F) {
           	if (emobWorld.emob instanceof Ship) {
               	Ship ship = (Ship)emobWorld.emob;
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
            // Every seat gets a new, empty Seat tile entity.
            return new Seat();
    }

	@Override
	public String getName(int subtype) {
		return "seat";
	}

}

package dalroto.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import dalroto.blocks.BlockInfo;
import dalroto.blocks.BlockSet;
import dalroto.blocks.MultiBlock;

import unnamed.BlockManager;
import unnamed.ModLoader;
import unnamed.aan;
import unnamed.aat;
import unnamed.ack;
import unnamed.bo;
import unnamed.gk;
import unnamed.io;
import unnamed.kw;
import unnamed.nn;
import unnamed.pb;
import unnamed.pl;
import unnamed.wu;
import unnamed.xd;
import unnamed.yw;
import unnamed.zg;

public class WorldUtil
{
	public static void drawCube(xd world, int x1, int y1, int z1, int x2, int y2, int z2, BlockSet immutableBlockIDs, int blockID, Integer metadata)
	{
		// y lines
		line(world, x1, y1, z1, x1, y2, z1, blockID, metadata, immutableBlockIDs);
		line(world, x2, y1, z2, x2, y2, z2, blockID, metadata, immutableBlockIDs);
		line(world, x1, y1, z2, x1, y2, z2, blockID, metadata, immutableBlockIDs);
		line(world, x2, y1, z1, x2, y2, z1, blockID, metadata, immutableBlockIDs);
		// x lines
		line(world, x1, y1, z1, x2, y1, z1, blockID, metadata, immutableBlockIDs);
		line(world, x1, y2, z1, x2, y2, z1, blockID, metadata, immutableBlockIDs);
		line(world, x1, y1, z2, x2, y1, z2, blockID, metadata, immutableBlockIDs);
		line(world, x1, y2, z2, x2, y2, z2, blockID, metadata, immutableBlockIDs);
		// z lines
		line(world, x1, y1, z1, x1, y1, z2, blockID, metadata, immutableBlockIDs);
		line(world, x2, y1, z1, x2, y1, z2, blockID, metadata, immutableBlockIDs);
		line(world, x1, y2, z1, x1, y2, z2, blockID, metadata, immutableBlockIDs);
		line(world, x2, y2, z1, x2, y2, z2, blockID, metadata, immutableBlockIDs);
		// the corner at x2, y2, z2, where edges only end
		line(world, x2, y2, z2, x2 + 1, y2, z2, blockID, metadata, immutableBlockIDs);
	}
	
	public static void line(xd world, int x1, int y1, int z1, int x2, int y2, int z2, int blockID, Integer metadata, BlockSet immutableBlockIDs)
	{
		bo step = bo.a(x2-x1, y2-y1, z2-z1).c();
		double stepX = step.a;
		double stepY = step.b;
		double stepZ = step.c;
		double posX = x1;
		double posY = y1;
		double posZ = z1;
		int roundPosX = (int)Math.round(posX);
		int roundPosY = (int)Math.round(posY);
		int roundPosZ = (int)Math.round(posZ);
		
		// Stops as soon as the rounded position reaches the end point, so the end cell itself is
		// never written. If start equals end, nothing is written. In drawCube each corner is left
		// to the other edges that start there, and the corner where none starts gets a line of its own.
		while (!(x2 == roundPosX && y2 == roundPosY && z2 == roundPosZ))
		{
			BlockInfo bi = new BlockInfo(world.a(roundPosX, roundPosY, roundPosZ), world.e(roundPosX, roundPosY, roundPosZ));
			
			// A null set protects nothing, so every cell on the line is overwritten.
			if (immutableBlockIDs == null || !immutableBlockIDs.contains(bi))
			{
				// A null metadata selects the world call that takes no metadata argument.
				if (metadata == null)
					world.g(roundPosX, roundPosY, roundPosZ, blockID);
				else
					world.d(roundPosX, roundPosY, roundPosZ, blockID, metadata);
			}
			
			posX += stepX;
			posY += stepY;
			posZ += stepZ;
			
			roundPosX = (int)Math.round(posX);
			roundPosY = (int)Math.round(posY);
			roundPosZ = (int)Math.round(posZ);
		}
	}
	
	/** Fills a cuboidal region of given size, given the lowest corner position, with the given block.
	 * Blocks contained in excludedBlocks are not modified.
	 */
	public static void createCube(xd world, int x0, int y0, int z0, int length, int height, int width, int blockID, int metadata, BlockSet excludedBlocks)
	{
		System.out.println("Size to erase: " + length + " " + height + " " + width);
		// Fill out region
		for (int x = x0; x < x0 + length; x++)
			for (int y = y0 + height - 1; y >= y0; y--)
				for (int z = z0; z < z0 + width; z++)
				{
					int currentBlockID = world.a(x, y, z);
					BlockInfo bi = new BlockInfo(currentBlockID, world.e(x, y, z));
					
					if (excludedBlocks == null || !excludedBlocks.contains(bi))
					{
						// Raw writes put light and skylight at 0. The second pass below runs only
						// after the whole region is filled.
						setDataRaw(world, x, y, z, blockID, metadata, 0, 0);
					}
				}
		
		// Propagate changes
		for (int x = x0; x < x0 + length; x++)
			for (int y = y0; y < y0 + height; y++)
				for (int z = z0; z < z0 + width; z++)
				{
					// Runs over every cell of the region, including excluded ones, and always
					// passes the new blockID.
					world.k(x, y, z);
					world.j(x, y, z, blockID);
				}
	}
	
	/** Find the water level of the blockChunk starting at given world coordinates
	 * going "outwards" by 1 block
	 */
	public static int findWaterLevel(xd worldObj, int x0, int y0,	int z0, int lengthBlocks,	int heightBlocks,	int widthBlocks)
	{
		// If nothing matches, the loop leaves y at y0 - 1, and that is returned. The scan covers
		// the footprint plus a one-block ring, from the top layer down.
		int y = y0 + heightBlocks;
		
		for (y = y0 + heightBlocks; y >= y0; y--)
			for (int x = x0-1; x < x0 + lengthBlocks + 1; x++)
				for (int z = z0-1; z < z0 + widthBlocks + 1; z++)
				{
					if (worldObj.a(x, y, z) == pb.A.bO ||
							worldObj.a(x, y, z) == pb.B.bO)
					{
						return y;
					}
				}
		
		return y;
	}

	public static boolean hasBlockBelow(xd world, wu bb, int maxHeight)
	{
		// Starts at the box's bottom layer and checks maxHeight layers downward. Columns run from
		// floor(min) up to, but not including, ceil(max). Any nonzero ID counts as a block.
		int y = (int)bb.b;
		
		for (int depth = 0; depth < maxHeight; depth++)
		{
			for (int x = (int)Math.floor(bb.a); x < Math.ceil(bb.d); x++)
				for (int z = (int)Math.floor(bb.c); z < Math.ceil(bb.f); z++)
				{
					if (world.a(x, y, z) != 0)
					{
						return true;
					}
				}
			
			y--;
	    }
		
		return false;
	}
	
	public static boolean hasBlockBelow(xd world, bo pos, int maxHeight)
	{
		int y = (int)pos.b;
		
		int count = 0;
		// Returns true at once if the starting cell is nonzero. Otherwise it gives up after
		// maxHeight + 1 empty cells.
		while (world.a((int)Math.floor(pos.a), y, (int)Math.floor(pos.c)) == 0)
		{
	    	y--;
	    	
	    	count++;
	    	if (count > maxHeight)
	    	{
	    		return false;
	    	}
	    }
		
		return true;
	}
	
	/**
	 * Copies a box of blocks rooted at x,y,z in world1 to the position x2,y2,z2 in world2, moving tile entities along.
	 * Doesn't copy excluded blocks. Returns the number of blocks copied.
	 */
	public static int copyBlocksRaw(xd world1, int x, int y, int z, int lengthBlocks, int heightBlocks, int widthBlocks,
			xd world2, int x2, int y2, int z2)
	{
		int numBlocks = 0;
		
		// Copy blocks
		int destX = x2;
		for (int i = x; i < x + lengthBlocks; i++)
		{
			int destY = y2;
			for (int j = y; j < y + heightBlocks; j++)
			{
				int destZ = z2;
				for (int k = z; k < z + widthBlocks; k++)
				{
					// The tile entity moves only when the raw copy succeeded, so excluded or
					// out-of-range cells keep theirs.
					if (copyBlockRaw(world1, world2, i, j, k, destX, destY, destZ, BlockManager.EXCLUDED_BLOCKS))
					{
						moveTileEntity(world1, world2, i, j, k, destX, destY, destZ);
						numBlocks++;
					}
					
					destZ++;
				}
				
				destY++;
			}
			
			destX++;
		}
		
		return numBlocks;
	}
	
	/**
	 * Updates the boxes blocks using the u, k and j methods. To be done after creating or copying any blocks
	 */
	public static void updateBox(xd world, int x, int y, int z, int length, int height, int width)
	{
		// Covers a one-block margin: from x-1 through x+length+1 inclusive, and the same on the
		// other axes.
		for (int bx = x-1; bx < x + length + 2; bx++)
			for (int by = y-1; by < y + height + 2; by++)
				for (int bz = z-1; bz < z + width + 2; bz++)
				{
					world.u(bx, by, bz);
					world.k(bx, by, bz);
					world.j(bx, by, bz, world.a(bx, by, bz));
				}
	}
	
	private static int discreteCos(int angle)
	{
		int[] cos = {1, 0, -1, 0};
		// angle must be 0..3; any other value throws ArrayIndexOutOfBoundsException.
		return cos[angle];
	}
	
	private static int discreteSin(int angle)
	{
		int[] sin = {0, 1, 0, -1};
		return sin[angle];
	}
	
	/**
	 * Copies blocks from world1 to world2, given a set of blocks in world 1 and a position in world2
	 */
	public static int copyBlocksRaw(xd world1, int x0, int y0, int z0, xd world2, int cornerX, int cornerY, int cornerZ, Set blocks)
	{
		int numBlocks = 0;
		
		for (Vector3i pos : (Set<Vector3i>)blocks)
		{
			// Copy block based on raw data
			int x2 = pos.x - x0 + cornerX;
			int y2 = pos.y - y0 + cornerY;
			int z2 = pos.z - z0 + cornerZ;
			
			if (copyBlockRaw(world1, world2, pos.x, pos.y, pos.z, x2, y2, z2, BlockManager.EXCLUDED_BLOCKS))
			{
				moveTileEntity(world1, world2, pos.x, pos.y, pos.z, x2, y2, z2);
				numBlocks++;
			}
		}
		
		return numBlocks;
	}
	
	/**
	 * Copies blocks from world1 to world2, given a start and size in world1 and a position in world2, and a rotation. Uses discrete rotation in multiples of 90 degrees
	 */
	public static int copyBlocksRaw(xd world1, bo posWorld1, bo size, xd world2, bo posWorld2, double rotationYaw)
	{
		ModLoader.getMinecraftInstance();
		// Keep the facing in 0..3 for negative yaw as well
		int facing = (((int)(rotationYaw/360*4.0))%4 + 4)%4;
		System.out.println(facing);
		// dir is where source +x goes and dirNormal is where source +z goes. Facing 0 gives (1,0)
		// and (0,1), an unrotated copy. The normal is always a quarter turn ahead of dir.
		int[] dir = {discreteCos(facing), discreteSin(facing)};
		int facingNormal = (facing + 1)%4;
		int[] dirNormal = {discreteCos(facingNormal), discreteSin(facingNormal)};
		
		int numBlocks = 0;
		
		Vector3i posSrc0 = new Vector3i(posWorld1);
		Vector3i posDest0 = new Vector3i(posWorld2);
		Vector3i posSrc = new Vector3i(posWorld1);
		Vector3i posDest = new Vector3i(posWorld2);
		
		for (int dx = 0; dx < size.a; dx++)
		{
			posSrc.x = posSrc0.x + dx;
			
			for (int dy = 0; dy < size.b; dy++)
			{
				posSrc.y = posSrc0.y + dy;
				// Rotation is only about the vertical axis, so height offsets carry over
				// unchanged.
				posDest.y = posDest0.y + dy; // same y in both
				
				for (int dz = 0; dz < size.c; dz++)
				{
					posSrc.z = posSrc0.z + dz;
					
					// Rotate in discrete steps of 90 deg
					posDest.x = posDest0.x + dir[0]*dx + dirNormal[0]*dz;
					// With facing 1, dir is (0,1) and dirNormal is (-1,0). A source offset of
					// dx=2, dz=3 then lands at destination x-3, z+2.
					posDest.z = posDest0.z + dir[1]*dx + dirNormal[1]*dz;
					
					if (copyBlockRaw(world1, world2, posSrc.x, posSrc.y, posSrc.z, posDest.x, posDest.y, posDest.z, BlockManager.EXCLUDED_BLOCKS))
					{
						moveTileEntity(world1, world2, posSrc.x, posSrc.y, posSrc.z, posDest.x, posDest.y, posDest.z);
						numBlocks++;
					}
				}
			}
		}
		
		return numBlocks;
	}

	/**
	 * Copies a block together with its tile entity. Returns true if the block was copied (or an air block
	 * would have replaced water), false if it was excluded
	 * @param excludedBlocks - set of blocks that shouldn't be copied
	 */
	public static boolean copyBlock(xd world1, xd world2, int x, int y, int z, int x2, int y2, int z2, BlockSet excludedBlocks)
	{
		int blockID = world1.a(x, y, z);
		int metadata = world1.e(x, y, z);
		
		int destBlockID = world2.a(x2, y2, z2);
		
		// Don't replace certain blocks
		if (blockID == 0 && (destBlockID == pb.A.bO || destBlockID == pb.B.bO))
			return true;
		
		BlockInfo bi = new BlockInfo(blockID, metadata);
		
		// Don't replace excluded blocks
		if (excludedBlocks != null && excludedBlocks.contains(bi))
			return false;
		
		world2.b(x2, y2, z2, blockID, metadata);
		moveTileEntity(world1, world2, x, y, z, x2, y2, z2);
		
		return true;
	}
	
	private static void moveTileEntity(xd world1, xd world2, int x, int y, int z, int x2, int y2, int z2)
	{
		// Copy tile entity
		kw tileEntity = world1.b(x, y, z);
		
		if (tileEntity != null)
		{
			// Inventory contents are pulled out before the tile entity is moved and put back
			// afterwards.
			if (tileEntity instanceof io)
			{
				// Remember inventory contents
				List itemStacks = removeAllItemStacks((io)tileEntity);
				
				// The source cell is set to 0 before the tile entity is moved, so the source ends
				// up holding ID 0.
				world1.b(x, y, z, 0, 0);
				tileEntity.m();
				world2.a(x2, y2, z2, tileEntity);
				
				// Reapply inventory contents
				addAllItemStacks((io)tileEntity, itemStacks);
			}
			else
			{
				world1.b(x, y, z, 0, 0);
				tileEntity.m();
				world2.a(x2, y2, z2, tileEntity);
			}
		}
	}
	
	public static boolean copyBlockRaw(xd world1, xd world2, int x, int y, int z, int x2, int y2, int z2, BlockSet excludedBlocks)
	{
		// Check if position to copy to is valid
		if (x2 < -30000000 || z2 < -30000000 || x2 >= 30000000 || z2 >= 30000000)
			return false;
		
		// Get block info at source
		BlockInfo bi = new BlockInfo(world1.a(x, y, z), world1.e(x, y, z));
		
		if (excludedBlocks != null && excludedBlocks.contains(bi))
			return false;
		
		int metadata = world1.e(x, y, z);
		int lightValue = getLightValueRaw(world1, x, y, z);
		int skylightValue = getSkylightValueRaw(world1, x, y, z);
		
		// Height must be 0..255. This is checked after the source has been read, so rejected cells
		// cost those reads.
		if (y2 < 0)
			return false;
		else if (y2 >= 256)
			return false;
		
		// Get destination chunk
		getChunk(world2, x2, y2, z2);
		
		// Set block data
		setDataRaw(world2, x2, y2, z2, bi.getBlockID(), metadata, lightValue, skylightValue);
		
		return true;
	}
	
	public static ack getChunk(xd world, int x, int y, int z)
	{
		// An arithmetic shift floors for negatives: x = -1 gives chunk -1, and x & 0xf gives local
		// 15.
		int chunkX = x >> 4; //chunk index
		int chunkZ = z >> 4; 
		return world.d(chunkX, chunkZ);
	}
	
	public static int getSkylightValueRaw(xd world, int x, int y, int z)
	{
		ack chunk = getChunk(world, x, y, z);
		// y = 70 gives section 4 and local y 6. A null section reads as 0.
		zg section = chunk.i()[y >> 4];
		
		if (section == null)
			return 0;
		
		return section.c(x & 0xf, y & 0xf, z & 0xf);
	}
	
	public static int getLightValueRaw(xd world, int x, int y, int z)
	{
		ack chunk = getChunk(world, x, y, z);
		zg section = chunk.i()[y >> 4];
		
		if (section == null)
			return 0;
		
		return section.d(x & 0xf, y & 0xf, z & 0xf);
	}
	
	public static void setDataRaw(xd world, int x, int y, int z, int blockID, int metadata, int lightValue, int skylightValue)
	{
		// Get section
		ack chunk = getChunk(world, x, y, z);
		int sectionY = y >> 4;
		// Sections past the array end are skipped silently, with nothing written.
		if (sectionY < chunk.i().length)
		{
			zg section = chunk.i()[sectionY];
			
			// If Chunk Section not yet made, create it
			if (section == null)
			{
				// A new section gets base height sectionY << 4; section 4 starts at 64.
				chunk.i()[sectionY] = new zg(sectionY << 4);
				section = chunk.i()[sectionY];
			}
			
			section.a(x & 0xf, y & 0xf, z & 0xf, blockID);
			section.b(x & 0xf, y & 0xf, z & 0xf, metadata);
			section.d(x & 0xf, y & 0xf, z & 0xf, lightValue);
			section.c(x & 0xf, y & 0xf, z & 0xf, skylightValue);
		}
	}
	
	private static void addAllItemStacks(io inventory, List itemStacks)
	{
		// Restores only up to the smaller of the inventory size and the saved list, and slot order
		// is kept.
		for (int i = 0; i < inventory.a() && i < itemStacks.size(); i++)
		{
			inventory.a(i, (aan)itemStacks.get(i));
		}
	}
	
	private static List removeAllItemStacks(io inventory)
	{
		List itemStacks = new ArrayList();
		
		for (int i = 0; i < inventory.a(); i++)
		{
			// Each slot is read and then cleared, so afterwards the inventory is empty.
			itemStacks.add(inventory.k_(i));
			inventory.a(i, null);
		}
		
		return itemStacks;
	}
	
	/**
	 * Traverses a direction and returns the position of the next instance of the given block, or null if none is found
	 * @param world - world
	 * @param multiBlock - block to search
	 * @param blockSubtype - block subtype to search - null for any subtype
	 * @param maxDist - max distance to search for the block
	 */
	public static Vector3i findClosestBlock(xd world, MultiBlock multiBlock, Integer blockSubtype, int x0, int y0, int z0, int dirX, int dirY, int dirZ, int maxDist)
	{
		Vector3i pos = new Vector3i(x0, y0, z0);
		
		// A null multiBlock searches for ID 0, with subtype left at 0.
		int blockIDtoFind = multiBlock == null ? 0 : ((pb)multiBlock).bO;
		
		int numBlocks = 0;
		while (numBlocks < maxDist)
		{
			int blockID = world.a(pos.x, pos.y, pos.z);
			int subtype = 0;
			
			if (multiBlock != null)
				subtype = multiBlock.getSubtype(world.e(pos.x, pos.y, pos.z));
			
			// A null blockSubtype accepts any subtype. Otherwise the Integer is unboxed and
			// compared by value.
			if (blockID == blockIDtoFind)
				if (blockSubtype == null || blockSubtype == subtype)
					return pos;
			
			// pos is mutated in place, and the same object is returned on a hit.
			pos.increment(dirX, dirY, dirZ);
			numBlocks++;
		}
		
		return null;
	}
	
	/**
	 * Traverses a direction and returns the position of the first block that is not in the given set
	 * @param world - world
	 * @param blockSet - set of blocks to search for - includes metadata
	 * @param maxDist - max distance to search for the block
	 */
	public static Vector3i findLongestContiguousBlocks(xd world, BlockSet blockSet, int x0, int y0, int z0, int dirX, int dirY, int dirZ, int maxDist)
	{
		Vector3i pos = new Vector3i(x0, y0, z0);
		
		int numBlocks = 0;
		while (numBlocks < maxDist)
		{
			int blockID = world.a(pos.x, pos.y, pos.z);
			int metadata = world.e(pos.x, pos.y, pos.z);
			
			// blockSet must be non-null. Matching uses both ID and metadata.
			if (!blockSet.contains(new BlockInfo(blockID, metadata)))
				return pos;
			
			pos.increment(dirX, dirY, dirZ);
			numBlocks++;
		}
		
		// If all maxDist cells match, the result is the cell just past the run.
		return pos;
	}
	
	/**
	 * Traverses a direction and returns the position of the first block that is not of the given type
	 * @param world - world
	 * @param multiBlock - block to search for
	 * @param blockSubtype - block subtype to search for - null for any subtype
	 * @param maxDist - max distance to search for the block
	 */
	public static Vector3i findLongestContiguousBlocks(xd world, MultiBlock multiBlock, Integer blockSubtype, int x0, int y0, int z0, int dirX, int dirY, int dirZ, int maxDist)
	{
		Vector3i pos = new Vector3i(x0, y0, z0);
		
		int blockIDtoFind = multiBlock == null ? 0 : ((pb)multiBlock).bO;
		
		int numBlocks = 0;
		while (numBlocks < maxDist)
		{
			int blockID = world.a(pos.x, pos.y, pos.z);
			int subtype = 0;
			
			if (multiBlock != null)
				subtype = multiBlock.getSubtype(world.e(pos.x, pos.y, pos.z));
			
			// Returns at the first cell whose ID or subtype differs. A null blockSubtype accepts
			// any subtype.
			if (blockID == blockIDtoFind)
				if (blockSubtype == null || blockSubtype == subtype)
				{}
				else
					return pos;
			else
				return pos;
			
			pos.increment(dirX, dirY, dirZ);
			numBlocks++;
		}
		
		return pos;
	}
	
	/**
	 * Traverses a direction and returns the positions of all blocks of the given type
	 * @param world - world
	 * @param multiBlock - block to search for
	 * @param blockSubtype - block subtype to search for - null for any subtype
	 * @param maxDist - max distance to search for the block
	 */
	public static List findAllBlocksOfType(xd world, MultiBlock multiBlock, Integer blockSubtype, int x0, int y0, int z0, int dirX, int dirY, int dirZ, int maxDist)
	{
		List blocks = new ArrayList();
		Vector3i pos = new Vector3i(x0, y0, z0);
		
		pb block = (pb)multiBlock;
		
		int numBlocks = 0;
		while (numBlocks < maxDist)
		{
			int blockID = world.a(pos.x, pos.y, pos.z);
			// multiBlock is used here without a null check, so it must be non-null.
			int subtype = multiBlock.getSubtype(world.e(pos.x, pos.y, pos.z));
			
			if (blockID == block.bO)
				if (blockSubtype == null || blockSubtype == subtype)
					blocks.add(new Vector3i(pos));
			
			pos.increment(dirX, dirY, dirZ);
			numBlocks++;
		}
		
		return blocks;
	}
	
	public static bo findBoatPosition(aan itemStack, xd world, yw player)
	{
        float partialTicks = 1.0F;
        float pitch = player.x + (player.v - player.x) * partialTicks;
        float yaw = player.w + (player.u - player.w) * partialTicks;
        double x = player.l + (player.o - player.l) * partialTicks;
        double y = player.m + (player.p - player.m) * partialTicks + 1.62D - player.H;
        double z = player.n + (player.q - player.n) * partialTicks;
        bo pos = bo.b(x, y, z);
        // 0.017453292 is π/180, converting degrees to radians. The extra -π turns the yaw around.
        float cosYaw = gk.b(-yaw * 0.017453292F - (float)Math.PI);
        float sinYaw = gk.a(-yaw * 0.017453292F - (float)Math.PI);
        float cosPitch = -gk.b(-pitch * 0.017453292F);
        float sinPitch = gk.a(-pitch * 0.017453292F);
        float dirX = sinYaw * cosPitch;
        float dirZ = cosYaw * cosPitch;
        // The ray extends five blocks from the eye position.
        double reach = 5.0D;
        bo end = pos.c(dirX * reach, sinPitch * reach, dirZ * reach);
        pl hitResult = world.a(pos, end, true);

        if (hitResult != null)
        {
        	bo look = player.k(partialTicks);
        	boolean hasEntity = false;
        	float expansion = 1.0F;
        	// Entities are searched along the look vector scaled to the same reach and grown by
        	// one block on each side.
        	List entities = world.b(player, player.y.a(look.a * reach, look.b * reach, look.c * reach).b(expansion, expansion, expansion));
        	for (int i = 0; i < entities.size(); i++)
        	{
        		nn entity = (nn)entities.get(i);
        		if (entity.l_())
        		{
        			float borderSize = entity.j_();
        			wu box = entity.y.b(borderSize, borderSize, borderSize);

        			// An entity only blocks placement if its grown box contains the ray's start
        			// point.
        			if (box.a(pos))
        			{
        				hasEntity = true;
        			}
        		}
        	}
        	if (!hasEntity && hitResult.a == aat.TILE)
        	{
        		int blockX = hitResult.b;
        		int blockY = hitResult.c;
        		int blockZ = hitResult.d;

        		if (!world.F)
        		{
        			// For this block the position drops one, so the result sits at that block's
        			// own level.
        			if (world.a(blockX, blockY, blockZ) == pb.aS.bO)
        			{
        				--blockY;
        			}

        			// The result is centred on the block in x and z and lies one unit above
        			// blockY.
        			return bo.a((double)blockX + 0.5F, (double)blockY + 1.0F, (double)blockZ + 0.5F);
        		}
        	}
        }
        return null;
	}

	public static void fillBlocksWithValue(xd world, Set blocks, int blockID, int metadata, BlockSet excludedBlocks)
	{
		for (Vector3i pos : (Set<Vector3i>)blocks)
		{
			// Positions holding an excluded block are kept; the others are written, with light and
			// skylight set to 0.
			if (excludedBlocks == null || !excludedBlocks.contains(new BlockInfo(world.a(pos.x, pos.y, pos.z), world.e(pos.x, pos.y, pos.z))))
				setDataRaw(world, pos.x, pos.y, pos.z, blockID, metadata, 0, 0);
		}
	}
}

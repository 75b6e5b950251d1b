package dalroto.util;

import java.util.HashSet;
import java.util.Set;

import unnamed.bo;
import unnamed.pb;
import unnamed.xd;

public class BlockUtil {

	/**
	 * Draws a cube using 12 lines. 
	 * 
	 * @param minX The first corner's X (likewise minY, minZ)
	 * @param maxX The opposite corner's X (likewise maxY, maxZ)
	 * @param immutableIDs Don't overwrite these blocks.
	 * @param drawID Draw with this block id.
	 */
	public static void drawCube(xd worldObj, int minX, int minY,
			int minZ, int maxX, int maxY, int maxZ, Set immutableIDs, int drawID) {
		/*
		 * Since only one dimension is changing at a time, this avoids skipping
		 * blocks
		 */
		line(worldObj, minX, minY, minZ, minX, maxY, minZ, drawID, immutableIDs);
		line(worldObj, maxX, minY, maxZ, maxX, maxY, maxZ, drawID, immutableIDs);
		line(worldObj, minX, minY, maxZ, minX, maxY, maxZ, drawID, immutableIDs);
		line(worldObj, maxX, minY, minZ, maxX, maxY, minZ, drawID, immutableIDs);
		
		// With the four edges along Y above, these X and Z groups make the cube's twelve edges,
		// each running from the lower to the upper coordinate.
		line(worldObj, minX, minY, minZ, maxX, minY, minZ, drawID, immutableIDs);
		line(worldObj, minX, maxY, minZ, maxX, maxY, minZ, drawID, immutableIDs);
		line(worldObj, minX, minY, maxZ, maxX, minY, maxZ, drawID, immutableIDs);
		line(worldObj, minX, maxY, maxZ, maxX, maxY, maxZ, drawID, immutableIDs);
		
		line(worldObj, minX, minY, minZ, minX, minY, maxZ, drawID, immutableIDs);
		line(worldObj, maxX, minY, minZ, maxX, minY, maxZ, drawID, immutableIDs);
		line(worldObj, minX, maxY, minZ, minX, maxY, maxZ, drawID, immutableIDs);
		line(worldObj, maxX, maxY, minZ, maxX, maxY, maxZ, drawID, immutableIDs);
		// Every edge excludes its end point, and no edge starts at the maximum corner.
		line(worldObj, maxX, maxY, maxZ, maxX + 1, maxY, maxZ, drawID, immutableIDs);
	}
	
	/**
	 * Draws a line using world.g(), excluding the end point.
	 * Rounds the "real" world coordinates to an integer index to access the blocks.
	 * 
	 * @param immutableIDs An optional Set of ids that cannot be overwritten. Overwrites everything if null.
	 */
	public static void line(xd world,
			int xStart, int yStart, int zStart, int xEnd, int yEnd, int zEnd,
			int ID, Set immutableIDs) {
		// A null set is replaced by an empty one, so every position gets written.
		if(immutableIDs == null){
			immutableIDs = new HashSet();
		}
		bo n = bo.a(xEnd - xStart, yEnd
				- yStart, zEnd - zStart).c();
		double nx = n.a;
		double ny = n.b;
		double nz = n.c;
		
		double x = xStart;
		double y = yStart;
		double z = zStart;
		/* Tracks where the line is drawn */
		int drawX = (int)Math.round(x);
		int drawY = (int)Math.round(y);
		int drawZ = (int)Math.round(z);
		
		// The end point is excluded. When start equals end, the loop never runs and nothing is
		// written.
		while (xEnd != drawX || yEnd != drawY || zEnd != drawZ) {
			// Positions whose current world.a value is in immutableIDs are left unchanged.
			if (!immutableIDs.contains(world.a(drawX, drawY, drawZ))) {
				world.g(drawX, drawY, drawZ, ID);
			}
			x += nx;
			y += ny;
			z += nz;
			drawX = (int)Math.round(x);
			drawY = (int)Math.round(y);
			drawZ = (int)Math.round(z);
		}
	}
	
	/**
	 * Fills a box of blocks with the given block id.
	 * 
	 * @param x Start X index.
	 * @param y Start Y index.
	 * @param z Start Z index.
	 * @param sizeX Number of indices up to increment X. <b>This value should be large than 0.</b>
	 */
	public static void createCube(
			xd worldObj, final int x, final int y, final int z, final int sizeX, final int sizeY, final int sizeZ, final int fillBlockID) {

		// Covers x up to x + sizeX - 1, e.g. x = 10 and sizeX = 3 give 10, 11, 12. A size of 0 or
		// less writes nothing.
		for (int i = x; i < x + sizeX; i++) {
			for (int j = y; j < y + sizeY; j++) {
				for (int k = z; k < z + sizeZ; k++) {
					worldObj.d(i, j, k, fillBlockID);
				}
			}
		}
		
		// gets the chunks to update.
		for (int i = x; i < x + sizeX; i++) {
			for (int j = y; j < y + sizeY; j++) {
				for (int k = z; k < z + sizeZ; k++) {
					worldObj.k(i, j, k);
					worldObj.j(i, j, k, fillBlockID);
				}
			}
		}
	}
	
	
	/**
	 * Returns the highest y level with a water block around the argument area.
	 * If no water is adjacent to the argument area, returns startY - 1.
	 */
	public static int findWaterLevel(xd worldObj, final int startX, final int startY, final int startZ, final int sizeX, final int sizeY, final int sizeZ) {
		// Scans from startY + sizeY down to startY, so the first match is the highest.
		int y = startY + sizeY;
		for (; y >= startY; y--) {
			// Widens the area by one block on each side in X and Z, e.g. startX = 0 and sizeX = 4
			// check -1 to 4. Interior columns are checked too.
			for (int i = startX - 1; i < startX + sizeX + 1; i++) {
				for (int k = startZ - 1; k < startZ + sizeZ + 1; k++) {
					if (worldObj.a(i, y, k) == pb.A.bO || worldObj.a(i, y, k) == pb.B.bO) {
						return y;
					}
				}
			}

		}

		// Only reached when nothing matched, with y then at startY - 1.
		return y;
	}
	
}

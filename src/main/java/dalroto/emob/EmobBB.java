package dalroto.emob;

import java.util.Iterator;
import java.util.List;

import dalroto.util.CoordsUtil;
import dalroto.util.Vector3i;

import unnamed.Emob;
import unnamed.aat;
import unnamed.bo;
import unnamed.lv;
import unnamed.nn;
import unnamed.pl;
import unnamed.wu;

public class EmobBB extends wu {

	protected Emob emob;
			
	public EmobBB(Emob emob, double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		super(minX, minY, minZ, maxX, maxY, maxZ);
		this.emob = emob;
	}
	
	// Taken from the emob's colliding entity offset in calculateOffsetInParentCoords.
	private bo offsetInParentCoords;

	/**
	 * Clips the colliding entity's pending move against the emob's blocks by working in the emob's
	 * local frame and rotating back. Precondition: emob.collidingEntityOffset is non-null, since
	 * its components are read directly. The result is a new vector; the emob's offset is only read
	 * here.
	 */
	public bo calculateOffsetInParentCoords(wu bbInParentCoords) {
		lv.a("EmobBBCalculateOfffsetInParentCoords");
		offsetInParentCoords = emob.collidingEntityOffset;
		
		boolean xzChanged = false;
		
		wu bbInLocalCoords = emob.convertBBToLocalCoords(bbInParentCoords);
						
		// offsetInLocalCoords initially contains the movement vector in local coordinates.
		// (except for the Y component, which is unchanged in either coordinate frame).
		bo offsetInLocalCoords = CoordsUtil.rotateVector(offsetInParentCoords, -emob.u);
		
		// Record the original offsetInLocalCoords for comparison later.
		bo prevOffsetInLocalCoords = bo.a(offsetInLocalCoords.a, offsetInLocalCoords.b, offsetInLocalCoords.c);
		
		// Record all the bounding boxes that might collide with the Emob
		// and put them into a list.
				
	    List collidingBBs = emob.emobWorld.a((nn)null, bbInLocalCoords.a(offsetInLocalCoords.a, offsetInLocalCoords.b, offsetInLocalCoords.c));
	    // Compare the y values first.
	    
	    for(Iterator i = collidingBBs.iterator(); i.hasNext();) {
	    	wu bb = (wu)i.next();
            // Y is clipped first against the unshifted box, so a landing or ceiling stops vertical
            // motion before the sideways passes run.
            offsetInLocalCoords.b = bb.b(bbInLocalCoords, offsetInLocalCoords.b);
        }
	    // And then x.
        for(Iterator i = collidingBBs.iterator(); i.hasNext();) {
        	wu bb = (wu)i.next();
        	offsetInLocalCoords.a = bb.a(bbInLocalCoords, offsetInLocalCoords.a);
        }

        // The box is shifted by the clipped x so the z pass tests the position after the x move,
        // not the starting one.
        bbInLocalCoords.d(offsetInLocalCoords.a, 0.0D, 0.0D);
        // And then z.
        for(Iterator i = collidingBBs.iterator(); i.hasNext();)
        {
        	wu bb = (wu)i.next();
        	offsetInLocalCoords.c = bb.c(bbInLocalCoords, offsetInLocalCoords.c);
        }
	    	    	    	    
        // Any clipping on a horizontal axis zeroes that axis entirely instead of keeping the
        // partial distance, so a hit stops sideways motion on that axis.
        if(offsetInLocalCoords.a != prevOffsetInLocalCoords.a) {
        	xzChanged=true;
        	offsetInLocalCoords.a = 0;
        }
        if(offsetInLocalCoords.c != prevOffsetInLocalCoords.c) {
        	xzChanged=true;
        	offsetInLocalCoords.c = 0;
        }	               
	    
	    // Convert the x and z components of offsetInLocalCoords back to parent coords.
	    bo newOffsetInParentCoords = CoordsUtil.rotateVector(offsetInLocalCoords, emob.u);

	    // The x and z components only change if a collision altered them.
	    bo offsetVec  = bo.a(
	    		xzChanged ? CoordsUtil.assignIfDifferenceIsGreaterThan(0.0001, newOffsetInParentCoords.a, offsetInParentCoords.a) : offsetInParentCoords.a,
	    		CoordsUtil.assignIfDifferenceIsGreaterThan(0.0001, newOffsetInParentCoords.b, offsetInParentCoords.b),
	    		xzChanged ? CoordsUtil.assignIfDifferenceIsGreaterThan(0.0001, newOffsetInParentCoords.c, offsetInParentCoords.c) : offsetInParentCoords.c);
	    // When the vertical move was clipped, it is nudged a further 0.0001 in the direction of
	    // the change, e.g. a fall of -0.5 clipped to -0.2 becomes -0.1999, leaving a small gap
	    // above the surface.
	    if(offsetVec.b != offsetInParentCoords.b) {
	    	offsetVec.b = offsetVec.b + 0.0001 * Math.signum(offsetVec.b-offsetInParentCoords.b);
	    }
		lv.b();
	    return offsetVec;
	}
	
	/**
	 * The three axis hooks store the axis value into the shared offset and rerun the full
	 * calculation, returning only that axis. With no offset set, the value passes through
	 * unclipped.
	 */
	public double a(wu bb, double dx) { 
		if(emob.collidingEntityOffset == null) {
			return dx;
		}
		emob.collidingEntityOffset.a = dx;
		return calculateOffsetInParentCoords(bb).a;
 	}

	public double b(wu bb, double dy) {
		if(emob.collidingEntityOffset == null) {
			return dy;
		}
		emob.collidingEntityOffset.b = dy;
		return calculateOffsetInParentCoords(bb).b;
 	}

	public double c(wu bb, double dz) {
		if(emob.collidingEntityOffset == null) {
			return dz;
		}
		emob.collidingEntityOffset.c = dz;
		return calculateOffsetInParentCoords(bb).c;
 	}
	
	/**
	 * Traces the ray through the emob's subworld in local coordinates, then maps a block hit and
	 * its hit vector back to parent coordinates. Returns null on a miss. Other hit kinds are
	 * returned unconverted.
	 */
	public pl a(bo start, bo end) {
		// Search the Emob for any blocks in the way.
		// First, convert start and end to EmobWorld coords.
		bo startInLocal = emob.convertToPosInLocalCoords(start);
		bo endInLocal = emob.convertToPosInLocalCoords(end);
		pl mop = emob.emobWorld.a(startInLocal, endInLocal);
		if(mop == null) { return null; }
		if(mop.a == aat.TILE) {
			// This process should take us back into the parent coords.
			Vector3i posHit = emob.convertToPosInParentCoords(new Vector3i(mop.b, mop.c, mop.d));
			mop.b = posHit.x;
			mop.c = posHit.y;
			mop.d = posHit.z;
			mop.f = emob.convertToPosInParentCoords(mop.f);
		} else { 
			System.err.println("Hit an entity within the EmobWorld. This shouldn't be happening");
		}
		return mop;
	}
	
	/** 
	 * Computes the offset between the given BB's corner points and
	 * the emob's points in parent coordinates.
	 */

	public boolean calculateOffset(wu bb, bo offset) {
		return CoordsUtil.calculateOffset(offset, 
			CoordsUtil.getBBPoints(new double[] { bb.a, bb.b, bb.c }, new double[] { bb.d, bb.e, bb.f }),
			CoordsUtil.getEmobPointsInParentCoords(emob));
	}
	
	/**
	 * Returns a new EmobBB grown by the given amounts on each side.
	 */
	
	public wu b(double growX, double growY, double growZ) {
        double minX = this.a - growX;
        double minY = this.b - growY;
        double minZ = this.c - growZ;
        double maxX = this.d + growX;
        double maxY = this.e + growY;
        double maxZ = this.f + growZ;
        return new EmobBB(emob, minX, minY, minZ, maxX, maxY, maxZ);
    }
	
	/**
	 * Tests the point against the block at its position in the emob's world.
	 */
	
	public boolean a(bo pos) {
		pos = emob.convertToPosInLocalCoords(pos);
		// Floor, not a cast alone, so negative local coordinates pick the block containing the
		// point, e.g. -0.3 gives block -1, not 0.
		return !emob.emobWorld.i((int)Math.floor(pos.a), (int)Math.floor(pos.b), (int)Math.floor(pos.c));
	}
}

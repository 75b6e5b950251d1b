package dalroto.emob;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.Emob;
import unnamed.EmobWorld;
import unnamed.EntityChange;
import unnamed.lv;
import unnamed.nn;
import unnamed.wu;
import unnamed.xd;

public class EmobManager {
						
	private static Map entitiesAboardEmobs = new HashMap();
	private static Set emobs = new HashSet();
		
	private static xd world;
		
	/**
	 * Only entities registered as aboard an emob get an offset stored; the dx, dy, dz are in
	 * parent coordinates. The list is unused here.
	 */
	public static void prepareToCalculateShipOffset(nn entity, double dx, double dy, double dz, List list) {
		Emob emob = (Emob)entitiesAboardEmobs.get(entity);
		if(emob != null) {
			emob.setCollidingEntityOffsetInParentCoords(dx, dy, dz);
		}
	}
	
	public static void changeWorld(xd newWorld) {
		world = newWorld;
		// Boarding records and the one-time list moves belong to the old world, so both are reset
		// on a world change.
		entitiesAboardEmobs.clear();
		tweakedEntities.clear();
		// Drop all emobs that are in neither an EmobWorld nor the new world.
		for(Iterator i = emobs.iterator(); i.hasNext(); ) {
			Emob emob = (Emob)i.next();
			if(!(emob.k instanceof EmobWorld) && emob.k != world) {
				i.remove();
			}
		}
		// Entity lookups in the world are widened to a radius of 2.
		xd.MAX_ENTITY_RADIUS = 2;
	}
		 	
	public static void registerEmob(Emob emob) {
		emobs.add(emob);
		System.out.println("Registered emob " + emobs); 
	}
	
	/**
	 * Unregisters the emob and every entity it lists as aboard, so no later lookup returns a
	 * removed emob.
	 */
	public static void removeEmob(Emob emob) {
		emobs.remove(emob);		
		for(Iterator i = emob.getEntitiesAboard().iterator(); i.hasNext(); ) {
			nn entity = (nn)i.next();
			entitiesAboardEmobs.remove(entity);			
		}
	}
		
	public static void registerEntityAboardEmob(nn entity, Emob emob) {
		entitiesAboardEmobs.put(entity, emob);
	}
	
	/**
	 * Only removes the mapping if it still points to this emob, so leaving an old emob cannot undo
	 * boarding a new one.
	 */
	public static void unregisterEntityAboardEmob(nn entity, Emob emob) {
		if(emob == entitiesAboardEmobs.get(entity)) {
			entitiesAboardEmobs.remove(entity);
		}
	}
		
	public static Emob getEmobAboard(nn entity) {
		Emob emob = (Emob)entitiesAboardEmobs.get(entity);
		if(emob == null) { return null; }
		// A dead emob or one no longer holding the entity yields null and drops the stale mapping.
		if(emob.G || !emob.isEntityAboard(entity)) { // This is a good time to clear out dead or in-transit entities.
			unregisterEntityAboardEmob(entity, emob);
			return null;
		}
		return emob;
	}
		
	/**
	 * Adds the emobs whose bounding box intersects the given one
	 * to entityList. Nothing is added if we're in an EmobWorld.
	 */
	
	public static void getEntitiesWithinAABBExcludingEntity(xd world, nn entity, wu boundingBox, List entityList)
    {
		if(!(world instanceof EmobWorld)) {		
			for(Iterator i = emobs.iterator(); i.hasNext(); ) {
				Emob emob = (Emob)i.next();
				if(emob == entity) { continue; } // We may be searching for collisions for the emob itself!
				if(emob.y.a(boundingBox)) {
					entityList.add(emob);
				}
			}
		}
    }
    	
    /**
     * Moves the entity to index 1 of the world's entity list,
     * once until the world changes.
     */
    
    public static Set tweakedEntities = new HashSet();
    
    /**
     * Index 1, or the end of a list that holds no other entity. Each entity is moved once until
     * changeWorld clears the set.
     */
    public static void tweakEntity(nn entity) {
    	if(!tweakedEntities.contains(entity)) {
			world.b.remove(entity);
			world.b.add(Math.min(1, world.b.size()), entity);    		
    		tweakedEntities.add(entity);
    	}
    }
		
	public static Map scheduledChanges = new HashMap();
	
	/**
	 * Schedule a change to an entity to be executed later.
	 * 
	 * @param change the change to schedule
	 */
	
	public static void scheduleChange(EntityChange change) {
		// Changes are grouped per entity and run in the order scheduled.
		List changes = (List)scheduledChanges.get(change.entity);
		if(changes == null) {
			changes = new ArrayList();
			scheduledChanges.put(change.entity, changes);
		}
		changes.add(change);
	}
	
	/**
	 * Run all the changes in the scheduledChanges map.
	 */
	
	public static void executeAllScheduledChanges() {
		for(Iterator i = scheduledChanges.values().iterator(); i.hasNext(); ) {
			List changelist = (List)i.next();
			for(Iterator j = changelist.iterator(); j.hasNext();) {
				EntityChange change = (EntityChange)j.next();
				change.execute();
			}
		}
		// The map is cleared only after all lists have run; a change scheduled during execution
		// would modify the map while it is being iterated.
		scheduledChanges.clear();
	}
	
	public static void executeScheduledChanges(nn entity) {
		lv.a("EmobManagerExecuteScheduledChange");
		// Removing before running means each change runs at most once.
		List changelist = (List)scheduledChanges.remove(entity);
		if(changelist != null) {
			for(Iterator i = changelist.iterator(); i.hasNext();) {
				EntityChange change = (EntityChange)i.next();
				change.execute();
			}
		}
		lv.b();
	}
	
    public static void updateAllPlayerWrappers(float partialTicks)
    {
    	// Update all the player wrappers on the emobs.
        for(Iterator i = emobs.iterator(); i.hasNext(); ) {
        	Emob emob = (Emob)i.next();
        	emob.emobPlayerEntity.update(partialTicks);
        }        	
    }
}

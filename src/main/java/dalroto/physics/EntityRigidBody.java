package dalroto.physics;

import com.jme3.math.Vector3f;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import dalroto.event.EventListener;

import unnamed.nn;

public abstract class EntityRigidBody implements EventListener{

	protected nn entity;
	
	/**
	 * Elements must be Actuators; applyForces casts each one and throws otherwise.
	 */
	List children = new ArrayList();
	/** Current total force accumulated from children.					**/
	private Vector3f force = new Vector3f();
	
	public EntityRigidBody(nn entity){
		this.entity = entity;
	}
	
	public abstract void onUpdate();
	
	@Override
	public Collection getChildren(){
		return children;
	}

	public abstract double getMass();
	
	/**
	 * Sums the forces of all children and adds the resulting
	 * acceleration to the entity's velocity.
	 */
	@SuppressWarnings("rawtypes")
	private void applyForces(){
		// Cleared first so the sum holds only this call's forces.
		force.set(0, 0, 0);
		for(Actuator a : (List<Actuator>) children)
			force.addLocal(a.getForce());
			
		// A mass of zero makes inverseMass infinite.
		double inverseMass = 1D/getMass();
		
		entity.r += force.x * inverseMass;
		entity.s += force.y * inverseMass;
		entity.t += force.z * inverseMass;
	}
	
	
	/**
	 * Adds an Actuator to this RigidBody and returns
	 * the method result of List#add().
	 * @param e
	 * @return result of List add
	 */
	public boolean addActuator(Actuator e){
		// Duplicates are allowed; an actuator added twice is summed twice.
		return children.add(e);
	}
}

package dalroto.physics;

import com.jme3.math.Vector3f;

import net.minecraft.client.Minecraft;

import dalroto.event.EventListener;

import unnamed.Emob;
import unnamed.ModLoader;

/**
 * Accumulates force and torque from events, then onUpdate turns them into velocity changes on the
 * Emob.
 */
public abstract class Actuator implements EventListener{

	/** The source of these Forces and Torques							**/
	protected Emob emob;
	
	/** Force applied during one tick of physics.						**/
	protected Vector3f force = new Vector3f();
	
	/** Torque applied during one tick of physics.						**/
	protected Vector3f torque = new Vector3f();

	protected Minecraft mc = ModLoader.getMinecraftInstance();

	public Actuator(Emob emob){
		this.emob = emob;
	}

	
/****************************	Force		***************************/

	
	public Vector3f getForce(){
		return force;
	}
	
	public Vector3f getTorque(){
		return torque;
	}

	
	/**
	 * Resets force and torque to (0,0,0)
	 */
	public void reset(){
		force.set(0F, 0F, 0F);
		torque.set(0F, 0F, 0F);
	}

	/**
	 * The actual physics calculations take place here. Before applying forces and torques,
	 * {@link #beforeApplyingForces()} is called and then afterwards, {@link #afterApplyingForces()}
	 * is called.
	 */
	public void onUpdate(){
		// When unusable, accumulated input is discarded rather than held for later.
		if(canUseActuator()){
			beforeApplyingForces();
			// Caps before applying, so the Emob never receives more than the capped value.
			capForces();
			applyForce(emob, force);
			applyTorque(emob, torque);
			// The default clears force and torque; overrides that do not call reset() carry force
			// into the next update.
			afterApplyingForces();
		}else{
			reset();
		}
	}

	/**
	 * Keeps force in the range of a predetermined interval.
	 */
	protected abstract void capForces();

	/**
	 * Any calculations before applying all the accumulated 
	 * forces and torques will be applied here.
	 */
	public void beforeApplyingForces() {};

	/**
	 * Resets any additional Forces before moving on to another actuator.
	 */
	public void afterApplyingForces(){
		reset();
	}
	
	/**
	 * Applies an external force to the entity
	 */
	public void applyForce(Emob entity, Vector3f force){
		// Velocity changes by force over mass, e.g. force.y 0.2 with mass 4 adds 0.05 to s.
		entity.r += force.x / entity.getMass();
		entity.s += force.y / entity.getMass();
		entity.t += force.z / entity.getMass();
	}
	public void applyTorque(Emob entity, Vector3f torque){
		// Only the y component is used, and it is added without dividing by mass.
		entity.angularVelocity.y += torque.y;
	}
	
	

	
/****************************	Events		***************************/

	
	/**
	 * Checks if the actuator can be used.
	 * @return true if the actuator's forces should be applied
	 */
	protected abstract boolean canUseActuator();

	/**
	 * @return the plural name of the actuator controlled by this class
	 */
	public abstract String getPluralName();
}

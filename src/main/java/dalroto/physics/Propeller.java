package dalroto.physics;

import java.util.Collection;

import dalroto.event.Event;
import dalroto.ships.Ship;
import dalroto.ships.ShipEvents;
import dalroto.util.StatusScreen;

public class Propeller extends Actuator{

	public Propeller(Ship ship){
		super(ship);
	}
	
	/** interval for overall velocity 											**/
	protected float[] speedInterval = new float[] { -10, 10 };
	
	/**
	 * Intensity of the propeller's acceleration. Its purpose is to serve
	 * as an increase factor in the overall speed of the ship.
	 */
	protected float propellerAcceleration = .1f;

	/**
	 * Intensity of propeller's deceleration.
	 */
	protected float propellerDeceleration = -.1f;

	/**
	 * Indicates whether the engine is turned on or off.
	 */
	protected float engineOn = 0F;

	/**
	 * Current velocity of the propeller.
	 */
	protected float propellerVelocity = 0f;

	/**
	 * Clamps to [-10, 10]; from 0, 100 accelerate() calls reach the cap.
	 */
	public void capVelocity(){
		if(propellerVelocity < speedInterval[0]){
			propellerVelocity = speedInterval[0];
		}else if(propellerVelocity > speedInterval[1]){
			propellerVelocity = speedInterval[1];
		}	
	}
	
	/**
	 * Increases the propeller's velocity
	 */
	public void accelerate(){
		propellerVelocity += propellerAcceleration;
		capVelocity();
		// The cast truncates toward zero, so 0.9 shows as 0.
		StatusScreen.INSTANCE.changeMessageLine("Engine power: " + (int) propellerVelocity, 1, 3);
	}

	/**
	 * Decreases the propeller's velocity
	 */
	public void decelerate(){
		propellerVelocity += propellerDeceleration;
		capVelocity();
		StatusScreen.INSTANCE.changeMessageLine("Engine power: " + (int) propellerVelocity, 1, 3);
	}

	/**
	 * Switches the engine on and off.
	 */
	public void switchEngine(){
		// Toggles between 0 and 1; switching on also gives one acceleration step.
		engineOn = (engineOn + 1) % 2;
		if(isEngineOn()){
			accelerate();
		}
		StatusScreen.INSTANCE.changeMessageLine("Engine " + (isEngineOn() ? "On" : "Off"), 1, 3);
	}

	public boolean isEngineOn(){
		return engineOn > 0;
	}
	
	@Override
	public boolean notify(Event event){
		if(((Ship) emob).isPlayerSeated()){
			if(isEngineOn()){
				// Forward and back are consumed only while the engine is on.
				if(event == ShipEvents.keyForwardPressed){
					accelerate();
					return true;
				}else if(event == ShipEvents.keyBackPressed){
					decelerate();
					return true;
				}
			}
			// The switch event returns false, so it stays available to further listeners.
			if(event == ShipEvents.keySwitchEnginePressed){
				switchEngine();
			}
		}
		return false;
	}
	
	@Override
	public Collection getChildren(){
		return null;
	}
	
	
	@Override
	public void onUpdate(){
		if(emob.A)
			propellerVelocity = 0;
		
		if(!isEngineOn()){
			// Engine off decays velocity about 1% per update: 10 falls to about 3.66 after 100
			// updates.
			propellerVelocity *= 0.9900000095367432;
		}
		
		double seatAngle = ((Ship) emob).getSeatAngle();
		
		// Heading plus seat angle minus 90 degrees, in radians; u 90 and seat 0 give 0, so
		// velocity 10 sets r to -0.3 and t to 0.
		double yawInRadians = ((emob.u + seatAngle  - 90D) / 180D) * Math.PI;
		emob.r = (float) (-0.03 * propellerVelocity * Math.cos(yawInRadians));
		emob.t = (float) (-0.03 * propellerVelocity * Math.sin(yawInRadians));
	}
	@Override
	protected boolean canUseActuator(){
		return isEngineOn();
	}
	@Override
	protected void capForces(){

	}
	
	@Override
	public String getPluralName(){
		return "Propellers";
	}
}

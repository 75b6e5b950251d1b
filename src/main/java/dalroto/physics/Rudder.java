/*
 * Steering actuator: while a player is seated, left and right key events set torque.y to -0.1 or
 * 0.1 and stop the event there. canUseActuator is always true, so Actuator.onUpdate adds the
 * torque to angular velocity and then resets it, giving one turn step per event.
 */
package dalroto.physics;

import java.util.Collection;

import dalroto.event.Event;
import dalroto.ships.Ship;
import dalroto.ships.ShipEvents;
import dalroto.util.IOUtil;
import dalroto.util.StatusScreen;

public class Rudder extends Actuator{

	public Rudder(Ship ship){
		super(ship);
	}
	
	/** The magnitude of every applied torque 				 				**/
	protected float torqueMagnitude = 0.1F;
	
	public void turnLeft(){
		// Assigns rather than adds, so several events in one tick don't stack.
		torque.y = (-torqueMagnitude);
		StatusScreen.INSTANCE.changeMessageLine("Heading: " + IOUtil.formatDecimal(emob.u), 0, 3);
	}

	public void turnRight(){
		torque.y = (torqueMagnitude);
		StatusScreen.INSTANCE.changeMessageLine("Heading: " + IOUtil.formatDecimal(emob.u), 0, 3);
	}
	
	@Override
	public boolean notify(Event event){
		if(((Ship) emob).isPlayerSeated()){
			if(event == ShipEvents.keyLeftPressed){
				turnLeft();
				return true;
			}else if(event == ShipEvents.keyRightPressed){
				turnRight();
				return true;
			}
		}
		return false;
	}

	@Override
	public Collection getChildren(){
		return null;
	}
	
	@Override
	public void beforeApplyingForces(){
	}

	@Override
	protected boolean canUseActuator(){
		return true;
	}
	@Override
	protected void capForces(){

	}
	
	@Override
	public String getPluralName(){
		return "Rudders";
	}
	
}

package dalroto.physics;

import dalroto.ships.Ship;
import dalroto.util.StatusScreen;

public abstract class Pump extends Actuator{
	public Pump(Ship emob){
		super(emob);
	}
	
	protected int prevNumActuators;
	
	
	/**
	 * Damping factor for vertical motion; it grows with the
	 * vertical velocity and is kept between 0 and maxD.
	 * 
	 * @param motionY
	 * @return the damping factor
	 */
	protected double calculateDamping(double motionY){
		// Linear as 0.6 + 2·motionY: 0 gives 0.6, -0.1 gives 0.4, -0.3 or lower gives 0, 0.1 or
		// higher gives 0.8.
		double minD = 0.6D;
		double maxD = 0.8D;
		double d = minD + ((maxD - minD) / 0.1D * motionY);
		if(d < 0D){
			d = 0D;
		}else if(d > maxD){
			d = maxD;
		}	
		return d;
	}
	
	/**
	 * How many pumps there are in the ship
	 * @return number of pumps
	 */
	public abstract int getNumActuators();

	@Override
	public void onUpdate(){
		int numActuators = getNumActuators();
		// Reports only on change; prevNumActuators starts at 0, so the first update with pumps
		// reports.
		if(prevNumActuators != numActuators){
			StatusScreen.INSTANCE.changeMessageLine("Number of active " + getPluralName() + " changed to " + numActuators, 0, 3);
			prevNumActuators = numActuators;
		}
		super.onUpdate();
	}
	
	@Override
	public void beforeApplyingForces(){
		emob.s *= calculateDamping(emob.s);
	};

}

package dalroto.physics;

import java.util.Collection;

import dalroto.event.Event;
import dalroto.ships.Ship;
import dalroto.util.Physics;

/**
 * This class is used by the {@link Ship} class to detect
 * the water level and apply forces that simulate the
 * physical properties of water.
 * 
 */
public class Water extends Actuator{

	public Water(Ship ship){
		super(ship);
	}
	
	protected void applyDamping(){
		float fractionOfShipUnderWater = getRealFractionOfShipUnderWater();
		float mass = emob.getMass();
		if(((Ship) emob).isShipInWater()){
			double damping = Physics.WATER_DAMPING;
			emob.r *= damping;
			emob.s *= Physics.getVerticalWaterDamping(mass); // drag in water for vertical movement
			emob.t *= damping;
		}else{
			emob.s *= Physics.AIR_DAMPING; // drag in air for vertical movement
		}
		
		emob.angularVelocity.y *= Physics.ANGULAR_DAMPING;
		
		float inverseMass = 1f / mass;
		// Fraction 0 or more, or an airship, scales force.y by 8/mass, e.g. mass 4 doubles it.
		if(fractionOfShipUnderWater >= 0F || ((Ship) emob).isAirship()){//is under water or is an Airship
			force.y *= (inverseMass * 8);
		}else{
			// Otherwise the factor is -(1 - 1/m)·f + 1/m; with f -1 and mass 4 it is 1, leaving
			// force unchanged.
			force.y *= -(1F - inverseMass) *  fractionOfShipUnderWater + inverseMass;
		}
	}
	
	public void applyBuoyancy(){
		
		
		// Area × submerged fraction × height × g, e.g. 10 × 0.5 × 2 × 0.025 = 0.25; fraction -1
		// makes it negative.
		force.y += ((Ship) emob).getHorizontalArea() * getRealFractionOfShipUnderWater() * ((Ship) emob).getHeightBlocks() * getGravityAcceleration();
	}
	
	/**
	 * Calculates the fraction of the ship under water and adds
	 * to it a wave height corresponding to the current time.
	 * @return A fraction between 0(or negative) and 1 of the ship partially or totally under water
	 */
	public float getRealFractionOfShipUnderWater(){
		float f = ((Ship) emob).getFractionOfShipUnderLiquid();
		// Waves are added only when water exists, so the result can leave the range 0 to 1.
		if(f > -1){ //-1 means undefined fraction; no water below
			f += getWaveHeight();
		}
		return f;
	}
	
	
	public float getWaveHeight(){
		// Ranges from -1.1 to 0.9 times the amplitude, biased downward by 0.1 amplitude.
		return (float) (Physics.WAVE_AMPLITUDE * (Math.sin(2 * Math.PI * Physics.WAVE_FREQUENCY * System.currentTimeMillis() / 1000D % (2 * Math.PI)) + Physics.WAVE_OFFSET));
	}
	
	protected void applyGravity(){
		// Proportional to mass, so after dividing by mass s drops by 0.025 per update before
		// scaling.
		force.y -= getGravityAcceleration() * emob.getMass();
	}
	
	public double getGravityAcceleration(){
		return Physics.GRAVITY_ACCELERATION;
	}
	
	@Override
	public boolean notify(Event e){
		return false;
	}
	
	@Override
	public Collection getChildren(){
		return null;
	}
	
	@Override
	public void beforeApplyingForces(){
		((Ship) emob).calculateFractionOfShipUnderLiquid();
		applyGravity();
		applyBuoyancy();
		applyDamping();	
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
		return "Waters";
	}
}

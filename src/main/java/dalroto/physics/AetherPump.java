/*
 * Vertical thrust for airships: jump and sneak events move force.y by 0.02 per aether pump block,
 * and capForces clamps it before Actuator.onUpdate applies it. afterApplyingForces does not call
 * reset, so the force carries across ticks until clamped.
 */
package dalroto.physics;

import java.util.Collection;

import dalroto.event.Event;
import dalroto.ships.BlockShip;
import dalroto.ships.Ship;
import dalroto.ships.ShipEvents;
import dalroto.util.IOUtil;
import dalroto.util.StatusScreen;

import unnamed.BlockManager;

public class AetherPump extends Pump{

	private static final double PUMP_FORCE = 0.02D;
	
	private float[] cap = new float[] { -3, 3 };

	public AetherPump(Ship ship){
		super(ship);
	}

	/**
	 * Applies a force upwards
	 */
	public void up(){
		// With 5 pumps, each event adds 0.1.
		force.y += PUMP_FORCE * getNumActuators();
		StatusScreen.INSTANCE.changeMessageLine("Aether Pump power: " + IOUtil.formatDecimal(force.y) + " Air Buoyancy: " + IOUtil.formatDecimal(emob.s), 2, 3);
	}

	@Override
	public int getNumActuators(){
		return ((Ship) emob).getBlockCount(BlockManager.blockShip, BlockShip.AETHER_PUMP);
	}
	
	/**
	 * Applies a force downwards
	 */
	public void down(){
		force.y -= PUMP_FORCE * getNumActuators();
		StatusScreen.INSTANCE.changeMessageLine("Aether Pump power: " + IOUtil.formatDecimal(force.y) + " Air Buoyancy: " + IOUtil.formatDecimal(emob.s), 2, 3);

	}

	@Override
	public void capForces(){
		int numPumps = getNumActuators();
		// With 5 pumps, force.y is held within -15 to 15; with no pumps it is pinned to 0.
		if(force.y < (cap[0] * numPumps)){
			force.y = (cap[0] * numPumps);
		}else if(force.y > (cap[1] * numPumps)){
			force.y = (cap[1] * numPumps);
		}
	}
	
	@Override
	public boolean notify(Event event){
		if(((Ship) emob).isPlayerSeated() && ((Ship) emob).isAirship()){
			if(event == ShipEvents.keyJumpPressed){
				up();
			}else if(event == ShipEvents.keySneakPressed){
				down();
			}
		}
		// Returning false lets the manager go on to getChildren, which is null here and skipped.
		return false;
	}
	
	@Override
	public Collection getChildren(){
		return null;
	}
	
	@Override
	public void afterApplyingForces(){
		// Past 90% under liquid on a non-submarine, a random amount below 0.05 is added to emob.s
		// each tick.
		if(((Ship) emob).getFractionOfShipUnderLiquid() > 0.9 && !((Ship) emob).isSubmarine()){
			emob.s += Math.random() * 0.05;
		}
	}
	@Override
	protected boolean canUseActuator(){
		return ((Ship) emob).isAirship();
	}

	
	@Override
	public String getPluralName(){
		return "Aether Pump";
	}
}

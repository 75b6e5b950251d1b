/*
 * Vertical control for submarines: with a seated player and some of the ship under liquid, jump
 * and sneak events move force.y by 0.01 per water pump block. capForces clamps it between -3 times
 * the pump count and 0, so the applied force only pushes down. As in AetherPump,
 * afterApplyingForces keeps the force instead of resetting it.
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

public class WaterPump extends Pump{

	private static final double PUMP_FORCE = 0.01D;
	
	private float[] cap = new float[] { -3, 0 };

	public WaterPump(Ship ship){
		super(ship);
	}

	/**
	 * Applies a force upwards
	 */
	public void up(){
		force.y += PUMP_FORCE * getNumActuators();
		StatusScreen.INSTANCE.changeMessageLine("Water Pump power: " + IOUtil.formatDecimal(force.y) + " Water Buoyancy: " + IOUtil.formatDecimal(emob.s), 1, 3);
	}

	@Override
	public int getNumActuators(){
		return ((Ship) emob).getBlockCount(BlockManager.blockShip, BlockShip.WATER_PUMP);
	}
	
	/**
	 * Applies a force downwards
	 */
	public void down(){
		force.y -= PUMP_FORCE * getNumActuators();
		StatusScreen.INSTANCE.changeMessageLine("Water Pump power: " + IOUtil.formatDecimal(force.y) + " Water Buoyancy: " + IOUtil.formatDecimal(emob.s), 1, 3);

	}

	@Override
	public void capForces(){
		int numPumps = getNumActuators();
		// With 4 pumps the range is -12 to 0, so up() can only lessen a downward force.
		if(force.y < (cap[0] * numPumps)){
			force.y = (cap[0] * numPumps);
		}else if(force.y > (cap[1] * numPumps)){
			force.y = (cap[1] * numPumps);
		}
	}
	
	@Override
	public boolean notify(Event event){
		if(((Ship) emob).isPlayerSeated() && ((Ship) emob).isSubmarine() && ((Ship) emob).getFractionOfShipUnderLiquid() > 0){
			if(event == ShipEvents.keyJumpPressed){
				up();
			}else if(event == ShipEvents.keySneakPressed){
				down();
			}
		}
		return false;
	}
	
	@Override
	public Collection getChildren(){
		return null;
	}
	
	@Override
	public void afterApplyingForces(){
		// Scales emob.s by 0.6 when emob.H() is true and any pump force is held.
		if(emob.H() && force.lengthSquared() > 0){
			emob.s *= 0.6;
		}
	}
	@Override
	protected boolean canUseActuator(){
		return ((Ship) emob).isSubmarine();
	}

	@Override
	public String getPluralName(){
		return "Water Pumps";
	}
}

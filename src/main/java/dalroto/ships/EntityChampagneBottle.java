/*
 * When this thrown entity hits a tile, it runs a ShipCreator from the hit coordinates. It then
 * calls world method g with 2002 at its rounded position and calls A() on itself. Hits of any
 * other type do nothing.
 */
package dalroto.ships;

import unnamed.aat;
import unnamed.acq;
import unnamed.av;
import unnamed.mod_ShipsAndBoats;
import unnamed.pl;
import unnamed.xd;

public class EntityChampagneBottle extends av{

	public EntityChampagneBottle(xd world,
			acq entityLiving) {
		super(world, entityLiving);
	}

	@Override
	protected void a(pl mop) {
		if (mop.a == aat.TILE) {
			// The size cap comes from mod_ShipsAndBoats.maxShipSizeInBlocks, and null is passed as
			// the third argument.
			ShipCreator creator = new ShipCreator(this.k, mod_ShipsAndBoats.maxShipSizeInBlocks, null);
			creator.createShip(mop.b, mop.c, mop.d);
			
            this.k.g(2002, (int)Math.round(this.o), (int)Math.round(this.p), (int)Math.round(this.q), 0);
			
			this.A();
		}
		
	}
}

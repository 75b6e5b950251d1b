/*
 * When the target is an Emob with a non-null objectMouseOver, a pending attack key triggers
 * onAttacked, or else a pending use-item key triggers onInteract, both passed the Emob's own
 * emobPlayerEntity.
 */
package dalroto.event;

import forge.IEntityInteractHandler;

import dalroto.ships.ShipEvents;

import unnamed.Emob;
import unnamed.nn;
import unnamed.yw;

public class EmobInteractHandler implements IEntityInteractHandler {

        @Override
        public boolean onEntityInteract(yw player, nn entity, boolean right) {
                if (entity instanceof Emob) {
                        Emob e = (Emob) entity;
                        if (e.objectMouseOver != null) {
                                if (ShipEvents.keyAttackPressed.happened())
                                        e.onAttacked(e.emobPlayerEntity);
                                else if (ShipEvents.keyUseItemPressed.happened())
                                        e.onInteract(e.emobPlayerEntity);
                        }
                }
                // Returns true for every entity, whether or not anything was triggered.
                return true;
        }

}

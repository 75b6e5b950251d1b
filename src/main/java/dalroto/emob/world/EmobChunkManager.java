/*
 * Subclass of rs that passes its world argument unchanged to the rs constructor.
 */
package dalroto.emob.world;

import unnamed.rs;
import unnamed.xd;

public class EmobChunkManager extends rs {

    public EmobChunkManager(xd world) {
        super(world);
    }

}

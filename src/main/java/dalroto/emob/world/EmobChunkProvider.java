/*
 * Extends ko, passing all constructor arguments to super, and overrides a(ca, int, int) to do
 * nothing.
 */
package dalroto.emob.world;

import unnamed.ca;
import unnamed.ko;
import unnamed.ua;
import unnamed.xd;

public class EmobChunkProvider extends ko implements ca {


    public EmobChunkProvider(xd world, ua chunkLoader, ca chunkProvider) {
        super(world, chunkLoader, chunkProvider);
    }

    @Override
    public void a(ca provider, int x, int z) {
    }

}

package dalroto.emob.world;

import unnamed.wq;
import unnamed.xd;

/**
 * World info whose time follows the parent world.
 */
public class EmobWorldInfo extends wq {

    private xd parentWorld;

    public EmobWorldInfo(wq worldInfo, xd parentWorld) {
        super(worldInfo);
        this.parentWorld = parentWorld;
    }

    @Override
    public void a(long time) {
        // ignored: the time is always taken from the parent world
    }

    /**
     * The time is read live from the parent world on every call.
     */
    public long f() {
        return parentWorld.w();
    }
}

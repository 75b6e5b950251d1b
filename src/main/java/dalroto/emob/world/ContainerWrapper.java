package dalroto.emob.world;

import unnamed.aak;
import unnamed.aan;
import unnamed.dd;
import unnamed.io;
import unnamed.yu;
import unnamed.yw;

/**
 * Wraps another container and forwards every overridden call to it, so subclasses only override
 * what they change.
 */
public abstract class ContainerWrapper extends dd {

    private dd container;

    public ContainerWrapper(dd container) {
        // These three fields are copied once, so later reassignment of them on the wrapped
        // container is not seen here.
        this.container = container;
        d = container.d;
        e = container.e;
        f = container.f;
    }

    @Override
    public boolean a(yw entityplayer, int id) {
        return container.a(entityplayer, id);
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || container.equals(obj);
    }

    @Override
    public yu b(int i) {
        return container.b(i);
    }

    @Override
    public aan a(int i, int j, boolean flag, yw entityplayer) {
        return container.a(i, j, flag, entityplayer);
    }

    @Override
    public void a(io iinventory) {
        container.a(iinventory);
    }

    @Override
    public void a(int i, aan itemstack) {
        container.a(i, itemstack);
    }

    @Override
    public void a(aan aitemstack[]) {
        container.a(aitemstack);
    }

    @Override
    public short a(aak playerInventory) {
        return container.a(playerInventory);
    }

    @Override
    public void a(short word0) {
        container.a(word0);
    }

    @Override
    public void b(short word0) {
        container.b(word0);
    }

    @Override
    public int hashCode() {
        return container.hashCode();
    }

    @Override
    public void a(yw entityplayer) {
        container.a(entityplayer);
    }

    @Override
    public String toString() {
        return container.toString();
    }

    @Override
    public void a() {
        container.a();
    }

    @Override
    public aan a(int i) {
        return container.a(i);
    }

    @Override
    public void a(int i, int j) {
        container.a(i, j);
    }
}

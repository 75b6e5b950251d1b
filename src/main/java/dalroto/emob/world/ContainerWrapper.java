/*
 * Abstract subclass of dd that forwards each overridden method to a wrapped dd, so a subclass can
 * replace chosen calls while the rest reach the wrapped object unchanged.
 */
package dalroto.emob.world;

import unnamed.aak;
import unnamed.aan;
import unnamed.dd;
import unnamed.io;
import unnamed.yu;
import unnamed.yw;

public abstract class ContainerWrapper extends dd {

    /**
     * Assigned only in the constructor, and every forwarded call goes to it; a null argument fails
     * at the first field copy.
     */
    private dd container;

    public ContainerWrapper(dd container) {
        this.container = container;
        // The inherited fields d, e and f take the wrapped object's values once, so a later
        // reassignment of those fields on the wrapped object is not seen here.
        d = container.d;
        e = container.e;
        f = container.f;
    }

    @Override
    public boolean a(yw player, int id) {
        return container.a(player, id);
    }

    @Override
    public boolean equals(Object obj) {
        // A wrapper equals itself and anything the wrapped object considers equal.
        return obj == this || container.equals(obj);
    }

    @Override
    public yu b(int index) {
        return container.b(index);
    }

    @Override
    public aan a(int index, int button, boolean shift, yw player) {
        return container.a(index, button, shift, player);
    }

    @Override
    public void a(io inventory) {
        container.a(inventory);
    }

    @Override
    public void a(int index, aan stack) {
        container.a(index, stack);
    }

    @Override
    public void a(aan stacks[]) {
        container.a(stacks);
    }

    @Override
    public short a(aak playerInventory) {
        return container.a(playerInventory);
    }

    @Override
    public void a(short transactionID) {
        container.a(transactionID);
    }

    @Override
    public void b(short transactionID) {
        container.b(transactionID);
    }

    /**
     * Delegates like equals, so a wrapper and its wrapped object report the same hash.
     */
    @Override
    public int hashCode() {
        return container.hashCode();
    }

    @Override
    public void a(yw player) {
        container.a(player);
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
    public aan a(int index) {
        return container.a(index);
    }

    @Override
    public void a(int id, int value) {
        container.a(id, value);
    }
}

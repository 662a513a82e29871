/*
 * Abstract set base whose removeAll goes to SetOps.removeAllFrom and whose retainAll rejects a
 * null collection, through getClass, before the inherited algorithm runs.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Collection;

public abstract class DelegatingAbstractSet extends AbstractSet {
    @Override
    public boolean removeAll(Collection collection) {
        return SetOps.removeAllFrom(this, collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        collection.getClass();
        return super.retainAll(collection);
    }
}

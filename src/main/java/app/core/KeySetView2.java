/*
 * Key-set view over a MapDelegate. Removal and iteration use the delegate's backing map when one
 * exists and fall back to the delegate otherwise, while clear, contains and size always go
 * straight to the delegate.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class KeySetView2 extends AbstractSet {

    public final MapDelegate map;
    public KeySetView2(MapDelegate map) {
        this.map = map;
    }

    public final void clear() {
        map.clear();
    }
    public final boolean contains(Object val) {
        return map.containsKey(val);
    }

    public final boolean remove(Object val) {

        Map m = map.getBackingMap();
        // Removing through the backing map's key set makes the change show in that map.
        if (m != null) return m.keySet().remove(val);

        // Without a backing map, any result other than MapDelegate.ABSENT counts as a removal.
        if (map.removeEntryFor(val) != MapDelegate.ABSENT) {
            return true;
        } else {
            return false;
        }
    }

    public final Iterator iterator() {

        MapDelegate o = map;
        Map map = o.getBackingMap();
        if (map != null) {
            Set ks = map.keySet();
            return ks.iterator();
        } else{
            // When there is no backing map, DefaultAction iterates the delegate itself.
            return new DefaultAction(o);
        }
    }

    public final int size() {
        return map.size();
    }
}

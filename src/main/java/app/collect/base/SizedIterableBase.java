/*
 * Abstract iterable whose emptiness check and iterator both go through the IndexedList a subclass
 * returns from getValues, so that list is the one source of elements. getValues is called again on
 * every check, and the nested SizedEntry base only holds a fixed count given at construction.
 */
package app.collect.base;

import java.util.Iterator;

import markers.KMappedMarker;

import org.jetbrains.annotations.NotNull;

public abstract class SizedIterableBase<K,V>
    implements java.lang.Iterable<V>, KMappedMarker {

    public final boolean isEmpty() {
        return getValues().size()==0;
    }
    @Override
    @NotNull
    public final Iterator<V> iterator(){
        Iterator<V> it = getValues().iterator();
        return it;
    }

    public abstract @NotNull IndexedList<V> getValues();

    public static abstract class SizedEntry<K,V,T extends V> {
        public final int count;

        public SizedEntry(int count) {
            this.count = count;
        }

    }
}

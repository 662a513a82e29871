/*
 * Iterates the entries of a multimap's backing map, turning each value list into a wrapped list
 * view tied to the multimap's valueListMap under the same key. It remembers the last returned
 * value collection so that remove() can drop the entry and empty that collection, and it allows
 * only one remove per next().
 */
package app.codec;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

public final class MapEntryIterator implements Iterator {
    public Collection currentValues;
    public final Iterator delegate;
    public final ActivityModule multimap;

    public MapEntryIterator(ActivityModule activityModule) {
        this.multimap = activityModule;
        this.delegate = activityModule.map.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.delegate.next();
        // Kept for remove(); values must be Lists, or the cast below throws ClassCastException.
        this.currentValues = (Collection) entry.getValue();
        Object key = entry.getKey();
        ListValueMultimap listMultimap = (ListValueMultimap) this.multimap.valueListMap;
        List list = (List) entry.getValue();
        // RandomAccess lists keep that marker through the RandomAccessValueList wrapper; other
        // lists get the plain WrappedValueList.
        WrappedValueList wrappedList = list instanceof RandomAccess
                ? new RandomAccessValueList(listMultimap, key, list, null)
                : new WrappedValueList(listMultimap, key, list, null);
        return new ImmutableMapEntry(key, wrappedList);
    }

    @Override
    public final void remove() {
        boolean z;
        Collection collection = this.currentValues;
        if (collection != null) {
            z = true;
        } else {
            z = false;
        }
        // Removes through the delegate iterator, then empties the removed collection itself;
        // nulling currentValues makes a second remove without next() throw.
        if (z) {
            this.delegate.remove();
            this.currentValues.size();
            this.currentValues.clear();
            this.currentValues = null;
            return;
        }
        throw new IllegalStateException("no calls to next() since the last call to remove()");
    }
}

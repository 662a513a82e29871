/*
 * Entry-set view over a multimap's backing map: membership tests go straight to that map's entry
 * set, iteration uses MapEntryIterator, and removal deletes the key from the valueListMap delegate
 * and empties the value collection it held.
 */
package app.codec;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapEntrySetView extends FriendsListHeader {
    public final ActivityModule multimap;

    public MapEntrySetView(ActivityModule activityModule) {
        this.multimap = activityModule;
    }

    @Override
    public final boolean contains(Object obj) {
        boolean contains = false;
        try {
            contains = this.multimap.map.entrySet().contains(obj);
        } catch (ClassCastException | NullPointerException e) {
            // entries of an unsupported type count as absent
        }
        // False both when the entry is missing and when the lookup threw.
        return contains;
    }

    @Override
    public final Iterator iterator() {
        return new MapEntryIterator(this.multimap);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!contains(obj)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        ActivityModule activityModule = this.multimap;
        // Only the key is used for removal; the entry's value is not compared again here.
        Object key = ((Map.Entry) Objects.requireNonNull(entry)).getKey();
        Object removed = null;
        try {
            removed = activityModule.valueListMap.delegate.remove(key);
        } catch (ClassCastException | NullPointerException e) {
            // keys of an unsupported type count as absent
        }
        Collection collection = (Collection) removed;
        // The removed collection is emptied in place, so anyone still holding that same collection
        // object sees it empty.
        if (collection != null) {
            collection.size();
            collection.clear();
        }
        // Reports success whenever contains() was true, even if no value collection came back from
        // the delegate.
        return true;
    }
}

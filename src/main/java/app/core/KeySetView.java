/*
 * Key-set view over a map whose values are collections. It keeps the owner's totalSize in step
 * when keys are removed. Equality and hashing come from the map's own key set.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;

public final class KeySetView extends AbstractMapView {
	
	public final MapOwner owner;
	
	public KeySetView(MapOwner mapOwner, MapDelegate mapDelegate) {
		super(mapDelegate);
		this.owner = mapOwner;
	}
	
	@Override
	public final void clear() {
		// Removes through the iterator rather than the map, so every removal goes through
		// EntryIterator.
		Iterator iterator = this.iterator();
		
		while (iterator.hasNext()) {
			iterator.next();
			iterator.remove();
		}
	}
	
	@Override
	public final boolean containsAll(Collection elements) {
		return this.map.keySet().containsAll(elements);
	}
	
	@Override
	public final boolean equals(Object other) {
		boolean ok = true;
		if (this != other) {
			if (!this.map.keySet().equals(other))
				ok = false;
		}
		return ok;
	}
	
	@Override
	public final int hashCode() {
		int hash = this.map.keySet().hashCode();
		return hash;
	}
	
	@Override
	public final Iterator iterator() {
		Iterator entries = this.map.entrySet().iterator();
		return new EntryIterator(this, entries);
	}
	
	@Override
	public final boolean remove(Object key) {
		// Clears the removed collection and subtracts its size from totalSize. A key whose
		// collection was empty still leaves the map but returns false.
		Collection<?> values = (Collection<?>) this.map.remove(key);
		if (values != null) {
			int removedCount = values.size();
			values.clear();
			this.owner.totalSize -= removedCount;
			if (removedCount > 0) {
				return true;
			}
		}
		return false;
	}
}

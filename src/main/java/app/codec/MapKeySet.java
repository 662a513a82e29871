/*
 * Set view over the keys of a DailyRewardRepository. contains, size and clear forward to the
 * repository. iterator and remove use the map from delegateOrNull when there is one, and otherwise
 * work on the repository through KeyIterator or removeKey. Changes made through this view change
 * the repository.
 */
package app.codec;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapKeySet extends AbstractSet {
    public final DailyRewardRepository backingMap;

    public MapKeySet(DailyRewardRepository dailyRewardRepository) {
        super();
        this.backingMap = dailyRewardRepository;
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean contains(Object object) {
        return this.backingMap.containsKey(object);
    }

    @Override
    public final Iterator iterator() {
        DailyRewardRepository dailyRewardRepository = this.backingMap;
        Map map = dailyRewardRepository.delegateOrNull();
        // With a delegate map, iteration follows that map's own key set; without one, KeyIterator
        // walks the repository.
        return map != null ? map.keySet().iterator() : new KeyIterator(dailyRewardRepository);
    }

    /**
     * Returns true only when a key was actually removed, on both the delegate and the in-place
     * branch.
     */
    @Override
    public final boolean remove(Object object) {
        DailyRewardRepository dailyRewardRepository = this.backingMap;
        Map map = dailyRewardRepository.delegateOrNull();
        if (map != null) {
            return map.keySet().remove(object);
        }
        // Without a delegate map the key is removed in place; NOT_FOUND marks an absent key.
        return dailyRewardRepository.removeKey(object) != DailyRewardRepository.NOT_FOUND;
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }
}

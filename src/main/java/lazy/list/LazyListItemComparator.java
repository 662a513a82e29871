/*
 * Orders measured lazy-list items by the positions of their keys in a KeyIndexMap.
 */
package lazy.list;

import app.ui4.KeyIndexMap;
import app.sorting.ComparisonUtils;

import java.util.Comparator;

public final class LazyListItemComparator<T> implements Comparator {
    public final KeyIndexMap keyMapper;

    public LazyListItemComparator(KeyIndexMap keyMapper) {
        this.keyMapper = keyMapper;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // o2's index is passed first, which reverses the order ComparisonUtils.compare would give
        // for (o1, o2); both arguments must be LazyListMeasuredItem.
        LazyListMeasuredItem provider1 = (LazyListMeasuredItem) o2;
        LazyListMeasuredItem provider2 = (LazyListMeasuredItem) o1;
        KeyIndexMap map = this.keyMapper;
        return ComparisonUtils.compare(map.indexOf(provider1.key), map.indexOf(provider2.key));
    }
}

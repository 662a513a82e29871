/*
 * Orders reflection Field objects by their names through ComparisonUtils.compareValues; passing
 * anything other than a Field raises ClassCastException.
 */
package app.descriptor;

import app.sorting.ComparisonUtils;

import java.lang.reflect.Field;
import java.util.Comparator;

public final class FieldNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj1, Object obj2) {
        String name1 = ((Field) obj1).getName();
        String name2 = ((Field) obj2).getName();

        return ComparisonUtils.compareValues(name1, name2);
    }
}

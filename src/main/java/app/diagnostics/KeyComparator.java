/*
 * Orders items by their BrandCategoryItem name and leaves the string comparison to the supplied
 * comparator. Elements must be BrandCategoryItem instances, otherwise compare throws
 * ClassCastException.
 */
package app.diagnostics;

import brand.localized.BrandCategoryItem;

import java.util.Comparator;

public final class KeyComparator<T> implements Comparator<T> {
    public final Comparator<? super String> delegate;

    public KeyComparator(Comparator<? super String> comparator) {
        this.delegate = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        return this.delegate.compare(((BrandCategoryItem) first).name, ((BrandCategoryItem) second).name);
    }
}

/*
 * Sorts RawPartnerBrand values by an Integer key taken from the wrapped CollectionEntity's
 * brandIds. The key comes from CollectionsKt.T(brandIds, brandId), or is null when brandIds is
 * null. ComparisonUtils.compareValues then compares the two keys. Both arguments are cast to
 * RawPartnerBrand, so any other element type throws ClassCastException.
 */
package app.discover.repository;

import com.lanlevan.lanlevan.models.brand.RawPartnerBrand;

import app.sorting.ComparisonUtils;
import collection2.CollectionEntity;

import java.util.Comparator;
import java.util.Set;

import kotlin.collections.CollectionsKt;

// Orders brands by their position in the collection's brand ids.
public final class BrandOrderComparator<T> implements Comparator {
    public final CollectionEntity order;

    public BrandOrderComparator(CollectionEntity collectionEntity) {
        this.order = collectionEntity;
    }

    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        RawPartnerBrand brand = (RawPartnerBrand) t;
        Integer valueOf = this.order.brandIds == null ? null : Integer.valueOf(CollectionsKt.T(this.order.brandIds, brand.brandId));
        RawPartnerBrand brand2 = (RawPartnerBrand) t2;
        Set<String> set2 = this.order.brandIds;
        // The second key is built the same way as the first; while brandIds is null it stays null.
        Integer valueOf2 = null;
        if (set2 != null) {
            valueOf2 = Integer.valueOf(CollectionsKt.T(set2, brand2.brandId));
        }
        return ComparisonUtils.compareValues(valueOf, valueOf2);
    }
}

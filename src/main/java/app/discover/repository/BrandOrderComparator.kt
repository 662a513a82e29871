/*
 * Orders partner brands by where their ids sit in a collection's brand id list.
 */
package app.discover.repository

import collection2.CollectionEntity
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand

internal class BrandOrderComparator(private val collection: CollectionEntity) : Comparator<RawPartnerBrand> {
    /**
     * Brands not in the list get index -1 and sort first. A null list makes all brands compare
     * equal.
     */
    override fun compare(o1: RawPartnerBrand, o2: RawPartnerBrand): Int =
        compareValues(collection.brandIds?.indexOf(o1.brandId), collection.brandIds?.indexOf(o2.brandId))
}

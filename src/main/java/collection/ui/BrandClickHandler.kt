/*
 * Click callback for a brand badge: records the click through the item's tracker, then forwards
 * the brand id.
 */
package collection.ui

import app.collections.CollectionBrand

class BrandClickHandler(
    private val item: CollectionBrand,
    private val onClick: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        item.analytics.clickTracker.track()
         onClick(item.brand.brandId)
    }
}

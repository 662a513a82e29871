package app.melrelin.ui

import app.shopping.CatalogDisplayItem

// Grid key built from the item's position followed by its barcode
object ProductGridKeyFunction : (Int, CatalogDisplayItem) -> Any {
    /**
     * For example, type 3 and barcode "abc" give "3:abc" (the catalog item has no id; the index keeps keys unique). Keys must stay unique within the grid.
     */
    override fun invoke(type: Int, partnerProductGridItemState: CatalogDisplayItem): Any =
        "$type:${partnerProductGridItemState.barcode}"
}

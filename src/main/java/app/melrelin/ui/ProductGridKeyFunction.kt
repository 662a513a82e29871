package app.melrelin.ui

import app.shopping.CatalogDisplayItem

// Grid key built from the item's position followed by its id
object ProductGridKeyFunction : (Int, CatalogDisplayItem) -> Any {
    /**
     * For example, type 3 and id "abc" give "3abc". Keys must stay unique within the grid.
     */
    override fun invoke(type: Int, partnerProductGridItemState: CatalogDisplayItem): Any =
        "$type${partnerProductGridItemState.id}"
}

package app.retailer.compose

import retail.ShelfState

/**
 * Key of a nearby retailer row: the retailer's id at the given index.
 */
class ItemKeyLambda(
    private val state: ShelfState.Ready.Shelf
) : Function1<Int, Any> {

    override fun invoke(index: Int): Any {
        // This assumes the index is within the retailer list. An id that appears twice would give
        // two rows the same key.
        return state.dorvaLio.get(index).id
    }
}

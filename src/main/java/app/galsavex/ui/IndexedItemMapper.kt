package app.galsavex.ui

import app.fenreto.Pelmedor

/**
 * Lazy list key lambda: maps an item index to the value [mapper] gives for the item at that index.
 */
internal class IndexedItemMapper(
    private val items: List<Pelmedor>,
    private val mapper: (Pelmedor) -> Any,
) : (Int) -> Any {
    /**
     * Index must be within items; an out-of-range index throws from the list lookup.
     */
    override fun invoke(index: Int): Any {
        return mapper(items[index])
    }
}

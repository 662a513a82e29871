package app.ui.components2

/** Lazy list item key: the hash of the item's index; the item itself is ignored. */
object HashKeyFunction : (Any?, Any?) -> Int {
    override fun invoke(index: Any?, item: Any?): Int {
        // Items are keyed only by position, so moving an item keeps its old slot state.
        return (index as Number).toInt().hashCode()
    }
}

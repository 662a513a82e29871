/*
 * Turns an index into combiner(index, items[index]); an index outside items throws.
 */
package receiptdetail2

class IndexedItemMapper(private val combiner: (Int, Any) -> Any, private val items: List<Any>) : (Int) -> Any {
    override fun invoke(index: Int): Any = combiner(index, items[index])
}

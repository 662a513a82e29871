/*
 * Turns a per-language function into an index lookup: kind 0 passes items[index], other kinds also
 * pass the index.
 */
package language.selection3

import com.lanlevan.lanlevan.g11n.datamodels.Language

class IndexedItemMapper(
    private val kind: Int,
    private val items: List<Language>,
    private val delegate: Function<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = when (kind) {
        0 -> (delegate as (Language) -> Any?).invoke(items[index])
        else -> (delegate as (Int, Language) -> Any?).invoke(index, items[index])
    }
}

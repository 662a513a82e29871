package app.fetch.list

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

/**
 * [ArrayAdapter] for string suggestions. When [filterThreshold] is set, filtering is
 * done by [SuggestionFilter]; otherwise the default [ArrayAdapter] filter is used.
 */
internal class FilterableStringAdapter(
    context: Context,
    itemList: ArrayList<String>,
    val filterThreshold: Int?
) : ArrayAdapter<String>(
    context, android.R.layout.simple_dropdown_item_1line,
    itemList
) {

    /**
     * Full copy of the starting items, kept apart from the adapter's list, which filtering may
     * narrow.
     */
    val originalItems = ArrayList<String>()

    /**
     * Keeps a copy of the full item list.
     */
    init {
        originalItems.addAll(itemList)
    }

    override fun getFilter(): Filter {
        // Any non-null threshold, zero included, picks SuggestionFilter; null keeps the default
        // filter.
        return filterThreshold?.let {
            SuggestionFilter(this)
        } ?: super.getFilter()
    }
}

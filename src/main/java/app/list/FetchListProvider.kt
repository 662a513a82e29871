package app.list

import androidx.lifecycle.LiveData
import app.fetch.list.ListItem

/**
 * A screen model whose rows a FetchListAdapter shows.
 */
interface FetchListProvider {
    /**
     * LiveData, so the adapter's rows follow each new list the model posts.
     */
    fun listItems(): LiveData<List<ListItem>>
}

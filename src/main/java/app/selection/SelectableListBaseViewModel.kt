package app.selection

import androidx.lifecycle.LiveData
import app.fetch.list.ListItem

/** A view model that supplies the items of a fetch list screen. */
interface SelectableListBaseViewModel {
    /**
     * Returns LiveData, so the screen follows changes to the items instead of reading them once.
     */
    fun getListItems(): LiveData<List<ListItem>>
}

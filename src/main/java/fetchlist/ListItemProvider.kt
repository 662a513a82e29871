package fetchlist

import androidx.lifecycle.LiveData
import app.fetch.list.ListItem

/** What gives a list screen its rows (the debug menu's view models). */
interface ListItemProvider {
    /**
     * The rows come as LiveData, so an observing screen sees later changes.
     */
    fun getListItems(): LiveData<List<ListItem>>
}

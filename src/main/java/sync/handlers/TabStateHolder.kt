/*
 * Keeps the selected feed tab in a StateFlow that starts at FeedSource.Unknown. onEvent updates it
 * and onStart resets it.
 */
package sync.handlers

import app.home.FeedSource
import kotlinx.coroutines.flow.MutableStateFlow

class TabStateHolder : EventHandler {

    private val tabState = MutableStateFlow<FeedSource>(FeedSource.Unknown)
    /**
     * Returns the mutable flow itself, so anyone holding it can also write the tab.
     */
    override fun getChannel(): MutableStateFlow<FeedSource> = tabState

    override fun onStart() {
        // Resets the selected tab
        tabState.value = FeedSource.Unknown
    }

    override fun onEvent(tab: FeedSource) {
        // StateFlow skips a value equal to the current one, so repeating the current tab notifies
        // no collectors.
        tabState.value = tab
    }
}

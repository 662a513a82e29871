/*
 * Loads data page by page. loadNextItems asks onRequest for the page at currentKey. When data
 * comes back, it gets the next key from getNextKey and passes the data and that key to onSuccess.
 * Loading and error results go to the first-page callbacks while currentKey still equals
 * initialKey, and to the paging callbacks after that. A loading flag drops calls that arrive while
 * a request is still running.
 */
package app.social

class DefaultPaginator<Key : Any, Item>(private val onRequest: suspend (nextKey: Key) -> app.environment.DataState<Item>,
                                        private val getNextKey: suspend (request: Item) -> Key,
                                        private val onSuccess: suspend (request: Item, atEndOfPaginator: Key) -> Unit,
                                        private val onError: suspend (error: Boolean) -> Unit,
                                        private val onNetworkError: suspend (error: Boolean) -> Unit,
                                        private val onPagingError: suspend (pagingError: Boolean) -> Unit,
                                        private val onLoading: suspend (loading: Boolean) -> Unit,
                                        private val onPagingLoading: suspend (pagingLoading: Boolean) -> Unit) {

    private var loading = false
    // The first page is always requested with key 0
    internal val initialKey: Key = 0 as Key
    internal var currentKey = initialKey

    suspend fun loadNextItems() {

        // A call made while another is still suspended in onRequest returns at once, so only one
        // page request runs at a time.
        if (loading) return

        loading = true

        // The paging indicator is raised only once a successful first page has moved currentKey
        // off the initial key.
        if(initialKey != currentKey)onPagingLoading(true)

        when(val result = onRequest(currentKey)) {

            is app.environment.DataState.StatusState.WithDataState -> {

                // currentKey moves forward before onSuccess runs, so onSuccess gets the key of the
                // following page, not the one just loaded.
                currentKey = getNextKey(result.data)

                onSuccess(result.data, currentKey)
            }

            is app.environment.DataState.LoadingState ->{
                // currentKey still holds the requested key here, because only the data branch
                // moves it forward.
                if(currentKey == initialKey) onLoading(true) else onPagingLoading(true)
            }

            is app.environment.DataState.ErrorState.NoConnectionState ->{
                if(currentKey == initialKey) onNetworkError(true) else onPagingError(true)
            }

            is app.environment.DataState.ErrorState ->{
                if(currentKey == initialKey) onError(true) else onPagingError(true)
            }
            // The other states (cancelled, default, without data) change nothing here.
            else -> Unit
        }

        // The flag is cleared after every result, errors included, so the next call can request
        // again.
        loading = false

        // Sent after every call, even after a first-page load that never raised the paging
        // indicator.
        onPagingLoading(false)
    }
}

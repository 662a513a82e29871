package app.social

import app.environment.DataState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The paginator advances its key only on data, and routes a failure by whether it hit the first page. */
class DefaultPaginatorTest {

    private val requested = mutableListOf<Int>()
    private val calls = mutableListOf<String>()
    private val answers = ArrayDeque<DataState<List<String>>>()

    /**
     * getNextKey adds the page's item count to the last requested key, so keys count items: 0 at
     * first, then 3 after three items.
     */
    private val paginator = DefaultPaginator<Int, List<String>>(
        onRequest = { key -> requested += key; answers.removeFirst() },
        getNextKey = { items -> requested.last() + items.size },
        onSuccess = { items, next -> calls += "success $items $next" },
        onError = { calls += "error $it" },
        onNetworkError = { calls += "network $it" },
        onPagingError = { calls += "pagingError $it" },
        onLoading = { calls += "loading $it" },
        onPagingLoading = { calls += "pagingLoading $it" },
    )

    @Test
    fun firstPageFailureIsFullScreenAndTheKeyIsRetried() = runBlocking {
        answers += DataState.ErrorState.NoConnectionState()
        answers += DataState.ErrorState.TimeoutState()
        answers += DataState.StatusState.WithDataState(200, listOf("a", "b"))
        paginator.loadNextItems()
        paginator.loadNextItems()
        paginator.loadNextItems()

        // The key stays 0 until data arrives, so a failed first page is retried at the same key.
        assertEquals(listOf(0, 0, 0), requested)
        // A first-page failure goes to onNetworkError or onError with true: no connection goes to
        // network, a timeout to error. Every load ends with pagingLoading false.
        assertEquals(
            listOf(
                "network true", "pagingLoading false",
                "error true", "pagingLoading false",
                "success [a, b] 2", "pagingLoading false",
            ),
            calls,
        )
    }

    @Test
    fun laterPageFailureGoesToThePagingCallbacks() = runBlocking {
        answers += DataState.StatusState.WithDataState(200, listOf("a", "b", "c"))
        answers += DataState.ErrorState.NoConnectionState()
        answers += DataState.LoadingState()
        paginator.loadNextItems()
        // Clearing here leaves only the later pages' calls to compare.
        calls.clear()
        paginator.loadNextItems()
        paginator.loadNextItems()

        // After three items the key is 3, and it stays 3 through both the error and the loading
        // answer.
        assertEquals(listOf(0, 3, 3), requested)
        // A later page reports pagingLoading true as it starts. Its failure goes to onPagingError,
        // and a loading answer only repeats pagingLoading true.
        assertEquals(
            listOf(
                "pagingLoading true", "pagingError true", "pagingLoading false",
                "pagingLoading true", "pagingLoading true", "pagingLoading false",
            ),
            calls,
        )
    }
}

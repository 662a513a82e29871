/*
 * Invoking it reads the held NavTab state once and calls onDismiss only when that value equals
 * NavTab.Discover.INSTANCE; otherwise it does nothing.
 */
package app.search

import androidx.compose.runtime.State
import app.pendingresult.NavTab
import kotlinx.coroutines.CoroutineScope

/**
 * Calls [onDismiss] when the selected tab is [NavTab.Discover].
 */
class SearchRouteEffect2(
    private val onDismiss: () -> Unit,
    private val isSearchIconVisible: State<NavTab>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        if (isSearchIconVisible.value == NavTab.Discover.INSTANCE) {
            onDismiss()
        }
    }
}

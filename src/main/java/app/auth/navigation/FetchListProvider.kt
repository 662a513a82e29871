package app.auth.navigation

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.search2.SearchState
import app.ui.topbar.TopBarIcons

/**
 * Top bar pieces: Route draws an app bar with a back icon, SearchBarLambda draws a search icon
 * button.
 */
internal sealed class FetchListProvider {
    @Composable
    operator fun invoke() {
        when (this) {
            is Route -> {
                val navigationIcon = TopBarIcons.backIcon(showBack = true)
                MerchantComposables.AppBar(
                    title = { CartActionBarLambda(title) },
                    navigationIcon = navigationIcon,
                    onNavigationClick = NavigateUpRef(navController),
                )
            }
            is SearchBarLambda -> {
                // Remembered on callback and state so the click lambda is rebuilt only when either
                // changes, and always calls back with the current state.
                val onClick = remember(callback, state) { { callback(state) } }
                IconButton(onClick = onClick) {
                    SearchBarIcon(callback, state)
                }
            }
        }
    }

    /**
     * The back button pops navController via NavigateUpRef.
     */
    internal class Route(val navController: NavHostController, val title: String) : FetchListProvider()

    internal class SearchBarLambda(val callback: (SearchState) -> Unit, val state: SearchState) : FetchListProvider()
}

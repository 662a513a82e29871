package app.auth.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.ui.topbar.BackNavigationTopBar

/**
 * Top bar pieces: Route draws an app bar with a back icon and a title. (Its other piece, a
 * search icon button, was an R8-merged half that nothing uses; it is not kept.)
 */
internal sealed class FetchListProvider {
    @Composable
    operator fun invoke() {
        when (this) {
            is Route -> BackNavigationTopBar(onBackPressed = NavigateUpRef(navController), title = title)
        }
    }

    /**
     * The back button pops navController via NavigateUpRef.
     */
    internal class Route(val navController: NavHostController, val title: String) : FetchListProvider()
}

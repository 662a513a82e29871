package app.nav.graph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * The Discover search destination (DiscoverRoute.SearchRoute; written from OffersNavGraph's call):
 * the entry's search screen, BrandSearchScreen, with the graph's handlers in the call's order.
 */
class SearchRouteComposable(
    val navController: NavHostController,
    val onHeaderClick: (Offset) -> Unit,
    val onSectionClick: (String) -> Unit,
    val onSelectItem: (String, Int, String) -> Unit,
    val onClickOffer: (String) -> Unit,
    val onCompleteResult: () -> Unit,
    val onSearchAction: (String) -> Unit,
    val onReactionAvatarClick: (String, Int) -> Unit,
    val showOffersPrompt: Boolean,
) {
    @Composable
    fun Content(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Arguments are positional, so their order must match BrandSearchScreen's parameters.
        // Adjacent handlers of the same type would swap silently.
        BrandSearchScreen(
            backStackEntry,
            navController,
            onHeaderClick,
            onSectionClick,
            onSelectItem,
            onClickOffer,
            onCompleteResult,
            onSearchAction,
            onReactionAvatarClick,
            showOffersPrompt,
        )
    }
}

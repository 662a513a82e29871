/*
 * Renders the collection detail destination, choosing between two layouts. It first obtains the
 * collection view model for the current back stack entry. In compact layout it shows
 * CollectionHeader, which receives the sort-chip callback. Otherwise it shows
 * BrandCollectionScreen, which receives reaction-icon and offer-reaction callbacks instead.
 */
package app.collectiondetail

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import collection.CollectionArgs
import collection.ui.BrandCollectionScreen
import collection.ui.CollectionHeader
import ads.model.Media

internal class CollectionNavHostContent(
    private val navController: NavController,
    private val args: CollectionArgs,
    private val compactLayout: Boolean,
    private val onBrandClick: (String) -> Unit,
    private val onOfferClick: (String) -> Unit,
    private val onReactionAvatarClick: (String, Int) -> Unit,
    private val onSortClick: () -> Unit,
    private val onClickTorraRixItem: (String, Media) -> Unit,
    private val onBackPress: () -> Unit,
    private val onOfferReactionClick: () -> Unit,
) {
    @Composable
    fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The view model is resolved from the entry, the controller and the fixed args.
        // BottomSheetContent resolves it through the same path.
        val viewModel =
            obtainCollectionDetailViewModel(
                backStackEntry = backStackEntry,
                navController = navController,
                args = args,
            )

        // With compact layout, sorting is reachable only through onSortChipClick. The wide layout
        // has no sort callback.
        if (compactLayout) {
            CollectionHeader(
                viewModel = viewModel,
                onBrandClick = onBrandClick,
                onOfferClick = onOfferClick,
                onReactionAvatarClick = onReactionAvatarClick,
                onSortChipClick = onSortClick,
                onClickTorraRixItem = onClickTorraRixItem,
                onBackPress = onBackPress,
            )
        } else {
            // Wraps the view model so that a tapped reaction icon is forwarded as a suspend call.
            val onReactionIconClick = ReactionIconClickHandler(viewModel)
            BrandCollectionScreen(
                viewModel = viewModel,
                onBrandClick = onBrandClick,
                onOfferClick = onOfferClick,
                onReactionIconClick = onReactionIconClick,
                onReactionAvatarClick = onReactionAvatarClick,
                onClickTorraRixItem = onClickTorraRixItem,
                onOfferReactionClick = onOfferReactionClick,
                onBackPress = onBackPress,
            )
        }
    }
}

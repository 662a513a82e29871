/*
 * Hosts the collection detail flow in its own navigation host so that the sort bottom sheet can
 * sit on top of the detail page. All screen callbacks are passed unchanged into
 * CollectionNavGraphBuilder, which declares the destinations.
 */
package app.collectiondetail

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import app.home.bottomnav.BottomSheetNavHost
import collection.CollectionArgs
import ads.model.Media

@Composable
fun CollectionScreen(
    args: CollectionArgs,
    compactLayout: Boolean,
    onBrandClick: (id: String) -> Unit,
    onOfferClick: (id: String) -> Unit,
    onReactionAvatarClick: (id: String, position: Int) -> Unit,
    onOfferReactionClick: () -> Unit,
    onClickTorraRixItem: (deepLink: String, media: Media) -> Unit,
    onBackPress: () -> Unit,
) {
    // This controller is separate from any outer app controller and is remembered across
    // recompositions, so the sheet's back stack stays local to this screen.
    val collectionNavHost = rememberNavController()
    // The start destination is the nested graph route, and that graph in turn starts at the detail
    // page.
    BottomSheetNavHost(
        navController = collectionNavHost,
        startDestination = CollectionDetailRoute.Graph.GRAPH.toRouteString(),
        builder =
            CollectionNavGraphBuilder(
                navController = collectionNavHost,
                compactLayout = compactLayout,
                args = args,
                onBrandClick = onBrandClick,
                onOfferClick = onOfferClick,
                onReactionAvatarClick = onReactionAvatarClick,
                onOfferReactionClick = onOfferReactionClick,
                onClickTorraRixItem = onClickTorraRixItem,
                onBackPress = onBackPress,
            ),
    )
}

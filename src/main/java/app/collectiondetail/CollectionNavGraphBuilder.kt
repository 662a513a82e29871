/*
 * Builds the nested navigation graph for a collection, with a detail page as its start and a
 * sorting bottom sheet as a second destination. It is passed as the builder lambda of
 * BottomSheetNavHost. The detail and sheet content objects are each created once per graph build
 * and then invoked for every composition of their destination. Sorting runs as a loop: the detail
 * page's sort chip navigates to the sheet route, and the sheet's close action navigates back up.
 */
package app.collectiondetail

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import collection.CollectionArgs
import ads.model.Media
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet

internal class CollectionNavGraphBuilder(
    private val navController: NavController,
    private val compactLayout: Boolean,
    private val args: CollectionArgs,
    private val onBrandClick: (String) -> Unit,
    private val onOfferClick: (String) -> Unit,
    private val onReactionAvatarClick: (String, Int) -> Unit,
    private val onOfferReactionClick: () -> Unit,
    private val onClickTorraRixItem: (String, Media) -> Unit,
    private val onBackPress: () -> Unit,
) : (NavGraphBuilder) -> Unit {
    @OptIn(ExperimentalMaterialNavigationApi::class)
    override fun invoke(builder: NavGraphBuilder) {
        with(builder) {
            // The graph's own route is GRAPH, which is the route CollectionScreen uses as its
            // start destination.
            navigation(
                startDestination = CollectionDetailRoute.CollectionDetail.COLLECTION_DETAIL.toRouteString(),
                route = CollectionDetailRoute.Graph.GRAPH.toRouteString(),
            ) {
                val detailContent =
                    CollectionNavHostContent(
                        navController = navController,
                        args = args,
                        compactLayout = compactLayout,
                        onBrandClick = onBrandClick,
                        onOfferClick = onOfferClick,
                        onReactionAvatarClick = onReactionAvatarClick,
                        onSortClick = NavigateToRouteAction(navController = navController),
                        onClickTorraRixItem = onClickTorraRixItem,
                        onBackPress = onBackPress,
                        onOfferReactionClick = onOfferReactionClick,
                    )
                composable(
                    route = CollectionDetailRoute.CollectionDetail.COLLECTION_DETAIL.toRouteString(),
                    deepLinks = CollectionDetailRoute.CollectionDetail.COLLECTION_DETAIL.buildNavDeepLinks,
                ) { backStackEntry ->
                    detailContent.invoke(this, backStackEntry)
                }

                val sortContent =
                    BottomSheetContent(
                        navController = navController,
                        args = args,
                    )
                // An accompanist bottom sheet destination. Its content lambda has a ColumnScope
                // receiver, which BottomSheetContent's extension invoke requires.
                bottomSheet(
                    route = CollectionDetailRoute.SortingBottomSheet.SORTING_BOTTOM_SHEET.toRouteString(),
                    deepLinks = CollectionDetailRoute.SortingBottomSheet.SORTING_BOTTOM_SHEET.buildNavDeepLinks,
                ) { backStackEntry ->
                    with(sortContent) {
                        invoke(backStackEntry)
                    }
                }
            }
        }
    }
}

package app.retailer.compose

import androidx.compose.ui.Modifier
import app.listeners.ResultListener
import androidx.compose.runtime.internal.ComposableLambdaImpl
import h1.e0_2
import androidx.compose.foundation.lazy.LazyListState
import retail.ShelfState
import retailer.NearbyRetailerPreview

/**
 * Adds the lidar shelf items to the lazy list for the current [ShelfState].
 */
class ShelfContentLambda(
    private val state: ShelfState,
    private val modifier: Modifier,
    private val secondaryModifier: Modifier,
    private val scope: LazyListState?,
    private val arguments: Map<String, Any>?,
    private val handler: ResultListener?,
    private val onAction: (() -> Unit)?,
    private val onItemClick: ((NearbyRetailerPreview) -> Unit)?
) : Function1<e0_2, Unit> {

    /**
     * Each branch adds items to the lazy list for one state, and the item keys stay fixed per
     * state, so a state change replaces the items rather than reusing the rows.
     */
    override fun invoke(itemScope: e0_2) {
        when (state) {
            // Location permission missing
            is ShelfState.RequestPermissions -> {
                // The secondary modifier is chained after the primary one, so it applies inside
                // it.
                val currentModifier = modifier.then(secondaryModifier)
                val onRequestPermission = ClickTrackingLambda(handler, arguments, onAction)
                e0_2.e(
                    itemScope,
                    "request_permission_card",
                    ComposableLambdaImpl(588519691, true, NoPermissionCardLambda(currentModifier, onRequestPermission)),
                    2
                )
            }

            // Default entry point card
            is ShelfState.Ready.Default -> {
                val currentModifier = modifier.then(secondaryModifier)
                val onClickAction = ViewTrackingLambda(handler, arguments, onAction)
                e0_2.e(
                    itemScope,
                    "lidar_default_entry_point",
                    ComposableLambdaImpl(-1933886048, true, StoresNearYouItemLambda(currentModifier, state, onClickAction)),
                    2
                )
            }

            // Nearby retailers list, with a "see more" item when there are more than four
            is ShelfState.Ready.Shelf -> {
                // The click lambdas are built before the items are added, so every retailer row
                // shares the same callback objects.
                val onRetailerClick = RetailerClickLambda(handler, arguments, onItemClick)
                val onSeeMore = SeeMoreTrackingLambda(handler, arguments, onAction)
                val retailers = state.dorvaLio
                // There is one item per nearby retailer, keyed by retailer id, so rows keep their
                // identity when the list order changes.
                e0_2.a(
                    itemScope,
                    retailers.size,
                    ItemKeyLambda(state),
                    ComposableLambdaImpl(-97171167, true, RetailerItemsLambda(state, arguments, scope, onRetailerClick)),
                    4
                )
                // The "see more" item is added only when there are five or more retailers. With
                // exactly four, no item is added.
                if (retailers.size > 4) {
                    e0_2.e(
                        itemScope,
                        "see_more_item",
                        ComposableLambdaImpl(2082593487, true, SeeMoreItemLambda(onSeeMore)),
                        2
                    )
                }
            }

            // Nothing to show
            is ShelfState.Empty -> { }

            // Loading placeholders
            is ShelfState.Loading -> {
                // Twenty placeholder rows with empty content. Each row's key comes from its index.
                e0_2.a(itemScope, 20, LoadingItemKeyLambda, ListComposables.emptyLambda, 4)
            }
        }
    }
}

/*
 * Builds the offer retailers screen inside CollapsibleHeader.CollapsibleHeaderScaffold. It
 * restores two saveable states, wraps one in a remembered selector read through derivedStateOf,
 * reads the refreshing flag from the view model, and turns the top bar, list, actions and header
 * into composable lambdas. The bottom content is built directly from the derived header state, the
 * selection state and many of the stored callbacks. Most constructor values pass through unchanged
 * to these pieces, while changedFlags is shifted and masked into the flag word given to the
 * scaffold.
 */
package app.offerdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import app.brands.Brand
import app.details.ItemDetails
import app.header.CollapsibleHeader
import app.header.CollapsibleHeaderState
import app.navigation.Navigator
import app.offers.OfferUiState
import app.offers.model.OfferEvent
import app.scaffold.ScaffoldState
import app.scroll.ScrollState
import app.theme.AppTheme
import app.tracking.ItemTracker
import app.tracking.TrackedItem
import app.types.BrandType
import app.viewmodel.OfferRetailersViewModel
import kotlinx.coroutines.CoroutineScope

class OfferRetailersContent(
    val viewModel: OfferRetailersViewModel,
    val onBack: () -> Unit,
    val scaffoldState: ScaffoldState,
    val scrollState: ScrollState,
    val changedFlags: Int,
    val offerRetailers: ItemTracker,
    val retailerState: OfferUiState,
    val headerState: CollapsibleHeaderState,
    val onRetailerClick: (String, Brand) -> Unit,
    val retailerPicker: (String) -> ItemDetails,
    val retailerContent: (Brand, Int) -> TrackedItem,
    val onRetailerSelected: suspend (OfferEvent) -> Unit,
    val onSearchChanged: (String, Int) -> Unit,
    val onFilterChanged: (String) -> Unit,
    val screenFlags: Int,
    val progressAnimation: State<Float>,
    val retailerSource: MutableState<Dp>,
    val navigator: Navigator,
    val onItemClick: (String) -> Unit,
    val showHeader: Boolean,
    val onAction: (BrandType, String) -> Unit,
    val progressValue: Float,
    val onRefresh: () -> Unit,
    val scrollOffset: Int,
    val itemBuilder: (Brand, Int) -> Unit,
    val coroutineScope: CoroutineScope,
    val onSort: (String, String) -> Unit,
    val onDismiss: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // With no inputs, rememberSaveable runs HeaderStateInitializer only when no saved
            // value exists, and otherwise restores the earlier value after configuration changes.
            val headerSavedState = rememberSaveable(arrayOf<Any>(), null, null, HeaderStateInitializer, composer, 6)

            // remember(headerSavedState) { ... }
            composer.startReplaceableGroup(1157296644)
            // The selector is rebuilt only when the saved header state object changes, so the same
            // instance backs the derived state across recompositions.
            val invalid = composer.changed(headerSavedState)
            var selector = composer.rememberedValue()
            if (invalid || selector == Composer.Empty) {
                selector = HeaderStateSelector(0, headerSavedState)
                composer.updateRememberedValue(selector)
            }
            composer.endReplaceableGroup()

            // Readers of this derived state recompose only when the selector's result changes, not
            // on every change the selector reads.
            val derivedHeaderState = derivedStateOf(selector as () -> Any?)
            val selectionSavedState = rememberSaveable(arrayOf<Any>(), null, null, SelectionStateInitializer, composer, 6)

            val modifier = Modifier.background(AppTheme.colors(composer).background.primary, RectangleShape).fillMaxSize(1.0f)

            // The cast requires isRefreshing to hold a Boolean; any other value throws
            // ClassCastException during composition.
            val isRefreshing = viewModel.isRefreshing.value as Boolean

            // composableLambda remembers each lambda under its key, so the scaffold receives the
            // same instance across recompositions while the captured values are updated.
            val topBar = composableLambda(
                composer, 548048256,
                OfferRetailersTopBar(onBack, changedFlags, offerRetailers, headerSavedState, viewModel, retailerState, headerState)
            )

            val listContent = composableLambda(
                composer, 1354926998,
                OfferRetailersListContent(
                    retailerState, onRetailerClick, retailerPicker, retailerContent, onRetailerSelected,
                    onSearchChanged, onFilterChanged, changedFlags, screenFlags, progressAnimation
                )
            )

            val actions = composableLambda(
                composer, -1185804651,
                OfferRetailersActions(
                    retailerState, retailerSource, viewModel, navigator, onItemClick,
                    showHeader, onAction, screenFlags, changedFlags
                )
            )

            val headerContent = composableLambda(composer, 890834340, CollapsibleHeaderContent(headerState))

            val bottomContent = OfferRetailersBottomContent(
                retailerState, progressValue, changedFlags, onRefresh, viewModel, scrollOffset,
                retailerContent, selectionSavedState, itemBuilder, coroutineScope, derivedHeaderState,
                onSort, screenFlags, onDismiss, retailerSource
            )

            // Example: changedFlags 0x70000 shifted right by 9 is 0x380, masked by 0x380 stays
            // 0x380, and or 0x36 yields 0x3b6.
            val flags = ((changedFlags shr 9) and 0x380) or 0x36

            // Argument order must match the scaffold's parameter list, since several lambdas share
            // a type and a swap would still compile.
            CollapsibleHeader.CollapsibleHeaderScaffold(
                topBar, listContent, onBack, modifier, viewModel, scaffoldState,
                null, null, false, null, null, null,
                actions, scrollState, headerContent, isRefreshing, bottomContent,
                composer, flags, 29056, 4032
            )
        }
    }
}

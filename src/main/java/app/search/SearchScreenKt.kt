package app.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.brandsearch.BrandSearchViewModel
import app.celebrations.ui.DiscoverNavigationAction
import app.counter.MultiActionLambda
import app.help2.OfferPreviewTapListener
import app.help2.ReactionAvatarClickListener
import app.lifecycle.ObserveLifecycleEvents
import app.nav.graph.ConditionalNavigation
import app.nav.graph.NavigateUpReferenceAlt
import discover.ui.NavigateToProductAction
import discover.ui.SearchNavigationAction
import noresults.NoResultsTapForwarder
import shop.ShopTapForwarder

/**
 * Hosts the brand search screen: gathers view model state and wires every tap, impression and
 * lifecycle callback into SearchScreenContent.
 */
@Composable
fun SearchScreen(
    viewModel: BrandSearchViewModel,
    searchQuery: String?,
    isOfferTabSelected: Boolean,
    onSearchBarPositioned: MultiActionLambda,
    onBrandTapped: (String) -> Unit,
    onOfferPreviewTapped: OfferPreviewTapListener,
    onOfferTapped: NavigateToProductAction,
    onPlayTapped: DiscoverNavigationAction,
    onShopTapped: SearchNavigationAction,
    onReactionAvatarClick: ReactionAvatarClickListener,
    onNoResultsTapped: ConditionalNavigation,
    onBackTapped: NavigateUpReferenceAlt,
) {
    // State
    val state = viewModel.uiState.collectAsStateWithLifecycle().value

    // Restarts whenever the query changes, so each new query argument is pushed to the view model
    // once per distinct value.
    LaunchedEffect(searchQuery, SearchQueryEffect(viewModel, searchQuery, null))
    // Keyed on the screen mode, so the effect reruns only when the mode flips, not on every state
    // emission.
    LaunchedEffect(state.screenMode, SearchModeEffect(state, onBackTapped, viewModel, null))
    // Keyed on Unit, so this runs once when the screen enters composition and is not restarted by
    // recomposition.
    LaunchedEffect(Unit, SearchStartEffect(viewModel, null))

    val reselectionState = viewModel.reselectionEvents.collectAsStateWithLifecycle()
    val reselectionEvent = reselectionState.value
    // The effect block is kept across recompositions until the state holder or the back callback changes
    val reselectionEffect = remember(reselectionState, onBackTapped) {
        ReselectionEffect(onBackTapped, reselectionState, null)
    }
    // Restarts for each new reselection event; the remembered block keeps the effect identity
    // stable between events.
    LaunchedEffect(reselectionEvent, reselectionEffect)

    // A fresh callback object is created on each recomposition; it reads the view model only, so
    // no screen state is captured.
    ObserveLifecycleEvents(onEvent = SearchLifecycleCallback(viewModel))

    val typedSearchTerm = viewModel.searchTermFlow.collectAsStateWithLifecycle().value

    // Arguments are positional, so their order must match the SearchScreenContent parameter list
    // exactly.
    SearchScreenContent(
        state,
        typedSearchTerm,
        viewModel::search,
        onSearchBarPositioned,
        BrandTapForwarder(viewModel, onBrandTapped),
        OfferPreviewTapForwarder(viewModel, onOfferPreviewTapped),
        onOfferTapped,
        PlayTapForwarder(0, viewModel, onPlayTapped),
        ShopTapForwarder(1, viewModel, onShopTapped),
        NoResultsTapForwarder(1, viewModel, onNoResultsTapped),
        onBackTapped,
        isOfferTabSelected,
        SearchConstants.brandCardSlotOne,
        SearchConstants.brandCardSlotTwo,
        SearchConstants.brandCardSlotThree,
        viewModel::generateBrandImpression,
        viewModel::generateOfferPreviewImpression,
        SearchImpressionCallback(viewModel),
        SearchClickCallback(viewModel),
        onReactionAvatarClick,
        SearchStateCallback(viewModel, 0),
        NoOpStringAction,
        SearchEventCallback(viewModel),
    )
}

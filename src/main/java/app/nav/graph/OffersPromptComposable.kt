/*
 * Draws Discover home. It resolves a title string and reads the prompt-completed argument from the
 * back stack entry, then shows one of two screens depending on showOffersPrompt. When the flag is
 * set, SearchContent gets navigation helpers built around navController, next to the caller's
 * callbacks. When it is not set, OffersScreen gets its own helpers plus two remembered adapters.
 */
package app.nav.graph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavHostController
import app.ads.carousel.TorraRixItem
import app.boost3.Boost
import app.discover2.OffersScreen
import app.discover2.SearchContent
import app.resources4.StringIds
import ui.strings.LocaleStrings
import impressions.ImpressionSource

class OffersPromptComposable(
    val showOffersPrompt: Boolean,
    val onHeaderClick: (Offset) -> Unit,
    val onClickOffer: (String) -> Unit,
    val onSectionClick: (String) -> Unit,
    val onPromptDismiss: (String) -> Unit,
    val onPromptAnswered: (String) -> Unit,
    val onClickAction: () -> Unit,
    val onReactionSelected: (String) -> Unit,
    val onDetailsResult: (String, String) -> Unit,
    val onCompleteResult: () -> Unit,
    val isPromptCompleted: Boolean,
    val onLaunchPrompt: () -> Unit,
    val onOpenDetails: (TorraRixItem, Int, ImpressionSource) -> Unit,
    val onClickBoost: (Boost, Int) -> Unit,
    val onSelectItem: (String, Int, String) -> Unit,
    val onOfferPageLoad: (TorraRixItem) -> Unit,
    val onReactionAvatarClick: (String, Int) -> Unit,
    val onOpenLink: (String) -> Unit,
    val navController: NavHostController,
    val onBackPress: (String) -> Unit
) {
    @Composable
    fun Content(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Resolved on each composition and handed to the search handler in either branch, so it is
        // needed whichever screen shows.
        val titleStringId = LocaleStrings.stringResource(StringIds.all_brands_title)
        // Kotlin's String?.toBoolean is true only for "true" in any letter case, so a missing
        // bundle, a missing key or any other text gives false. For example, true.toString() yields
        // "true" and reads back as true.
        val promptCompletedArg = backStackEntry.arguments?.getString("arg_offers_prompt_completed").toBoolean()

        // showOffersPrompt is fixed when this holder is built, so recomposition alone never
        // switches between the two screens.
        if (showOffersPrompt) {
            val searchPlaceholderHandler = SearchPlaceholderHandler(onOpenLink, navController, titleStringId)
            val deeplinkOrFallbackHandler = DeeplinkOrFallbackHandler(0, navController, onBackPress)
            val sectionNavAction = SectionNavAction(navController)
            val navigateToHomeAction = NavigateToHomeAction(navController)
            val deeplinkEventHandler = DeeplinkEventHandler(navController)
            val navigateToOffersAction = NavigateToOffersAction(navController)
            val navigateToSearchAction = NavigateToSearchAction(navController)
            val navigateToDiscoverLambda = NavigateToDiscoverLambda(navController)
            // Arguments are positional and many share function types, so reordering them still
            // compiles but routes events to the wrong handler; promptCompletedArg must stay first.
            SearchContent(
                promptCompletedArg,
                searchPlaceholderHandler,
                onHeaderClick,
                deeplinkOrFallbackHandler,
                sectionNavAction,
                onClickOffer,
                navigateToHomeAction,
                onSectionClick,
                deeplinkEventHandler,
                navigateToOffersAction,
                onPromptDismiss,
                onPromptAnswered,
                navigateToSearchAction,
                onClickAction,
                onReactionSelected,
                onDetailsResult,
                onCompleteResult,
                navigateToDiscoverLambda
            )
        } else {
            // Gets the same three values as SearchPlaceholderHandler in the other branch and
            // serves as OffersScreen's onSearch.
            val searchBarSubmit = SearchBarSubmitLambda(onOpenLink, navController, titleStringId)

            // remember keyed on onClickOffer returns the same wrapper across recompositions and
            // builds a new one only when a different onClickOffer arrives.
            val onOfferClickStable = remember(onClickOffer) { { offerId: String -> onClickOffer(offerId) } }
            // Adapts onClickAction to the (String) -> Unit shape that navigateAbandonFlow takes,
            // discarding the string.
            val onClickActionStable = remember(onClickAction) { { _: String -> onClickAction() } }
            // These three wrap navController and are created on every composition, unlike the two
            // remembered adapters above.
            val navigateToRoute = NavigateToRoute(navController)
            val navigateToDefaultRoute = NavigateToDefaultRoute(navController)
            val navigateUp = EventUriNavigator(navController)

            // The view model is left to OffersScreen's default (the compiled call's null in its slot), so the
            // arguments after it are named.
            OffersScreen(
                isPromptCompleted,
                promptCompletedArg,
                onError = onLaunchPrompt,
                onSearch = searchBarSubmit,
                onSearchBarPositioned = onHeaderClick,
                onClickTorraRixItem = onOpenDetails,
                onClickOffer = onOfferClickStable,
                onClickBrand = onSectionClick,
                onClickBoost = onClickBoost,
                onClickOfferPreview = onSelectItem,
                onUserSwipeTorraRixItem = onOfferPageLoad,
                navigateAbandonFlow = onClickActionStable,
                navigateOffersDemographicsPrompt = navigateToRoute,
                onReactionAvatarClick = onReactionAvatarClick,
                navigateToDorvaLio = navigateToDefaultRoute,
                navigateToRetailerDetails = navigateUp,
                navigateToCollectionDetails = onReactionSelected,
            )
        }
    }
}

/*
 * Renders the shop search screen. It builds SearchArgs with fixed screen and source values, takes
 * the placeholder from a string resource and hands SearchContent the constructor's callbacks. Only
 * the like action, the two back actions and the merchant selection are built from navController.
 */
package app.navigation.graph

import app.navigation.actions.NavControllerAction
import app.resources.R
import app.search.ui.SearchContent
import app.ui.resources.stringResource
import com.eldatra.search.data.api.models.SearchArgs

/**
 * Shop search screen content
 */
class SearchScreenContent(
    private val navController: ea.m0_2,
    private val onResultSelected: (p2.d_2) -> Unit,
    private val onBrandClicked: (brandId: String) -> Unit,
    private val onOfferSortSelected: (offerId: String, offerIndex: Int, sortMode: String) -> Unit,
    private val onOfferSelected: (offerId: String) -> Unit,
    private val onSocialPlaySelected: () -> Unit,
    private val onReactionsSelected: (offerId: String, offerIndex: Int) -> Unit
) : (a1.t_2, ea.m_2, y1.k_2, Int) -> Unit {
    override fun invoke(
        scope: a1.t_2,
        backStackEntry: ea.m_2,
        composer: y1.k_2,
        changed: Int
    ) {
        // The visible placeholder is always the shop tab string, whatever arguments arrive.
        val defaultSearchPlaceholder = stringResource(R.string.tab_bar_main_shop)
        val args = backStackEntry.a()
        // This optional argument is not used as the placeholder. It goes to deprecatedByFilter and
        // is null when absent.
        val searchPlaceholderArg = args?.getString("search_placeholder")

        val searchArgs = SearchArgs(
            searchScreen = "shop",
            searchSource = "search_bar",
            searchPlaceholder = defaultSearchPlaceholder,
            shouldAnimateKeyboard = true,
            deprecatedByFilter = searchPlaceholderArg
        )


        // Selecting a merchant builds the merchant graph URL with the SEARCH launch source. Back
        // and dismiss both pop one entry.
        SearchContent(
            searchArgs = searchArgs,
            merchantState = null,
            onNavigateUpWithFilterAction = onResultSelected,
            onQueryChangeAction = onBrandClicked,
            onOfferClickedAction = onOfferSortSelected,
            onDisplayTermsAction = onOfferSelected,
            onBackClickedAction = onSocialPlaySelected,
            onOfferLikedAction = NavControllerAction(navController, 3),
            onUserLikeBrandAction = onReactionsSelected,
            onDismiss = navController::navigateUp,
            onNavigateUpAction = navController::navigateUp,
            callTargetAction = MerchantSearchHandler(navController)
        )
    }
}

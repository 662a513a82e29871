/*
 * Chooses what the brand detail screen draws from the view model's UI state and passes the
 * navigation callbacks through to it. The state flow is collected against the lifecycle, and a
 * Loading value shows the placeholder. A Success value hands BrandStateContent three things: the
 * state, a second collected navigation flow and the view model's handlers. Taps flow back either
 * as view model method references or as action objects built around the view model.
 */
package app.brand.detail

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.brand.BrandDetailState
import com.lanlevan.lanlevan.brands.views.fragments.BrandDetailVideoAdAction
import com.lanlevan.lanlevan.brands.views.fragments.BrandNavigation
import com.lanlevan.lanlevan.brands.views.fragments.DiscoverNavigation
import com.lanlevan.lanlevan.brands.views.fragments.NavigateUpAction
import com.lanlevan.lanlevan.brands.views.fragments.ReactionListNavigation
import com.lanlevan.lanlevan.brands.views.fragments.ReactionListSortNavigation
import com.lanlevan.lanlevan.brands.views.fragments.ShareTextAction
import discover.viewmodels.BrandDetailViewModel

/**
 * Callers supply only the navigation actions, and every other handler comes from viewModel. The
 * same instance therefore owns both uiState and loadingStateFlow.
 */
@Composable
fun BrandScreen(
    viewModel: BrandDetailViewModel,
    toVideoAd: BrandDetailVideoAdAction,
    onReactionAvatarClick: ReactionListNavigation,
    onOfferReactionClick: DiscoverNavigation,
    onNavigateToOfferDetails: ReactionListSortNavigation,
    onNavigateToDifferentBrand: BrandNavigation,
    onInitiateBrandShare: ShareTextAction,
    onNavigateUp: NavigateUpAction,
) {
    // Reading value here makes each new emission recompose the screen. Collection pauses while the
    // lifecycle is below started, so the last shown state stays until it resumes.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value

    // Loading shows the placeholder and Success shows the content. Every other state draws nothing,
    // so the screen stays blank until a handled state arrives.
    when (uiState) {
        is BrandDetailState.Loading -> renderBrandDetail()
        is BrandDetailState.Success -> BrandStateContent(
            state = uiState,
            navigationState = viewModel.loadingStateFlow.collectAsStateWithLifecycle().value,
            onOfferImpressionEvent = viewModel::createOfferImpressionEvent,
            onOfferPressed = OfferTapAction(viewModel),
            onReactionIconClick = viewModel::onReactionIconClick,
            onReactionAvatarClick = onReactionAvatarClick,
            onOfferReactionClick = onOfferReactionClick,
            onBackPressed = onNavigateUp,
            onSharePressed = ShareBrandAction(viewModel),
            onBrandPressed = BrandAndLocationClickReference(viewModel),
            onClubPressed = viewModel::onClubClick,
            toVideoAd = toVideoAd,
            onNavigateToOfferDetails = onNavigateToOfferDetails,
            onNavigateToDifferentBrand = onNavigateToDifferentBrand,
            onInitiateBrandShare = onInitiateBrandShare,
            onResetNavState = viewModel::onResetNavState
        )
        else -> {}
    }
}

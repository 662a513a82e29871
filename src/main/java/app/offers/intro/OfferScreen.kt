/*
 * Composable that builds a view model from its arguments, draws the intro screen from that view
 * model's screen state, and turns each navigation state the view model emits into a call to one of
 * the caller's callbacks. The system back button and the intro screen's own exit both lead to
 * onExit.
 */
package app.offers.intro

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.nexus.landing.IntroScreen
import app.nexus2.NexusLandingViewModel
import checkout.ui.NavigationEvent
import offers.EntryPoint

@Composable
fun OfferScreen(
    isEligible: Boolean,
    sessionId: String,
    cardIndex: Int,
    cardCount: Int,
    source: EntryPoint,
    onExit: () -> Unit,
    onViewShopTerms: (String) -> Unit,
    onDeeplinkClicked: (String) -> Unit,
    onGenericError: (String) -> Unit,
    onClickOfferCard: (String) -> Unit,
) {

    BackHandler(onBack = onExit)

    // The assisted factory passes the screen arguments in only when the view model is created.
    // hiltViewModel keeps that instance across recompositions, so later changes to these
    // parameters do not reach it.
    val vm = hiltViewModel<NexusLandingViewModel, NexusLandingViewModel.Factory> { factory ->
        factory.create(
            args = NexusLandingViewModel.Args(
                isEligible = isEligible,
                sessionId = sessionId,
                cardIndex = cardIndex,
                cardCount = cardCount,
                source = source,
            )
        )
    }

    val uiState by vm.uiState.collectAsStateWithLifecycle()

    // Keyed on uiState, so the body runs again only when uiState changes to an unequal value. Each
    // new non-Idle state therefore fires its callback once.
    DisposableEffect(uiState) {
        when (val state = uiState) {
            is NavigationEvent.Exit -> onExit()
            is NavigationEvent.Deeplink -> onDeeplinkClicked(state.deeplink)
            is NavigationEvent.TermsBottomSheet -> onViewShopTerms(state.merchantId)
            is NavigationEvent.GenericError -> onGenericError(state.message)
            is NavigationEvent.OfferClicked -> onClickOfferCard(state.offerId)
            is NavigationEvent.Idle -> Unit
        }
        // Runs before the effect restarts for the next state, and when the screen leaves
        // composition, so the view model hears that the previous state was acted on.
        onDispose { vm.onNavEventHandled() }
    }

    IntroScreen(
        screenState = vm.screenState.collectAsStateWithLifecycle().value,
        onTermsClicked = vm::onTermsClicked,
        onUpdateAnimationProgress = vm::onIntroAnimationComplete,
        onExit = onExit,
    )
}

package app.account.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.automation.ui.SupportMenu
import app.helpcenter.callbacks.ContactSupportAction
import app.helpcenter.callbacks.FaqAction
import app.helpcenter.callbacks.PrivacyPolicyAction
import app.helpcenter.callbacks.ReceiptHelpAction
import app.helpcenter.callbacks.RewardsRulesAction
import app.helpcenter.callbacks.TermsAction
import app.helpcenter2.HelpCenterComposeViewModel
import app.helpcenter3.HelpCenterDestination

/**
 * The help center's landing page. Each action type navigates to the page its body names (they don't line up with the
 * parameter names): ContactSupportAction -> contact support, FaqAction -> my tickets, PrivacyPolicyAction -> support videos,
 * TermsAction -> FAQ, RewardsRulesAction -> terms of service, ReceiptHelpAction -> privacy.
 * (The menu's clicks call the view model's members (the other version's multi-receiver reference classes,
 * ViewActionReference & co., stay out); the route effect HelpCenterRouteEffect (decompiled suspend lambda) is written here
 * as the LaunchedEffect body it was.)
 */
@Composable
internal fun SupportScreen(
    navigateBack: () -> Unit,
    showSupportDataCollector: ContactSupportAction,
    showMyTickets: FaqAction,
    showSupportVideos: PrivacyPolicyAction,
    showFAQ: TermsAction,
    showTermsOfService: RewardsRulesAction,
    showPrivacyPolicy: ReceiptHelpAction,
    viewModel: HelpCenterComposeViewModel = hiltViewModel()
) {

    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val routeState = viewModel.state.collectAsStateWithLifecycle().value

    // Keyed on routeState, so the effect restarts and routes again each time the view model emits
    // a new route state; an equal state does not relaunch it.
    LaunchedEffect(routeState) {
        // Landing returns early, skipping the reset, so setting the landing destination does not
        // trigger another reset.
        when (routeState) {
            is HelpCenterDestination.LandingDestination -> return@LaunchedEffect
            is HelpCenterDestination.SupportDataCollectionDestination -> showSupportDataCollector()
            is HelpCenterDestination.MyTicketsDestination -> showMyTickets()
            is HelpCenterDestination.SupportVideoDestination -> showSupportVideos()
            is HelpCenterDestination.SupportFaqDestination -> showFAQ()
            is HelpCenterDestination.TermsOfServiceDestination -> showTermsOfService()
            is HelpCenterDestination.PrivacyDestination -> showPrivacyPolicy()
            else -> {}
        }
        // Once the destination has been handled, go back to the landing destination.
        viewModel.mutableState.value = HelpCenterDestination.LandingDestination.INSTANCE
    }

    val hasDevice = uiState.deviceApproved

    // Every menu callback acts on the one view model scoped to this screen.
    SupportMenu(
        uiState.hasUpdatedSupportTickets, hasDevice, navigateBack,
        viewModel::onContactUsClicked,
        viewModel::onMyTicketsClicked,
        viewModel::onSupportVideosClicked,
        viewModel::onFaqClicked,
        viewModel::onTermsOfServiceClicked,
        viewModel::onPrivacyClicked,
    )
}

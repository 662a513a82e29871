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
import app.renmetor.views.ViewActionReference
import app.social.friends.ClickActionReference
import app.social.friends.ErrorActionReference
import app.social.friends.AcceptRequestReference
import app.social.friends.SendRequestReference
import app.profile.onboarding.SelectionActionReference
import com.lanlevan.lanlevan.me.views.fragments.NavControllerAction

/**
 * Parameter names and their types do not line up by name, so each argument is passed positionally
 * into HelpCenterRouteEffect, and that order must be kept.
 */
@Composable
fun SupportScreen(
    navigateBack: NavControllerAction,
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
        // Argument order must match HelpCenterRouteEffect's parameter order, because several
        // callback types differ from the names they are bound to.
        HelpCenterRouteEffect(
            routeState,
            showSupportDataCollector,
            showMyTickets,
            showSupportVideos,
            showFAQ,
            showTermsOfService,
            showPrivacyPolicy,
            viewModel
        )
    }

    val hasDevice = uiState.deviceApproved

    // Each reference wraps the same view model, so every menu callback acts on the one instance
    // scoped to this screen.
    SupportMenu(
        uiState.hasUpdatedSupportTickets, hasDevice , navigateBack,
        ViewActionReference(viewModel),
        ClickActionReference(viewModel),
        ErrorActionReference(viewModel),
        AcceptRequestReference(viewModel),
        SelectionActionReference(viewModel),
        SendRequestReference(viewModel)

    )
}

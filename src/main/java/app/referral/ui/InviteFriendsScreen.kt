package app.referral.ui

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lanlevan.lanlevan.referral.views.fragments.InviteFriendsEntryPoint
import app.me.viewmodels.InviteFriendsViewModel

/**
 * The view model is keyed to the entry point through its assisted factory, so each entry point
 * gets its own instance.
 */
@Composable
fun InviteFriendsScreen(
    entryPoint: InviteFriendsEntryPoint,
    viewModel: InviteFriendsViewModel =
        hiltViewModel<InviteFriendsViewModel, InviteFriendsViewModel.Factory> { factory ->
            factory.create(entryPoint)
        },
    onShareWithTextClicked: () -> Unit,
    onShareWithEmailClicked: () -> Unit,
    onShareClicked: () -> Unit,
    onEnterReferralCodeClicked: () -> Unit,
) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    // The three share callbacks are passed by position and must stay in the parameter order of
    // showReferralState. A copied code needs nothing more (the row's action already shows it); the
    // FAQ link is wrapped so the view model is read when a user taps, not captured early.
    showReferralState(
        uiState,
        onShareWithTextClicked,
        onShareWithEmailClicked,
        onShareClicked,
        {},
        { viewModel.onTermsClicked() },
        onEnterReferralCodeClicked = onEnterReferralCodeClicked,
        onRetry = viewModel::onRetry,
    )
}

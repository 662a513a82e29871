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
    // showReferralState. The copy and terms callbacks are wrapped so the view model is read when a
    // user taps, not captured early.
    showReferralState(
        referralState = uiState,
        onShareWithTextClicked,
        onShareWithEmailClicked,
        onShareClicked,
        { viewModel.onCodeCopied() },
        { viewModel.onTermsClicked() },
        onEnterReferralCodeClicked = onEnterReferralCodeClicked,
        viewModel::onRetry,
    )
}

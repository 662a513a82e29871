/*
 * Composable referral-code step that passes a viewed event to displayErrorState, feeds form edits
 * to the view model, and lets HandleUiState run a ReferralCodeEntryEventHandler for each UI state.
 * It then renders the form with back, submit and skip actions.
 */
package app.onboarding2

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lanlevan.lanlevan.referral.viewmodels.ReferralCodeEntryLaunchSource
import composeeffects.HandleUiState
import formactions.FormValueChangedAction
import forms.rememberFormState
import onboardingcomponents.ReferralCodeEntryFormScreen
import app.auth.navigation.ClearGenderAction
import app.auth.navigation.SaveProfileAction
import onboarding2.OnboardingReferralViewModel
import app.referral.analytics.ReferralCodeEntryEvent
import rewards.errorview.displayErrorState

object ReferralCodeEntryScreens {
  @Composable
  fun ReferralCodeEntryContent(
    viewModel: OnboardingReferralViewModel = hiltViewModel(),
    onNavigateBack: () -> Unit,
    onSubmitted: SaveProfileAction,
    onSkip: ClearGenderAction,
  ) {
    // The viewed event is tagged with the onboarding launch source.
    displayErrorState(
      ReferralCodeEntryEvent.Viewed(ReferralCodeEntryLaunchSource.ONBOARDING),
      null,
    )
    val formState = rememberFormState(FormValueChangedAction(viewModel))
    // The State object itself, not just its value, goes to the event handler below.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    HandleUiState(uiState.value, ReferralCodeEntryEventHandler(onSkip, viewModel, onSubmitted, uiState))
    ReferralCodeEntryFormScreen(
      uiState.value,
      formState,
      onNavigateBack,
      viewModel::onSubmit,
      viewModel::onSkip,
    )
  }
}

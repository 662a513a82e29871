package app.onboarding2

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import backuploginevents.BackupLoginViewed
import composeeffects.HandleUiState
import formoptions.FormOptions
import forms.rememberFormState
import formtext.FormText
import onboardingcomponents.BackupLoginForm
import app.auth.navigation.NavigateToPhoneVerification
import app.auth.navigation.NavigateToSubtitleAction
import app.auth.navigation.OnboardingDismissAction
import app.auth.navigation.ShowMessageAction
import app.auth.navigation.SubmitVerificationAction
import onboarding2.OnboardingBackupLoginViewModel
import scopeholders.rememberCoroutineScopeHolder
import scopes.CoroutineScopeHolder
import rewards.errorview.ErrorComposables
import sharing.ShareHandler
import sharingimpl.DefaultShareHandler
import signinresults.GoogleSignInResultHandler

/**
 * Composable entry point for the backup login step of onboarding.
 */
object BackupLoginScreens {
  @Composable
  fun BackupLoginContent(
    viewModel: OnboardingBackupLoginViewModel = hiltViewModel(),
    onNavigateNext: SubmitVerificationAction,
    onNavigateBack: OnboardingDismissAction,
    onNavigateToDuplicateError: ShowMessageAction,
    onNavigateToGenericError: NavigateToSubtitleAction,
    onNavigateToNoConnectionError: NavigateToPhoneVerification,
    coroutineScopeHolder: CoroutineScopeHolder = rememberCoroutineScopeHolder(),
    share: ShareHandler = DefaultShareHandler(),
  ) {
    // Callbacks are wrapped so the event handler always calls the latest lambdas passed in, not
    // the ones from the first composition.
    val currentOnNavigateBack = rememberUpdatedState(onNavigateBack)
    val currentOnNavigateNext = rememberUpdatedState(onNavigateNext)
    val currentOnNavigateToDuplicateError = rememberUpdatedState(onNavigateToDuplicateError)
    val currentOnNavigateToGenericError = rememberUpdatedState(onNavigateToGenericError)
    val state = viewModel.uiState.collectAsStateWithLifecycle().value
    // The state is read once and passed both as the key and into the handler, so each new state is
    // dispatched with the value it was keyed on.
    HandleUiState(
      state,
      BackupLoginEventHandler(
        state,
        viewModel,
        onNavigateToNoConnectionError,
        currentOnNavigateNext,
        currentOnNavigateToDuplicateError,
        currentOnNavigateToGenericError,
      ),
    )
    val context = LocalContext.current
    // The sign-in result goes back to the view model through a handler created with mode 1.
    val googleSignInLauncher = rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), GoogleSignInResultHandler(viewModel, 1))
    // The email field starts empty; only the value-changed action and options are set.
    val formState = rememberFormState(
      FormText(6, "", 0L),
      null,
      null,
      EmailChangedAction(viewModel, 0),
      FormOptions(false, true, true),
      0,
    )
    // Records the backup login viewed event whenever this content is composed.
    ErrorComposables.displayError(
      BackupLoginViewed("onboarding_backup_login_viewed", null, null, 6),
      null,
    )
    BackupLoginForm(
      state,
      formState,
      viewModel::onSubmitEmail,
      GoogleSignInLaunchAction(0, viewModel, coroutineScopeHolder, googleSignInLauncher),
      SecondarySignInAction(viewModel, share, context),
      currentOnNavigateBack.value,
    )
  }
}

/*
 * Composable backup-login screen that collects the view model's UI state, wraps it with the
 * navigation callbacks in a BackupLoginEventHandler, and lets HandleUiState run that handler for
 * the current state. The form it renders sends email submits to the view model. It starts Google
 * sign-in through an activity-result launcher whose result also returns to the view model. It
 * starts callback sign-in with the injected callbackManager and the current context.
 */
package app.onboarding2

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import analytics2.AnalyticsEvent
import composeeffects.HandleUiState
import forms.rememberFormState
import onboardingcomponents.BackupLoginForm
import app.auth.navigation.NavigateToPhoneVerification
import app.auth.navigation.NavigateToSubtitleAction
import app.auth.navigation.OnboardingDismissAction
import app.auth.navigation.ShowMessageAction
import app.auth.navigation.SubmitVerificationAction
import com.eldatra.auth.data.api.models.UserAuthenticationMethod
import onboarding2.OnboardingBackupLoginViewModel
import rewards.errorview.displayErrorState

object BackupLoginScreens {
  /**
   * Default arguments are evaluated on each call, so without an explicit callbackManager a new
   * DefaultSignInCallbackManager is built on every recomposition.
   */
  @Composable
  fun BackupLoginContent(
    viewModel: OnboardingBackupLoginViewModel = hiltViewModel(),
    onNavigateNext: SubmitVerificationAction,
    onNavigateBack: OnboardingDismissAction,
    onNavigateToDuplicateError: ShowMessageAction,
    onNavigateToGenericError: NavigateToSubtitleAction,
    onNavigateToNoConnectionError: NavigateToPhoneVerification,
    signInClient: ActivitySignInClient = rememberActivitySignInClient(),
    callbackManager: SignInCallbackManager = DefaultSignInCallbackManager(),
  ) {
    // rememberUpdatedState returns a State refreshed with the newest lambda on each recomposition,
    // so the handler reads current callbacks; onNavigateToNoConnectionError is passed as the plain
    // value instead.
    val currentOnNavigateBack = rememberUpdatedState(onNavigateBack)
    val currentOnNavigateNext = rememberUpdatedState(onNavigateNext)
    val currentOnNavigateToDuplicateError = rememberUpdatedState(onNavigateToDuplicateError)
    val currentOnNavigateToGenericError = rememberUpdatedState(onNavigateToGenericError)
    val state = viewModel.uiState.collectAsStateWithLifecycle().value
    val eventHandler = BackupLoginEventHandler(
      state,
      viewModel,
      onNavigateToNoConnectionError,
      currentOnNavigateNext,
      currentOnNavigateToDuplicateError,
      currentOnNavigateToGenericError,
    )
    HandleUiState(state) { eventHandler() }
    // Read here because CompositionLocals can only be read during composition, not inside the
    // click lambda below.
    val context = LocalContext.current
    // The sign-in result goes back to the view model.
    val googleSignInLauncher = rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) { result -> viewModel.onSignInResult(result) }
    // The email field starts empty; each edit goes to the view model.
    val formState = rememberFormState(viewModel::onEmailChanged)
    // Records the backup login viewed event when this content enters the composition.
    displayErrorState(
      AnalyticsEvent("onboarding_backup_login_viewed"),
      null,
    )
    BackupLoginForm(
      state,
      formState,
      viewModel::onSubmitEmail,
      {
        // The chosen method is recorded before the sign-in intent from signInClient is launched.
        viewModel.onAuthMethodSelected(UserAuthenticationMethod.GOOGLE)
        googleSignInLauncher.launch(signInClient.signInIntent)
      },
      { viewModel.onCallbackSignInClick(callbackManager, context) },
      currentOnNavigateBack.value,
    )
  }
}

/*
 * Hosts the welcome screen's two sign-in choices and navigates on the view model's result. One
 * choice launches the sign-in client's intent through an activity-result launcher, which sends its
 * result back to viewModel.onSignInResult. The other choice hands the callback manager and context
 * to the view model. Each new uiState value restarts an effect that routes to the finished, error
 * or no-connection destination. Back presses go to onNavigateBack.
 */
package app.onboarding2

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.auth.navigation.LoginSource
import app.onboarding.AuthResultState
import app.onboarding.UserState
import app.onboarding4.WelcomeScreen
import onboarding2.AuthLoginViewModel

/**
 * The social login route ("welcome back"): the option of the previous login's source; its result
 * navigates on (finished sign-in, error sheet, no-connection sheet).
 */
@Composable
fun PhoneVerificationRoute(
    launchSource: LoginSource,
    viewModel: AuthLoginViewModel = hiltViewModel<AuthLoginViewModel, AuthLoginViewModel.Factory> { factory ->
        factory.create(launchSource)
    },
    onNavigateToError: (String) -> Unit,
    onNavigateToNoConnectionError: () -> Unit,
    onNavigateFinished: (UserState.ExistingOrCreatedUserState) -> Unit,
    onNavigateBack: () -> Unit,
    signInClient: ActivitySignInClient = rememberActivitySignInClient(),
    callbackManager: SignInCallbackManager = DefaultSignInCallbackManager(),
) {
    // Held as State so the navigation effect calls the newest callback, not one captured at an
    // earlier composition.
    val onNavigateToErrorState = rememberUpdatedState(onNavigateToError)
    val onNavigateFinishedState = rememberUpdatedState(onNavigateFinished)
    val context = LocalContext.current
    // The launcher is registered while composing and remembered across recompositions. The sign-in
    // click only launches it, and the activity result goes straight to the view model.
    val launcher = rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) { result -> viewModel.onSignInResult(result) }
    val navigationState = viewModel.uiState.collectAsStateWithLifecycle().value
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    BackHandler { onNavigateBack() }

    // Keyed on navigationState, so the effect runs again only when the collected state changes.
    // Recomposing with an equal state does not navigate twice.
    LaunchedEffect(navigationState) {
        // The Finished branch casts its state to ExistingOrCreatedUserState, so a Finished result
        // has to carry that type. Loading-style states fall to the else branch and do nothing.
        when (navigationState) {
            is AuthResultState.Finished -> onNavigateFinishedState.value(navigationState.state as UserState.ExistingOrCreatedUserState)
            is AuthResultState.Error -> {
                // The keyboard is hidden and focus is cleared before the error callback runs.
                keyboardController?.hide()
                focusManager.clearFocus()
                onNavigateToErrorState.value(navigationState.message)
            }
            // Unlike the other two destinations, this callback is used directly and not through
            // updated State, so the effect calls the lambda it captured when it started.
            AuthResultState.NoConnectionError -> onNavigateToNoConnectionError()
            else -> Unit
        }
    }

    // Positional arguments, in order: the collected login events, the client-intent launch, the
    // callback-manager sign-in, and back navigation.
    WelcomeScreen(
        viewModel.loginEvents.collectAsStateWithLifecycle().value,
        { launcher.launch(signInClient.signInIntent) },
        { viewModel.onCallbackSignInClick(callbackManager, context) },
        onNavigateBack,
    )
}

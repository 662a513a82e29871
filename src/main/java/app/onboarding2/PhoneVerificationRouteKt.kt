package app.onboarding2

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.auth.navigation.LoginSource
import app.onboarding.UserState
import authui.AuthLoginContent
import effects.OnStateChangedEffect
import navigation.ExternalNavigator
import navigationimpl.DefaultExternalNavigator
import onboarding2.AuthLoginViewModel
import signin.SignInClient
import signincompose.rememberSignInClient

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
    signInClient: SignInClient = rememberSignInClient(),
    externalNavigator: ExternalNavigator = DefaultExternalNavigator(),
) {
    // Held as State so AuthLoginNavigationEffect calls the newest callback, not one captured at an
    // earlier composition.
    val onNavigateToErrorState = rememberUpdatedState(onNavigateToError)
    val onNavigateFinishedState = rememberUpdatedState(onNavigateFinished)
    val context = LocalContext.current
    // The launcher result goes back to the view model, which decides what follows the sign-in.
    val launcher = rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) { result -> viewModel.onSignInResult(result) }
    val navigationState = viewModel.navigationState.collectAsStateWithLifecycle().value
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // Back presses are intercepted here and go only to onNavigateBack.
    BackHandler { onNavigateBack() }

    // Reacts only when navigationState changes, so one navigation value is handled once, not on
    // each recomposition.
    OnStateChangedEffect(
        navigationState,
        AuthLoginNavigationEffect(
            navigationState,
            onNavigateToNoConnectionError,
            keyboardController,
            focusManager,
            viewModel,
            onNavigateToErrorState,
            onNavigateFinishedState,
        ),
    )

    AuthLoginContent(
        viewModel.uiState.collectAsStateWithLifecycle().value,
        { signInClient.launchSignIn(launcher) },
        { externalNavigator.navigate(context, viewModel) },
        onNavigateBack,
    )
}

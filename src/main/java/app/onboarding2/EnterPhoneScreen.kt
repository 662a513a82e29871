/*
 * Hosts the sign-up landing screen. An AuthLandingViewModel is built through its assisted factory
 * with the launch source, and its state is collected and passed to SignUpScreen with one callback
 * per action. Activity-based sign-in goes through a result launcher whose result comes back to the
 * view model. Callback-based sign-in uses the callback manager, and external sign-in uses the app
 * launcher. A finished sign-in reaches onAuthenticated as a created or an existing user.
 */
package app.onboarding2

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import app.onboarding.UserState
import app.onboarding4.SignUpScreen
import onboarding2.AuthLandingViewModel
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

@Composable
fun EnterPhoneScreen(
    launchSource: PhoneVerificationLaunchSource?,
    viewModel: AuthLandingViewModel = hiltViewModel<AuthLandingViewModel, AuthLandingViewModel.AuthLandingViewModelFactory>(
        creationCallback = { factory -> factory.create(launchSource) }
    ),
    navigateToGenericError: (String) -> Unit,
    navigateToNoConnectionError: () -> Unit,
    navigateToEnterPhone: (PhoneVerificationLaunchSource) -> Unit,
    onAuthenticated: (UserState.ExistingOrCreatedUserState) -> Unit,
    onLegalTextClick: (String, String) -> Unit,
    activitySignInClient: ActivitySignInClient = rememberActivitySignInClient(),
    callbackManager: SignInCallbackManager = DefaultSignInCallbackManager(),
    externalAppLauncher: ExternalAppLauncher = rememberExternalAppLauncher(),
) {
    // rememberUpdatedState lets the lambdas built below call the latest function passed in after
    // recomposition, without those lambdas being rebuilt.
    val currentNavigateToGenericError by rememberUpdatedState(navigateToGenericError)
    val currentOnAuthenticated by rememberUpdatedState(onAuthenticated)
    val currentNavigateToEnterPhone by rememberUpdatedState(navigateToEnterPhone)
    val currentOnLegalTextClick by rememberUpdatedState(onLegalTextClick)

    // clearUserAndWait runs inside KeyedEffect, which is given no key argument here.
    KeyedEffect {
        viewModel.clearUserAndWait()
    }

    val context = LocalContext.current
    // The launcher is remembered across recompositions and is itself handed to
    // onActivitySignInClick to start the activity. Whatever result that activity returns is
    // forwarded to onActivitySignInResult.
    val launcher = rememberLauncherForActivityResult(StartActivityForResult()) { result ->
        viewModel.onActivitySignInResult(result)
    }

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // uiState does not update while the screen is in the background.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // The no-connection navigation is passed directly, while the other callbacks go through
    // rememberUpdatedState wrappers. SignUpScreen reports a finished sign-in as "user created",
    // a phone sign-up as the PhoneSignup source and the legal links as string ids.
    SignUpScreen(
        uiState,
        { userCreated ->
            currentOnAuthenticated(
                if (userCreated) UserState.ExistingOrCreatedUserState.UserCreated.INSTANCE
                else UserState.ExistingOrCreatedUserState.ExistingUser.INSTANCE
            )
        },
        { externalAppLauncher.launch(context) },
        { viewModel.onActivitySignInClick(activitySignInClient, launcher) },
        { viewModel.onCallbackSignInClick(callbackManager, context) },
        {
            // The view model is told of the phone sign-in first. Navigation to the enter-phone
            // route then follows with the PhoneSignup source.
            viewModel.onPhoneSignInClick()
            currentNavigateToEnterPhone(PhoneVerificationLaunchSource.PhoneSignup)
        },
        { left, right -> currentOnLegalTextClick(context.getString(left), context.getString(right)) },
        { viewModel.uiState.value = UserState.InitState.INSTANCE },
        { message -> currentNavigateToGenericError(message.orEmpty()) },
        navigateToNoConnectionError,
    )
}

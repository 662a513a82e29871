package onboarding2

import analytics.AnalyticsFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events6.AnalyticsEvents
import app.auth.navigation.LoginSource
import app.connectivity.ConnectionListener
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.onboarding.AuthContentState
import app.onboarding.AuthCredential
import app.onboarding.AuthOption
import app.onboarding.AuthStatus
import app.onboarding.FacebookSignInState
import app.onboarding.GenericAuthState
import app.onboarding.GoogleSignInState
import app.onboarding.NoConnectionState
import app.onboarding.UserState
import app.report.CoroutineUtils
import app.resources4.StringIds
import app.ui.util.CoroutineContextOwner
import auth.results.AuthenticationResult
import auth.results.UserFromTokenResult
import auth.results.UserFromTokenUnauthorized
import auth.usecases.AuthenticateUseCase
import com.eldatra.auth.data.api.models.UserAuthenticationMethod
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import localization.FetchLocalizationManager

/**
 * Turns a social sign-in into a user state and exposes it as UI status and login screen content.
 * The launch source fixes which social option and message the screen shows.
 */
class AuthLoginViewModel(
    launchSource: LoginSource,
    override val coroutineContextProvider: CoroutineContextProvider,
    private val analyticsRecorder: ResultListener,
    private val authenticate: AuthenticateUseCase,
    private val localizationManager: FetchLocalizationManager
) : ViewModel(), CoroutineContextOwner {

    /**
     * Single source of truth: both uiState and loginEvents are derived from this flow, so every
     * transition must be written here.
     */
    private val state = MutableStateFlow<UserState>(UserState.InitState)
    /**
     * The when covers both LoginSource values with no else, so a new source fails to compile until
     * it gets an option here. The source's enum name is formatted into the localized message.
     */
    val launchMessage = when(launchSource) {
        LoginSource.Facebook -> AuthOption.SocialAuthOption.FacebookAuthOption(
            message = String.format(
                localizationManager.getStringById(StringIds.previous_login_message),
                launchSource.name
            )
        )
        LoginSource.Google -> AuthOption.SocialAuthOption.GoogleAuthOption(
            message = String.format(
                localizationManager.getStringById(StringIds.previous_login_message),
                launchSource.name
            )
        )
    }
    /**
     * True only while a login request is running. Any other state, including errors, reads as not
     * loading.
     */
    private val loggedInFlow = state.map {
            it is UserState.LoadingState
        }

    private val authEventFlow = loggedInFlow.map { AuthContentState.LoadedState(
        launchMessage,
        it
    ) }

    /**
     * Stops collecting five seconds after the last subscriber leaves, so a configuration change
     * does not restart the upstream. Any state not listed, including LoadingState, shows as
     * InitStatus.
     */
    val uiState = state.map {
        when (it) {
            is UserState.ExistingOrCreatedUserState -> AuthStatus.FinishedStatus(it)
            is GenericAuthState -> AuthStatus.ErrorStatus(
                it.errorMessage ?: localizationManager.getStringById(StringIds.unknown_error_message)
            )
            is NoConnectionState -> AuthStatus.NoConnectionErrorStatus
            is FacebookSignInState -> AuthStatus.ErrorStatus(localizationManager.getStringById(StringIds.login_facebook_error))
            is GoogleSignInState -> AuthStatus.ErrorStatus(localizationManager.getStringById(StringIds.unknown_error_message))
            else -> AuthStatus.InitStatus
    } }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        AuthStatus.InitStatus,
    )

    val loginEvents: StateFlow<AuthContentState> =
        authEventFlow
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                AuthContentState.LoadingState,
            )

    fun onLogin(credentials: AuthCredential.SocialCredential) {
        val event = AnalyticsEvents.UpdateMeAction(
            credentials.provider,
            AnalyticsFlow.LOGIN
        )
        analyticsRecorder.onFinished(event)

        // Set before launching so the loading flag is already true before the request starts.
        state.value = UserState.LoadingState
        CoroutineUtils.launchBlock(this, this) {
            // The use case runs on its own provider's default context, and the result is written
            // back from the launching context.
            val result = withContext(authenticate.coroutineContextProvider.defaultContext()) {
                authenticate.authenticate(credentials)
            }
            // A null or false isNewUser counts as an existing user. Only an explicit true selects
            // UserCreated.
            state.value = when (result) {
                is UserFromTokenResult -> GenericAuthState(result.value)
                is UserFromTokenUnauthorized -> NoConnectionState
                is AuthenticationResult.Success -> if (result.value.isNewUser == true) UserState.ExistingOrCreatedUserState.UserCreated else UserState.ExistingOrCreatedUserState.ExistingUser
            }
        }
    }

    fun onAuthMethodSelected(authMethod: UserAuthenticationMethod) {
        // Only reports no connection. Execution continues, so the analytics event is still
        // recorded.
        if(!ConnectionListener.isNetworkAvailable) {
            // no network: switch to the no-connection state
            state.value = NoConnectionState
        }
        analyticsRecorder.onFinished(AnalyticsEvents.AuthMethodSelected(authMethod, AnalyticsFlow.LOGIN))
    }

    interface Factory {
        fun create(source: LoginSource): AuthLoginViewModel
    }
}

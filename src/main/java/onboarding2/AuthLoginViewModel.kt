/*
 * Drives the social sign-in screen: Google and Facebook results, or any social credential, feed
 * onLogin, which records an analytics event, sets a loading state and runs the authenticate use
 * case in a coroutine. A single private MutableStateFlow holds the authentication state. uiState
 * maps it to a result for the screen, and loginEvents maps it to a loading flag beside the launch
 * message. Both are shared in viewModelScope and keep their upstream for five seconds after the
 * last collector leaves.
 */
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
import app.onboarding.AuthenticationState
import app.onboarding.ContentItemState
import app.onboarding.AuthResultState
import app.onboarding.FacebookAuthState
import app.onboarding.GenericAuthState
import app.onboarding.GoogleAuthState
import app.onboarding.NoConnectionState
import app.onboarding.UserState
import app.viewmodel.launchWithContext
import android.content.Context
import androidx.activity.result.ActivityResult
import app.onboarding2.SignInCallbackManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import app.resources4.StringIds
import app.ui.coroutines.CoroutineContextOwner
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
import localization.FetchLocalizationManager

class AuthLoginViewModel(
    launchSource: LoginSource,
    override val coroutineContextProvider: CoroutineContextProvider,
    private val analyticsRecorder: ResultListener,
    private val authenticate: AuthenticateUseCase,
    private val localizationManager: FetchLocalizationManager
) : ViewModel(), CoroutineContextOwner {

    /**
     * Starts at InitState, which uiState shows as Init; every state change in this class is a
     * write to this one value, so the last write wins.
     */
    private val state = MutableStateFlow<AuthenticationState>(UserState.InitState.INSTANCE)
    /**
     * Built once from the source given at construction; the localized template is formatted with
     * launchSource.name, so a Google source gets a Google item whose subtitle carries that name.
     */
    val launchMessage = when(launchSource) {
        LoginSource.Facebook -> ContentItemState.Social.Facebook(
            subtitle = String.format(
                localizationManager.getStringById(StringIds.previous_login_message),
                launchSource.name
            )
        )
        LoginSource.Google -> ContentItemState.Social.Google(
            subtitle = String.format(
                localizationManager.getStringById(StringIds.previous_login_message),
                launchSource.name
            )
        )
    }
    /**
     * True only while the state is LoadingState; every other state, results included, maps to
     * false.
     */
    private val loggedInFlow = state.map {
            it is UserState.LoadingState
        }

    /**
     * Pairs the fixed launch message with the loading flag on each state change.
     */
    private val authEventFlow = loggedInFlow.map { AuthContentState.Loaded(
        launchMessage,
        it
    ) }

    /**
     * InitState and LoadingState fall to the else branch, so the screen sees Init both before and
     * during a sign-in; a GenericAuthState without a message falls back to the localized
     * unknown-error text, which a GoogleAuthState also shows.
     */
    val uiState = state.map {
        when (it) {
            is UserState.ExistingOrCreatedUserState -> AuthResultState.Finished(it)
            is GenericAuthState -> AuthResultState.Error(
                it.errorMessage ?: localizationManager.getStringById(StringIds.unknown_error_message)
            )
            is NoConnectionState -> AuthResultState.NoConnectionError
            is FacebookAuthState -> AuthResultState.Error(localizationManager.getStringById(StringIds.login_facebook_error))
            is GoogleAuthState -> AuthResultState.Error(localizationManager.getStringById(StringIds.unknown_error_message))
            else -> AuthResultState.Init
    } }.stateIn<AuthResultState>(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        AuthResultState.Init,
    )

    /**
     * Reads Loading until the first mapped value arrives, then Loaded for every state after that.
     */
    val loginEvents: StateFlow<AuthContentState> =
        authEventFlow
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                AuthContentState.Loading,
            )

    /**
     * The analytics event is sent and the loading state set before authentication begins, so the
     * screen shows loading while the use case runs.
     */
    fun onLogin(credentials: AuthCredential.SocialCredential) {
        val event = AnalyticsEvents.SocialAuthRequested(
            credentials.authMethod,
            AnalyticsFlow.LOGIN
        )
        analyticsRecorder.onFinished(event)

        state.value = UserState.LoadingState.INSTANCE
        launchWithContext(this) {
            // The use case runs on the default context of this view model's provider.
            val result = authenticate(credentials)
            // A null or false created-user indicator counts as an existing user. Only an explicit
            // true selects UserCreated.
            state.value = when (result) {
                is UserFromTokenResult -> GenericAuthState(result.userFacingMessage)
                is UserFromTokenUnauthorized -> NoConnectionState.INSTANCE
                is AuthenticationResult.Success -> if (result.user.isCreatedUserIndicator == true) UserState.ExistingOrCreatedUserState.UserCreated.INSTANCE else UserState.ExistingOrCreatedUserState.ExistingUser.INSTANCE
            }
        }
    }

    /**
     * Offline, the state becomes NoConnectionState but the method does not return, so the
     * FetchAuthRequested event is recorded either way.
     */
    fun onAuthMethodSelected(authMethod: UserAuthenticationMethod) {
        if(!ConnectionListener.isNetworkAvailable) {
            // no network: switch to the no-connection state
            state.value = NoConnectionState.INSTANCE
        }
        analyticsRecorder.onFinished(AnalyticsEvents.FetchAuthRequested(authMethod))
    }

    /** Google: the account's server auth code signs in; a failed or cancelled sign-in shows the Google error. */
    fun onSignInResult(result: ActivityResult) {
        try {
            // getResult throws ApiException when the sign-in task failed, which the catch below
            // turns into a GoogleAuthState carrying it; a successful account without a server auth
            // code yields null.
            val authCode = GoogleSignIn.getSignedInAccountFromIntent(result.data).getResult(ApiException::class.java)?.serverAuthCode
            // A missing code sets GoogleAuthState with no exception; a present one goes through
            // onLogin as a Google credential.
            if (authCode == null) state.value = GoogleAuthState() else onLogin(AuthCredential.SocialCredential.Google(authCode))
        } catch (e: ApiException) {
            state.value = GoogleAuthState(e)
        }
    }

    /** Facebook: the login goes to [callbackManager]; its failure shows the Facebook error. */
    fun onCallbackSignInClick(callbackManager: SignInCallbackManager, context: Context) {
        // The first lambda receives the token on success and logs in through onLogin; the trailing
        // lambda runs on failure and sets FacebookAuthState, which uiState shows as the Facebook
        // error text.
        callbackManager.logIn(context, { token -> onLogin(AuthCredential.SocialCredential.Facebook(token)) }) {
            state.value = FacebookAuthState()
        }
    }

    /**
     * Lets callers build the view model for a given LoginSource, which fixes launchMessage for its
     * lifetime.
     */
    interface Factory {
        fun create(source: LoginSource): AuthLoginViewModel
    }
}

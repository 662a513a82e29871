/*
 * Drives the sign-in landing screen: it reports app-launch timings once per tracker when built,
 * exposes a ui state stream, and turns Google, Facebook and phone button presses into analytics
 * events and login attempts. Every screen change goes through uiState, a MutableStateFlow of
 * AuthenticationState, and state wraps it with the html privacy text through UserCredentialsFlow,
 * shared in viewModelScope. A social login moves uiState to loading, waits for clearUserAndWait,
 * then calls authenticate and maps the result to a created-user, existing-user, generic-error or
 * no-connection state. Google sign-in takes two calls: onActivitySignInClick launches an intent,
 * and its ActivityResult must be passed back to onActivitySignInResult.
 */
package onboarding2

import android.content.ContentResolver.SCHEME_ANDROID_RESOURCE as ANDROID_RESOURCE
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.alert.AlertDialogController
import app.events.AlertDialogEvent
import app.resources4.StringIds
import app.analytics.events6.AnalyticsEvents
import analytics.AnalyticsFlow
import auth.results.AuthenticationResult
import auth.results.UserFromTokenResult
import auth.results.UserFromTokenUnauthorized
import app.connectivity.ConnectionListener
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.onboarding2.ActivitySignInClient
import app.onboarding2.SignInCallbackManager
import app.onboarding.AuthCredential
import app.onboarding.AuthLandingUiState
import app.onboarding.AuthenticationState
import app.onboarding.GenericAuthState
import app.onboarding.NoConnectionState
import app.onboarding.UserState
import app.onboarding.UserState.ExistingOrCreatedUserState
import app.onboarding.UserState.InitState
import app.onboarding.UserState.LoadingState
import app.result.ApiRequestInfo
import app.telemetry.StartupTimingTracker
import app.ui.coroutines.CoroutineContextOwner
import app.viewmodel.launchWithContext
import auth.usecases.AuthenticateUseCase
import auth.usecases.ClearUserAndWaitUseCase
import com.eldatra.auth.data.api.models.UserAuthenticationMethod
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fetch.requests.RequestHeaders
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import localization.FetchLocalizationManager

/**
 * launchSource is supplied per instance through the factory below, while the other dependencies
 * are injected; launchTimingsCollector is read only in init and is not kept as a property.
 */
class AuthLandingViewModel @AssistedInject constructor(
    @Assisted val launchSource: PhoneVerificationLaunchSource?,
    val fetchUrlManager: ApiRequestInfo,
    val alertDialogHandler: AlertDialogController,
    headerFactory: RequestHeaders,
    launchTimingsCollector: StartupTimingTracker,
    val authenticate: AuthenticateUseCase,
    val localizationManager: FetchLocalizationManager,
    override val coroutineContextProvider: CoroutineContextProvider,
    val analyticsRecorder: ResultListener,
    val clearUserAndWait: ClearUserAndWaitUseCase
) : ViewModel(), CoroutineContextOwner {

    /**
     * Callers get instances through create, which supplies launchSource while Dagger fills in the
     * rest.
     */
    @AssistedFactory
    interface AuthLandingViewModelFactory {
        fun create(launchSource: PhoneVerificationLaunchSource?): AuthLandingViewModel
    }

    val enabled: Boolean = true

    init {
        launchTimingsCollector.sessionId = "landing"
        launchTimingsCollector.recordEnd(StartupTimingTracker.Milestone.LAUNCH_TIME, System.currentTimeMillis())
        // The app_launch event is sent once per tracker; started is set only after send, so a
        // throwing send leaves it unset for a later instance.
        if (!launchTimingsCollector.started) {
            // LinkedHashMap keeps insertion order, so the payload lists the common data first,
            // then eventType, then the milestones in enum order, then launch_dest.
            val json = LinkedHashMap<String, Any?>()
            launchTimingsCollector.fetchEventJsonBuilder.addCommonData(json)
            json["eventType"] = "app_launch"
            for (type in StartupTimingTracker.Milestone.values()) {
                // A missing timestamp is skipped. For example, APP_SETUP at 6000 ms is dropped
                // while any other milestone at 6000 ms is kept, and a negative value is always
                // dropped.
                val duration = launchTimingsCollector.timestamps[type.id]
                // App setup only counts up to 5 s, every other timing up to 90 s
                val maxDuration = if (type.id == StartupTimingTracker.Milestone.APP_SETUP.id) 5000L else 90000L
                if (duration != null && duration in 0L..maxDuration) {
                    json[type.id] = duration
                }
            }
            // Always true here since sessionId was set just above, so launch_dest is always
            // "landing".
            if (launchTimingsCollector.sessionId.isNotEmpty()) {
                json["launch_dest"] = launchTimingsCollector.sessionId
            }
            launchTimingsCollector.sendWebSocketEvent.sendEvent(json)
            launchTimingsCollector.started = true
        }
    }

    /**
     * Built once, on first read, by AuthHtmlTemplate.privacy from a drawable uri and the
     * htmlForm.blackText of both urls. The initial value of state reads it, so it is evaluated
     * while the view model is constructed.
     */
    val lazyState: String by lazy {
        run {
            val signInDrawable = R.drawable.hq_facebook.toUri(ANDROID_RESOURCE)
            val consent =  fetchUrlManager.termsAndConditionUrl.htmlForm.blackText
            val privacyPolicy = fetchUrlManager.privacyPolicyUrl.htmlForm.blackText
            AuthHtmlTemplate.privacy(signInDrawable, consent, privacyPolicy)
        }
    }

    /**
     * Must stay declared before state: property initializers run top to bottom, and
     * UserCredentialsFlow captures this reference when state is built.
     */
    internal val uiState = MutableStateFlow<AuthenticationState>(InitState.INSTANCE)

    /**
     * WhileSubscribed(5000) keeps upstream collection alive for 5 s after the last subscriber
     * leaves, so a short gap does not restart it.
     */
    val state: StateFlow<AuthLandingUiState> = UserCredentialsFlow(uiState, this)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), AuthLandingUiState(lazyState, InitState.INSTANCE))



    /**
     * Shared by the Google and Facebook paths. LoadingState is set synchronously, before the
     * launchWithContext block, so the screen changes at once; the outcome replaces it only after
     * clearUserAndWait and authenticate both return.
     */
    fun onLogin(credentials: AuthCredential.SocialCredential) {
        analyticsRecorder.onFinished(AnalyticsEvents.SocialAuthRequested(credentials.authMethod, AnalyticsFlow.PNS))
        uiState.value = LoadingState.INSTANCE
             launchWithContext(this) {
                clearUserAndWait()
                val result = authenticate(credentials)
                // The when has no else branch, so a new result type must be handled here. A null
                // isCreatedUserIndicator counts as an existing user.
                uiState.value = when (result) {
                    is AuthenticationResult.Success ->
                        if (result.user.isCreatedUserIndicator == true) ExistingOrCreatedUserState.UserCreated.INSTANCE
                        else ExistingOrCreatedUserState.ExistingUser.INSTANCE
                    is UserFromTokenResult -> GenericAuthState(result.userFacingMessage)
                    is UserFromTokenUnauthorized -> NoConnectionState.INSTANCE
                }
             }
        }

    /**
     * Only marks the screen offline when no network is reported; it does not stop the caller, and
     * FetchAuthRequested is recorded in both cases.
     */
    fun onAuthMethodSelected(authMethod: UserAuthenticationMethod){
        if (ConnectionListener.isNetworkAvailable.not())
            uiState.value = NoConnectionState.INSTANCE
        analyticsRecorder.onFinished(AnalyticsEvents.FetchAuthRequested(authMethod))
    }

    /** Google: records the choice and opens the client's sign-in activity; the answer comes to [onActivitySignInResult]. */
    fun onActivitySignInClick(client: ActivitySignInClient, launcher: ActivityResultLauncher<Intent>) {
        onAuthMethodSelected(UserAuthenticationMethod.GOOGLE)
        launcher.launch(client.signInIntent)
    }

    /** The Google account's server auth code signs in; a failed or cancelled sign-in goes to [onGoogleError]. */
    fun onActivitySignInResult(result: ActivityResult) {
        try {
            // getResult throws ApiException when the sign-in task failed; a null account and a
            // null serverAuthCode both reach onGoogleError with no exception.
            val authCode = GoogleSignIn.getSignedInAccountFromIntent(result.data).getResult(ApiException::class.java)?.serverAuthCode
            if (authCode == null) onGoogleError(null) else onLogin(AuthCredential.SocialCredential.Google(authCode))
        } catch (e: ApiException) {
            onGoogleError(e)
        }
    }

    /** Facebook: records the choice and hands the login to [callbackManager]. */
    fun onCallbackSignInClick(callbackManager: SignInCallbackManager, context: Context) {
        onAuthMethodSelected(UserAuthenticationMethod.FACEBOOK)
        // The first lambda gets the token on success; the trailing one only shows a localized
        // error dialog and, unlike the Google path, leaves uiState and analytics unchanged.
        callbackManager.logIn(context, { token -> onLogin(AuthCredential.SocialCredential.Facebook(token)) }) {
            alertDialogHandler.onAlertDialogEvent(
                AlertDialogEvent(
                    localizationManager.getStringById(StringIds.error),
                    localizationManager.getStringById(StringIds.login_facebook_error),
                    localizationManager.getStringById(StringIds.fetch_ok),
                )
            )
        }
    }

    /**
     * Phone sign-in only records the choice here and, when offline, sets NoConnectionState; no
     * login starts from this method.
     */
    fun onPhoneSignInClick() = onAuthMethodSelected(UserAuthenticationMethod.PHONE)
}

package onboarding2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.alert.AlertDialogController
import app.analytics.EventJsonBuilder
import app.analytics.events6.AnalyticsEvents
import analytics.AnalyticsFlow
import app.auth.AuthenticationResult
import app.auth.UserFromTokenResult
import app.auth.UserFromTokenUnauthorized
import app.connectivity.ConnectionListener
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.onboarding.AuthCredential
import app.onboarding.AuthLandingUiState
import app.onboarding.GenericErrorState
import app.onboarding.NoConnectionState2
import app.onboarding.UserState
import app.onboarding.UserState.ExistingOrCreatedUserState
import app.onboarding.UserState.InitState
import app.onboarding.UserState.LoadingState
import app.report.CoroutineUtils
import app.result.ApiRequestInfo
import app.telemetry.StartupTimingTracker
import app.ui.util.HasCoroutineContextProvider
import auth.usecases.AuthenticateUseCase
import auth.usecases.ClearUserAndWaitUseCase
import com.eldatra.auth.data.api.models.UserAuthenticationMethod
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
 * Landing-screen view model; maps social sign-in results and connectivity checks onto uiState,
 * which state republishes with the privacy HTML.
 */
class AuthLandingViewModel @AssistedInject constructor(
    @Assisted val launchSource: PhoneVerificationLaunchSource,
    val fetchUrlManager: ApiRequestInfo,
    val alertDialogHandler: AlertDialogController,
    headerFactory: RequestHeaders,
    launchTimingsCollector: StartupTimingTracker,
    val authenticate: AuthenticateUseCase,
    val localizationManager: FetchLocalizationManager,
    override val coroutineContextProvider: CoroutineContextProvider,
    val analyticsRecorder: ResultListener,
    val clearUserAndWait: ClearUserAndWaitUseCase
) : ViewModel(), HasCoroutineContextProvider {

    @AssistedFactory
    interface AuthLandingViewModelFactory {
        fun create(launchSource: PhoneVerificationLaunchSource): AuthLandingViewModel
    }

    val enabled: Boolean = true

    init {
        launchTimingsCollector.launchDestination = "landing"
        launchTimingsCollector.recordTiming(StartupTimingTracker.TimingType.LAUNCH_TIME, System.currentTimeMillis())
        // The app_launch event is sent once per tracker; reported is set only after send, so a
        // throwing send leaves it unset for a later instance.
        if (!launchTimingsCollector.reported) {
            val json = LinkedHashMap<String, Any>()
            EventJsonBuilder.appendCommonFields(launchTimingsCollector.appInfo, json)
            json["eventType"] = "app_launch"
            for (type in StartupTimingTracker.TimingType.values()) {
                val duration = launchTimingsCollector.timings[type.key]
                // App setup only counts up to 5 s, every other timing up to 90 s
                val maxDuration = if (type.key == StartupTimingTracker.TimingType.APP_SETUP.key) 5000L else 90000L
                // Missing, negative or too-long timings are dropped rather than clamped, e.g. an
                // APP_SETUP of 6000 ms or a 120000 ms launch is left out of the event.
                if (duration != null && duration in 0L..maxDuration) {
                    json[type.key] = duration
                }
            }
            // Always true here since launchDestination was set just above, so launch_dest is
            // always "landing".
            if (launchTimingsCollector.launchDestination.isNotEmpty()) {
                json["launch_dest"] = launchTimingsCollector.launchDestination
            }
            launchTimingsCollector.eventSender.send(json)
            launchTimingsCollector.reported = true
        }
    }

    /**
     * Built once on first read; both the initial state value and every mapped emission reuse this
     * same string.
     */
    val lazyState: String by lazy {
        authRedirectUrl{
            val signInDrawable = R.drawable.hq_facebook.toUri(ANDROID_RESOURCE)
            val consent =  fetchUrlManager.termsAndConditionUrl.htmlForm.blackText
            val privacyPolicy = fetchUrlManager.privacyPolicyUrl.htmlForm.blackText
            AuthHtmlTemplate.privacy(signInDrawable, consent, privacyPolicy)
        }
    }

    internal val uiState = MutableStateFlow<UserState>(InitState)

    /**
     * Upstream collection stops 5 s after the last subscriber leaves, so a brief unsubscribe such
     * as a configuration change keeps the flow running.
     */
    val state: StateFlow<AuthLandingUiState> = UserCredentialsFlow(uiState, this)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), AuthLandingUiState(lazyState, InitState))



    fun onLogin(credentials: AuthCredential.SocialCredential) {
        analyticsRecorder.onFinished(AnalyticsEvents.AuthStarted(credentials.authMethod, AnalyticsFlow.PNS))
        uiState.value = LoadingState
             // Clearing the user must finish before authenticate runs, so the new session is not
             // wiped by a late clear.
             CoroutineUtils.launchWithContext(this, this) {
                clearUserAndWait()
                val result = authenticate(credentials)
                // The when has no else branch, so a new result type must be handled here. A null
                // isNewUser counts as an existing user.
                uiState.value = when (result) {
                    is AuthenticationResult.Success ->
                        if (result.user.isNewUser == true) ExistingOrCreatedUserState.UserCreated
                        else ExistingOrCreatedUserState.ExistingUser
                    is UserFromTokenResult -> GenericErrorState(result.error)
                    is UserFromTokenUnauthorized -> NoConnectionState2
                }
             }
        }

    fun onAuthMethodSelected(authMethod: UserAuthenticationMethod){
        // Without a connection the state becomes NoConnectionState2, but the selection is still
        // recorded in analytics either way.
        if (ConnectionListener.isNetworkAvailable.not())
            uiState.value = NoConnectionState2
        analyticsRecorder.onFinished(AnalyticsEvents.AuthMethodSelected(authMethod, AnalyticsFlow.PNS))
    }
}

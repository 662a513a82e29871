/*
 * Drives the launch screen: construction records whether this is the first launch and runs the
 * semaphore initialisation, then navigateOnStart (also reached through buildAndMarkVersion and the
 * retry buttons of the error list) either refreshes the user or sends the UI to authentication.
 * Results leave through three holders: uiState for navigation, loadingState, which keeps the
 * system splash up until getUser finishes, and errorState, which listItems maps to a retry item.
 * Push actions and deep links read from intents are stored through the push preferences and the
 * event bus. Side tasks read remote config for animation speed and haptics, record launch
 * analytics and query the install referrer.
 */
package app.splash.viewmodel

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.VibrationEffect
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.eldatra.core.navigation.PushNotificationAction
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.core.remoteconfig.defs.booleans.HapticEnabledOnLaunch
import com.lanlevan.lanlevan.core.remoteconfig.defs.doubles.LaunchAnimationSpeed
import com.lanlevan.lanlevan.models.ErrorStateData
import analytics2.AnalyticsEvent
import app.analytics2.AnalyticsEventHandler
import app.diagnostics.AnimationScaleChecker
import app.diagnostics.ErrorReporter
import app.collection.ErrorStateType
import app.connectivity.ConnectionListener
import app.debug.DebugScanRepository
import app.infra.CoroutineContextProvider
import app.events.PushNotificationEvent
import app.fetch.list.ButtonStyle
import app.fetch.list.ErrorStateListItem
import app.fetch.list.FetchImageListItem
import app.fetch.list.ListItem
import app.haptic.HapticController
import org.greenrobot.eventbus.EventBus
import app.list.FetchListProvider
import app.logging.Logger2
import app.navigation4.GlobalBottomSheetState
import app.push.PushNotificationPreferences
import app.push.PushNotificationUtil
import app.referrer.aidl.InstallReferrerService
import app.resources.Drawables
import navigation.SplashNavigationEvent
import app.resources4.StringIds
import app.telemetry.StartupTimingTracker
import userapi.UserRepository
import app.user.domain.RefreshUserUseCase
import localization.FetchLocalizationManager
import network.token.TokenRepository
import prefs.wrap.TrackingState
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import remoteconfig.OverrideManager
import remote.flow.getBooleanWithTimeout
import remote.flow.getDoubleWithTimeout
import semaphores.InitializeSemaphoreUseCase
import semaphores.SemaphoreOverrides
import semaphores.SemaphoreRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class SplashViewModel(
    private val eventBus: EventBus,
    private val tokenRepository: TokenRepository,
    sharedPreferencesOverrides: TrackingState,
    private val launchTimingsCollector: StartupTimingTracker,
    private val localizationManager: FetchLocalizationManager,
    private val fetchHapticFeedbackManager: HapticController,
    val notificationPermissionManager: GlobalBottomSheetState,
    semaphoreRepository: SemaphoreRepository,
    private val animationHelper: AnimationScaleChecker,
    private val coroutineContextProvider: CoroutineContextProvider,
    override val remoteConfig: RemoteConfig,
    internal val pushNotificationUtil: PushNotificationUtil,
    internal val pushNotificationPreferences: PushNotificationPreferences,
    semaphoreOverrides: SemaphoreOverrides,
    private val userRepository: UserRepository,
    private val debugScanRepository: DebugScanRepository,
    remoteConfigOverrideManager: OverrideManager,
    private val refreshUser: RefreshUserUseCase,
    private val analyticsEventHandler: AnalyticsEventHandler,
    private val applicationScope: CoroutineScope,
    initializeSemaphoreUseCase: InitializeSemaphoreUseCase,
    sharedPreferences: SharedPreferences,
) : ViewModel(), FetchListProvider, RemoteConfigProvider {


    /**
     * Push notification action read from the launch intent, if any.
     */
    var pushNotificationAction: PushNotificationAction? = null

    var pendingFlag: Boolean = false

    /**
     * Starts at Loading; navigateToAuth and getUser replace it with the next destination, or with
     * Error when the user cannot be refreshed.
     */
    internal val uiState: MutableStateFlow<SplashNavigationEvent> = MutableStateFlow(SplashNavigationEvent.Loading)
    val uiStateFlow: StateFlow<SplashNavigationEvent> = uiState

    /**
     * Starts true and is set to false only at the end of getUser, on success and failure alike.
     */
    val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val loadingStateFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    // null while there is no error.
    private val errorState: MutableLiveData<ErrorStateType?> = MutableLiveData(null)
    val errorStateFlow: LiveData<ErrorStateType?> = errorState

    val isFirstLaunch: Boolean

    val splashAnimationList = listOf(
        R.raw.winter_splash_anim_gift,
        R.raw.winter_splash_anim_snowflake,
    )

    /**
     * The remote value is read with a timeout, cast to Double and narrowed, so 1.5 becomes 1.5f.
     */
    suspend fun getAnimSpeed(): Float =
        (LaunchAnimationSpeed.getDoubleWithTimeout() as Double).toFloat()

    init {
        // A missing key reads as false, so on a fresh install isFirst is false, true is written
        // and isFirstLaunch becomes true; every later construction reads true and skips the write,
        // which apply() saves asynchronously.
        val isFirst = sharedPreferences.getBoolean("is_first_launch", false)
        if (!isFirst) {
            sharedPreferences.edit().apply {
                putBoolean("is_first_launch", true)
                apply()
            }
        }
        // The flag is stored on the first launch, so a missing flag means this is the first launch.
        isFirstLaunch = !isFirst

        // Runs last in construction, after isFirstLaunch has its value.
        initializeSemaphoreUseCase()
    }

    /**
     * Fetches the user when a token is stored; otherwise shows the landing page,
     * unless this is the first launch.
     */
    fun navigateOnStart() {
        // With a token, the user fetch is timed and run on the main context. Without one, the auth
        // screen is shown only when this is not the first launch; on a first launch with no token
        // nothing is emitted here and uiState stays Loading.
        if(tokenRepository.readStoredTokens() != null) {
            launchTimingsCollector.recordStart(StartupTimingTracker.Milestone.USER_RETRIEVE, System.currentTimeMillis())
            viewModelScope.launch(coroutineContextProvider.mainContext) { getUser() }
        } else if(!isFirstLaunch || tokenRepository.readStoredTokens() != null
        ) {
            navigateToAuth()
        }
    }

    /**
     * Moves the UI to [SplashNavigationEvent.NavigateToAuthActivity].
     */
    fun navigateToAuth() {
        // Tags the launch timings as a landing session before navigating.
        launchTimingsCollector.sessionId = "landing"
        viewModelScope.launch(coroutineContextProvider.mainContext) {
            uiState.value = SplashNavigationEvent.NavigateToAuthActivity
        }
    }

    /**
     * Saves the pending [PushNotificationAction], if there is one, and posts an event
     * once it is stored.
     */
    suspend fun savePushNotificationAction() {
        // The session tag is switched to deeplink so launch timing is attributed to the
        // notification, and handleAction runs before the event is posted.
        pushNotificationAction?.let {
            Logger2.broadcaster.logVerbose("pushNotificationAction is not null:: $it")
            launchTimingsCollector.sessionId = "deeplink"
            pushNotificationPreferences.handleAction(it)
            eventBus.post(PushNotificationEvent(0))
        }
    }

    /**
     * Each errorState change is mapped to the list the screen shows: CONNECTION_ERROR gives the
     * no-internet item, any other non-null type gives the server-error item, and null gives an
     * empty list. Both retry buttons call navigateOnStart again, so a retry repeats the token
     * check and the user fetch.
     */
    override fun listItems(): LiveData<List<ListItem>> =
        errorState.map { errorType ->
            var item: ListItem =
                if (errorType == ErrorStateType.CONNECTION_ERROR) {
                    ErrorStateListItem(
                        ErrorStateData(
                            ErrorStateType.CONNECTION_ERROR,
                            true,
                            Drawables.no_internet_icon,
                            primaryText = localizationManager.getStringById(
                                StringIds.generic_connection_error,
                            ),
                            secondaryText = "",
                            primaryButtonText = localizationManager.getString("try_again"),
                        ),
                        primaryButtonAction = { navigateOnStart() },
                        matchParentHeight = true,
                        primaryButtonStyle = ButtonStyle.SecondaryButtonFull,
                    )
                } else {
                    ErrorStateListItem(
                        ErrorStateData(
                            ErrorStateType.SERVER_ERROR,
                            true,
                            Drawables.ic_broken_light_bulb,
                            primaryText = localizationManager.getStringById(
                                StringIds.generic_server_error,
                            ),
                            secondaryText = "",
                            primaryButtonText = localizationManager.getString("try_again"),
                        ),
                        primaryButtonAction = { navigateOnStart() },
                        matchParentHeight = true,
                        primaryButtonStyle = ButtonStyle.SecondaryButtonFull,
                    )
                }
            if (errorType == null) {
                item = FetchImageListItem(R.drawable.nd_purple, null, null, null, null, isSelectable = false, isGif = true)
            }
            if (errorType != null) listOf(item) else emptyList()
        }

    /**
     * A null result from refreshUser(false) counts as failure; network availability at that moment
     * picks the error type, e.g. a null user while the device reports a network yields
     * SERVER_ERROR.
     */
    private suspend fun getUser() {
        val user = refreshUser(false)
        if (user == null) {
            // The user could not be refreshed.
            if (ConnectionListener.isNetworkAvailable) {
                // uiState moves to Error before errorState is set, so the screen switches to its
                // error mode before the list changes.
                uiState.value = SplashNavigationEvent.Error
                errorState.value = ErrorStateType.SERVER_ERROR
            } else {
                uiState.value = SplashNavigationEvent.Error
                errorState.value = ErrorStateType.CONNECTION_ERROR
            }
        } else {
            // Closes the USER_RETRIEVE milestone opened in navigateOnStart.
            launchTimingsCollector.recordEnd(
                StartupTimingTracker.Milestone.USER_RETRIEVE,
                System.currentTimeMillis(),
            )
            launchTimingsCollector.sessionId = "discover"

            // Both branches navigate home; only when animations are disabled is the pending push
            // action saved first, in this coroutine and before navigation.
            if (!animationHelper.isAnimationDisabled()) {
                uiState.value = SplashNavigationEvent.NavigateToHome
            } else {
                savePushNotificationAction()
                uiState.value = SplashNavigationEvent.NavigateToHome
            }
        }
        // Releases keepSplashScreenOnScreen whichever branch ran above.
        loadingState.value = false
    }

    fun markAsNotFirstAppSession() {
        // Launched in applicationScope rather than viewModelScope, so the write is not cancelled
        // when this ViewModel is cleared.
        applicationScope.launch {
            userRepository.setFirstAppSession(false)
        }
    }

    /**
     * Clears the stored push data and reads the push action again from [intent].
     */
    fun resetPushNotificationData(intent: Intent) {
        // Stored push data is dismissed first, and the field is overwritten even with null, so an
        // intent without an action leaves nothing pending.
        viewModelScope.launch {
            pushNotificationPreferences.dismiss()
            pushNotificationAction = pushNotificationUtil.createPushNotificationAction(intent, Uri.Builder())
            pushNotificationAction?.let {
                Logger2.broadcaster.logVerbose("Received push action onCreate ${it.showView}")
                pushNotificationPreferences.handleAction(it)
            }
        }
    }

    /** Set once the error list has been shown, so a later recovery restores the background. */
    var isErrorStateShown = false

    /** The system splash stays up while the launch is loading. */
    val keepSplashScreenOnScreen: Boolean
        get() = loadingState.value

    /**
     * Built once at construction; it comes after errorState, which it maps, so that field is
     * already initialised when listItems runs.
     */
    val items: LiveData<List<ListItem>> = listItems()

    /**
     * Null when no tokens are stored.
     */
    fun getUserToken(): String? = tokenRepository.readStoredTokens()?.accessToken

    fun getString(key: String): String = localizationManager.getString(key)

    fun reportError(exception: Throwable, metaData: Map<String, String>) {
        ErrorReporter.reportError(exception, metaData)
    }

    /**
     * Keeps the deep link of an intent that reached an already running task, for the screen that
     * handles it.
     */
    fun saveDeeplink(intent: Intent) {
        // Runs in viewModelScope, so the work is cancelled if this ViewModel is cleared first.
        viewModelScope.launch { SaveDeeplinkCoroutine(this@SplashViewModel, intent).run() }
    }

    /**
     * Starts the launch flow: the next screen is chosen from the stored token.
     */
    fun buildAndMarkVersion() {
        navigateOnStart()
    }

    /**
     * The remote flag is read with a timeout and cast to Boolean.
     */
    suspend fun isHapticEnabledOnLaunch(): Boolean =
        HapticEnabledOnLaunch.getBooleanWithTimeout() as Boolean

    fun sendHapticFeedbackToUser() {
        // Plays the predefined click effect and passes the running SDK level along with it.
        fetchHapticFeedbackManager.playEffect(VibrationEffect.EFFECT_CLICK, Build.VERSION.SDK_INT, true, false)
    }

    /** Records the launch of the app, marking whether it is the first one. */
    fun saveLaunchAnalytics() {
        // first_launch is true only in the session whose construction wrote the flag.
        analyticsEventHandler.onFinished(AnalyticsEvent("app_launch", mapOf("first_launch" to isFirstLaunch)))
    }

    /**
     * Asks the Play Store's install referrer service which referrer installed [packageName] and
     * records it; on a device without the Play Store nothing is bound and nothing is recorded.
     */
    fun setupInstallReferrerData(packageName: String) {
        // The context used for binding and unbinding comes from notificationPermissionManager.
        val context = notificationPermissionManager.context
        val intent = Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE")
            .setComponent(ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService"))
        val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                val request = Bundle().apply { putString("package_name", packageName) }
                // runCatching turns a failing remote call into null, so the service is still
                // unbound and nothing is recorded; a reply without an install_referrer string
                // records nothing either.
                val referrer = runCatching { InstallReferrerService.Stub.Proxy(service).requestInstallReferrer(request) }
                    .getOrNull()?.getString("install_referrer")
                // Unbinds as soon as the single request returns, before the analytics call.
                context.unbindService(this)
                referrer?.let { analyticsEventHandler.onFinished(AnalyticsEvent("install_referrer", mapOf("referrer" to it))) }
            }

            override fun onServiceDisconnected(name: ComponentName) = Unit
        }
        // If the service cannot be found, bindService returns false and onServiceConnected never
        // runs.
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
    }
}

/*
 * Runs the main screen. onCreate sets a WebView data directory suffix for non-main processes,
 * inflates the layout and wires the Compose nav bar and bottom sheet. It then installs the main
 * navigation graph and starts flows for connectivity, points earned, snack bars and view-model
 * side effects, each active only while the activity is started or resumed. If a user is stored in
 * the database, onUserLoggedIn runs a fixed chain of session, analytics, sync and refresh calls.
 * The lazily created MainPresenter receives navigation, activity results and event-bus posts
 * between onCreate and onDestroy.
 */
package com.lanlevan.lanlevan.activities.main

import app.analytics2.AnalyticsEventHandler
import analytics2.AnalyticsEvent
import android.app.ActivityManager
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Process
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationUtils
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import applaunch.AppLaunchState
import app.alert.AlertDialogController
import app.alert.AppVersionHandler
import app.alert.AppUpdateDependencies
import fetch.activity.FetchActivity
import brands.BrandRepository
import app.websocket2.WebSocketComponents
import receipt.celebration.ReceiptCelebrationManager
import com.appsflyer.AppsFlyerLib
import com.eldatra.user.data.api.models.User
import com.lanlevan.lanlevan.ActivityComponentBase
import com.lanlevan.lanlevan.FetchApplication
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.models.points.PointsEarnedEvent
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import app.connectivity.ConnectionListener
import core.ActivityInitializer
import app.diagnostics.ErrorReporter
import core.ForegroundActivityTracker
import app.diagnostics.LoadingStateHolder
import app.diagnostics.NotificationPermissionsChecker
import app.databinding.MainScreenBinding
import app.diagnostics.DeviceInfoProvider
import app.events4.DoDeepLinkEvent
import com.lanlevan.lanlevan.events.ScanEntryPoint
import app.events4.ScanNavigationEvent
import events.SessionStartedEvent
import events.UnseenInboxMessageCountReceivedRequest
import app.ui.util.applyInsetsListener
import app.ui.util.putBoolean2
import app.ui.util.putLong2
import app.ui.util.registerIfAbsent
import app.ui.util.unregisterIfPresent
import app.forceupgrade.ForceUpgradePrompt
import fetch.requests.RequestHeaders
import inbox.manager.InboxManager
import inbox.InboxNotificationEventHandler
import app.marketing2.IterableRemovalHelper
import java.util.Date
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.runningReduce
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import localization.FetchLocalizationManager
import app.location.LocationManager
import app.mainactivity.MainActivityViewModel2
import marketing.MarketingConsentManager
import app.navigation.MainTabNavigator
import evdevo.usecases.CreateInitialOffersDemographicsProfileDataUseCase
import org.greenrobot.eventbus.EventBus
import performance.PerformanceTracker
import app.feature.FeatureStatus
import app.points.notification.PointsEarnedNotificationConfiguration
import preferences.UserPreferencesRepository
import app.main.handlers.AppUpdateCoroutine
import app.main.handlers.NavBarContent
import app.navigation4.GlobalBottomSheetState
import app.main.handlers.NavBarScreenCoroutine
import tabs.model.TabDefinition
import app.main.presenter.MainPresenter
import app.marketing.InAppMessagesController
import push.PushTokenRegistrar
import app.push.PushNotificationPreferences
import app.push.PushNotificationUtil
import receipts.ReceiptRepository
import receipts.ReceiptUploadManager
import app.referral.domain.RefreshAllReferralDataUseCase
import remoteconfig.RemoteConfig
import scaffold.ScaffoldScope
import semaphores.PromptSemaphoreProvider
import semaphores.SemaphoreRepository
import app.session2.UserSessionManager
import snackbar.SnackBarDataSource
import app.social.SocialNotificationManager
import socialdata.SocialRepository
import com.lanlevan.lanlevan.social.events.SocialBadgeType
import startup.StartupViewModel
import app.resources4.StringIds
import timber.log.Timber
import app.receipt.analytics.UnseenReceiptsHelper
import app.user.repository.DefaultUserRepository
import app.user.domain.ObserveRefreshUserEventUseCase
import app.friends.PointsEarnedEventUseCase
import app.friends.SendGeoDataUseCase
import widgets.WidgetUpdater
import widgets.getActiveWidgets

/**
 * Implements PromptSemaphoreProvider by exposing the injected semaphores repository. Most
 * collaborators are lateinit fields filled by inject(), so reading any of them before injection
 * throws UninitializedPropertyAccessException.
 */
class MainActivity : FetchActivity(), PromptSemaphoreProvider {

    override fun inject() {
        (generatedComponent() as ActivityComponentBase).injectMainActivity(this)
    }

    @Inject
    internal lateinit var createInitialOffersDemographicsDataUseCase: CreateInitialOffersDemographicsProfileDataUseCase

    @Inject
    internal lateinit var referralRepositoryHolder: RefreshAllReferralDataUseCase

    @Inject
    lateinit var widgetUpdater: WidgetUpdater

    @Inject
    lateinit var analyticsEventHandler: AnalyticsEventHandler

    @Inject
    lateinit var connectionListener: ConnectionListener

    @Inject
    lateinit var brandRepository: BrandRepository

    @Inject
    lateinit var receiptUploadManager: ReceiptUploadManager

    @Inject
    lateinit var userRepository: DefaultUserRepository

    @Inject
    lateinit var pointsEarnedEventUseCase: PointsEarnedEventUseCase

    @Inject
    lateinit var snackBarDataSource: SnackBarDataSource

    @Inject
    lateinit var alertDialogHandler: AlertDialogController

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var deviceInfoProvider: DeviceInfoProvider

    @Inject
    lateinit var mainNavigatorFactory: MainPresenter.Factory

    @Inject
    lateinit var receiptRepository: ReceiptRepository

    @Inject
    lateinit var userPreferencesRepository: UserPreferencesRepository

    @Inject
    lateinit var observeRefreshUserEventUseCase: ObserveRefreshUserEventUseCase

    @Inject
    lateinit var appUpdateHandlerFactory: AppUpdateDependencies

    /**
     * Despite its field name this is the InboxManager. onUserLoggedIn uses it to load inbox
     * notifications.
     */
    @Inject
    lateinit var notificationCenter: InboxManager

    @Inject
    lateinit var pointsEarnedNotificationConfiguration: PointsEarnedNotificationConfiguration

    @Inject
    lateinit var iterableRemovalHelper: IterableRemovalHelper

    @Inject
    internal lateinit var permissionHelper: NotificationPermissionsChecker

    @Inject
    lateinit var marketingConsentManager: MarketingConsentManager

    @Inject
    lateinit var socialNotificationManager: SocialNotificationManager

    @Inject
    lateinit var userSessionManager: UserSessionManager

    /**
     * onStop replaces its loadingState with a fresh, empty MutableLiveData each time the activity
     * stops.
     */
    @Inject
    lateinit var launchBehaviorManager: LoadingStateHolder

    @Inject
    lateinit var localizationManager: FetchLocalizationManager

    @Inject
    lateinit var receiptCelebrationManager: ReceiptCelebrationManager

    /**
     * A WebSocketComponents instance. It is used only to start observing receipt-celebration
     * socket events in lifecycleScope once a user is loaded.
     */
    @Inject
    lateinit var receiptCelebrationReceivedWebSocketEventHandler: WebSocketComponents

    @Inject
    lateinit var sendGeoDataUseCase: SendGeoDataUseCase

    @Inject
    override lateinit var semaphores: SemaphoreRepository

    @Inject
    lateinit var navigationHelper: MainTabNavigator

    @Inject
    lateinit var headerFactory: RequestHeaders

    @Inject
    lateinit var unseenReceiptsHelper: UnseenReceiptsHelper

    @Inject
    lateinit var inboxNotificationEventHandler: InboxNotificationEventHandler

    @Inject
    lateinit var pushNotificationManager: PushTokenRegistrar

    @Inject
    lateinit var pushNotificationUtil: PushNotificationUtil

    @Inject
    lateinit var inAppMessageManager: InAppMessagesController

    @Inject
    internal lateinit var forceUpgradePromptSubscriberFactory: ForceUpgradePrompt.PromptFactory

    @Inject
    lateinit var socialRepository: SocialRepository

    @Inject
    lateinit var pushNotificationPreferences: PushNotificationPreferences

    @Inject
    lateinit var locationManager: LocationManager

    /**
     * Activity-scoped view model that survives configuration changes. onPause, onResume and onStop
     * forward to it, and it also drives the scan drawer and side effects.
     */
    internal val viewModel: MainActivityViewModel2 by viewModels()

    /**
     * Built on first access from this activity. onCreate gives it the NavController, registers it
     * on EventBus and later unregisters it in onDestroy.
     */
    val presenter: MainPresenter by lazy { mainNavigatorFactory.create(this) }

    /**
     * Wraps the Play Core AppUpdateManager for this activity. onActivityResult, onResume, onCreate
     * and onDestroy all reach it through this lazy value.
     */
    val appUpdateManager: AppVersionHandler by lazy {
        appUpdateHandlerFactory.create(this, AppUpdateManagerFactory.create(this))
    }

    val startupViewModel: StartupViewModel by viewModels()

    /**
     * Created lazily, so restoring saved state in onCreate is what first builds it on a recreated
     * activity. It listens on its own eventBus between onCreate and onDestroy.
     */
    internal val forceUpgradePromptSubscriber: ForceUpgradePrompt by lazy {
        forceUpgradePromptSubscriberFactory.create(this)
    }

    /**
     * Stays null until onUserLoggedIn runs for a stored user. That method then passes it to the
     * attribution SDK as the customer user id.
     */
    var userId: String? = null
    /**
     * The four flydown views are found in onCreate with a non-null assertion. Calling showFlydown
     * before onCreate therefore throws.
     */
    private lateinit var tvFlydownTitle: TextView
    private lateinit var tvFlydownMessage: TextView
    private lateinit var ivFlydownImage: ImageView
    private lateinit var cvFlydown: ConstraintLayout
    lateinit var binding: MainScreenBinding
    lateinit var offlineButton: ConstraintLayout
    /**
     * Passed to queueReferralCelebration whenever a points event has no banner text, and reset to
     * false on every onStop.
     */
    var referralCelebrationSuppressed = false
    lateinit var navController: NavController
    /**
     * Per-instance guard that keeps ui_sign_up from firing twice in this activity, on top of the
     * preference flag that onUserLoggedIn clears.
     */
    private var hasFiredUiSignUp = false
    /**
     * Holds the timer that hides the current flydown. A new flydown or a swipe-dismiss cancels it,
     * so an older timer cannot hide a newer banner.
     */
    private var flydownJob: Job? = null
    /**
     * Only ever tested for non-null here. When it is set, onStop hides the whole root view.
     */
    var undoSnackbarActivityDelegate: Job? = null
    // MainPresenter sets it when a push notification's navigation starts.
    var scanDrawerOpen = false

    /**
     * Runs once per onCreate, and only if a user is found in the database. Steps are sequential up
     * to the two withContext calls. presenter.onUserLoaded runs on Main, then the receipt sync on
     * IO is awaited. Rewards refresh, push registration, pending uploads and the later refreshes
     * therefore start only after receipt sync returns. Calls wrapped in lifecycleScope.launch run
     * concurrently and are cancelled with the activity.
     */
    private suspend fun onUserLoggedIn(user: User) {
        userId = user.id
        userSessionManager.userSessionActivated()
        // The help center's Zendesk providers are started for the stored user too (AuthActivity does it on a sign-in); without
        // them the FAQ pages have no help center provider (app/main/handlers/AfterLoginUserRefresh).
        app.main.handlers.afterLoginUserRefresh(this)
        viewModel.onUserLoggedIn()
        widgetUpdater.updateAll()
        lifecycleScope.launch { brandRepository.refresh() }
        viewModel.loadUserData()
        // Only two outcomes: ENABLED when location permission is held, otherwise null. DISABLED is
        // never passed.
        val locationState = if (permissionHelper.locationPermissionHelper.hasLocationPermission()) FeatureStatus.ENABLED else null
        iterableRemovalHelper.updateDorleBex(user, locationState)
        lifecycleScope.launch { notificationCenter.loadInboxNotifications() }
        inboxNotificationEventHandler.observe(lifecycleScope)
        userRepository.observeEvents(lifecycleScope)
        observeRefreshUserEventUseCase.observe(lifecycleScope)
        receiptCelebrationReceivedWebSocketEventHandler.observeReceiptCelebrationReceivedWebSocketEvents(lifecycleScope)
        Timber.d("Starting Appsflyer")
        AppsFlyerLib.getInstance().setCustomerUserId(userId)
        lifecycleScope.launch { deviceInfoProvider.sync() }
        analyticsEventHandler.onFinished(AnalyticsEvent("user_logged_in"))
        val fetchApplication = application as? FetchApplication
        // A session-start event is sent only when the app object is FetchApplication and this
        // is a cold launch. With another Application class this is skipped.
        if (fetchApplication != null && FetchApplication.isColdLaunch) {
            analyticsEventHandler.onFinished(SessionStartedEvent())
        }
        // One-shot sign-up event. It fires only while the preference flag is true, and the flag is
        // then cleared so later launches skip it.
        if (sharedPreferences.getBoolean("should_fire_ui_sign_up", false) && !hasFiredUiSignUp) {
            hasFiredUiSignUp = true
            analyticsEventHandler.onFinished(AnalyticsEvent("ui_sign_up"))
            sharedPreferences.putBoolean2("should_fire_ui_sign_up", false)
        }
        withContext(Dispatchers.Main) { presenter.onUserLoaded() }
        withContext(Dispatchers.IO) { receiptRepository.sync() }
        viewModel.refreshRewards()
        pushNotificationManager.register()
        // Pending receipt uploads start in coroutineScope rather than lifecycleScope, unlike the
        // surrounding refreshes.
        coroutineScope.launch { receiptUploadManager.uploadPendingReceipts() }
        lifecycleScope.launch { socialRepository.refresh() }
        lifecycleScope.launch(Dispatchers.IO) { userPreferencesRepository.sync() }
        lifecycleScope.launch(Dispatchers.IO) { marketingConsentManager.sync() }
        // Invokes the referral use case as a function on IO.
        lifecycleScope.launch(Dispatchers.IO) { referralRepositoryHolder() }
    }

    /**
     * Collected only while RESUMED. If the configuration yields banner text, it shows a flydown on
     * Main with no tint change. A null text instead queues a referral celebration, carrying the
     * current suppression flag.
     */
    private suspend fun displayPointsEarnedNotification(event: PointsEarnedEvent) {
        val message = pointsEarnedNotificationConfiguration.pointsEarnedEventNotificationText(event)
        if (message != null) {
            withContext(Dispatchers.Main) { showFlydown(message, backgroundColor = null) }
        } else {
            pointsEarnedNotificationConfiguration.queueReferralCelebration(event, referralCelebrationSuppressed)
        }
    }

    /**
     * Four cases, judged by View visibility (0 visible, 4 invisible, 8 gone). Visible and
     * connected: slides down and becomes INVISIBLE, so it keeps its layout space. Hidden
     * (INVISIBLE or GONE) and disconnected: slides up and becomes VISIBLE. Visible and
     * disconnected, or hidden and connected: nothing changes. For example, onResume with the
     * network up and the button already visible hides it.
     */
    fun updateOfflineButton(isConnected: Boolean) {
        val constraintLayout = offlineButton
        if (constraintLayout.visibility != 0 || !isConnected) {
            if (constraintLayout.visibility != 0 && !isConnected) {
                val animationLoadAnimation = AnimationUtils.loadAnimation(constraintLayout.context, R.anim.slide_up_long)
                constraintLayout.animation = animationLoadAnimation
                animationLoadAnimation.start()
                constraintLayout.visibility = 0
                return
            }
            return
        }
        val animationLoadAnimation2 = AnimationUtils.loadAnimation(constraintLayout.context, R.anim.slide_down_long)
        constraintLayout.animation = animationLoadAnimation2
        animationLoadAnimation2.start()
        constraintLayout.visibility = 4
    }

    fun setScaffoldContent(content: @Composable ScaffoldScope.() -> Unit) {
        // Replaces whatever the Compose scaffold is currently showing with the given content.
        binding.composeScaffold.showContent(content)
    }

    @Inject
    lateinit var globalBottomSheetState: GlobalBottomSheetState

    /** Shows [content] in the app-wide bottom sheet (the rewards screens' redemption sheets). */
    fun showBottomSheet(content: @Composable GlobalBottomSheetState.() -> Unit) {
        // Showing the sheet is launched in lifecycleScope, so it is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch { globalBottomSheetState.show { it.content() } }
    }

    /**
     * Fills and fades in the single shared banner view. A null title returns at once and leaves
     * any current banner untouched. maxLines, ellipsize, the image drawable and the background
     * tint are only set when given, so values from an earlier call stay in effect. The banner
     * hides after duration ms, on click (after onClick runs), or on a swipe in any direction. For
     * example, the connection-lost banner passes a title, body, icon and grey tint, and hides
     * after the default 5000 ms.
     */
    fun showFlydown(
        title: String?,
        message: String? = null,
        image: Int? = null,
        backgroundColor: Int?,
        duration: Long = 5000L,
        onClick: () -> Unit = {},
        maxLines: Int? = null,
        ellipsize: TextUtils.TruncateAt? = null
    ) {
        if (title == null) {
            return
        }
        // Cancels the previous banner's hide timer before reusing the same views.
        flydownJob?.cancel()
        // The same LayoutParams object that the view already uses. The swipe listener puts it back
        // on dismiss, so the next banner is laid out from its normal position.
        val layoutParams2 = cvFlydown.layoutParams as CoordinatorLayout.LayoutParams
        // A fresh behavior is installed on every call, replacing the previous banner's listener.
        val swipeDismissBehavior = SwipeDismissBehavior<View>()
        swipeDismissBehavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_ANY)
        swipeDismissBehavior.setListener(object : SwipeDismissBehavior.OnDismissListener {
            override fun onDismiss(view: View?) {
                flydownJob?.cancel()
                if (view != null) {
                    view.layoutParams = layoutParams2
                }
            }

            override fun onDragStateChanged(state: Int) {
            }
        })
        layoutParams2.behavior = swipeDismissBehavior
        val textView = tvFlydownTitle
        textView.text = title
        if (maxLines != null) {
            textView.maxLines = maxLines
        }
        if (ellipsize != null) {
            textView.ellipsize = ellipsize
        }
        val textView2 = tvFlydownMessage
        textView2.text = message
        // Blank or null message text hides the message line (GONE), leaving a title-only banner.
        textView2.visibility = if (message != null && !message.isBlank()) 0 else 8
        val imageView = ivFlydownImage
        if (image != null) {
            imageView.setImageDrawable(ContextCompat.getDrawable(this, image))
        }
        imageView.visibility = if (image != null) 0 else 8
        val constraintLayout = cvFlydown
        if (backgroundColor != null) {
            constraintLayout.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, backgroundColor))
        }
        constraintLayout.setOnClickListener {
            onClick()
            constraintLayout.visibility = 8
        }
        constraintLayout.visibility = 0
        constraintLayout.alpha = 1.0f
        // 300 ms fade-in. alpha is reset to 1 first, since a swipe may have left the view faded.
        val alphaAnimation = AlphaAnimation(0.0f, 1.0f)
        alphaAnimation.duration = 300L
        constraintLayout.startAnimation(alphaAnimation)
        // Runs on Main so the visibility change happens on the UI thread. It is cancelled by the
        // next showFlydown call or by a swipe-dismiss.
        flydownJob = lifecycleScope.launch(Dispatchers.Main) {
            delay(duration)
            constraintLayout.visibility = 8
        }
    }

    /**
     * The presenter may return a Runnable, which is posted to a Handler on this thread so it runs
     * after this callback returns. Any exception from the presenter is reported and swallowed, so
     * the update manager and super still receive the result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("onActivityResult")
        try {
            val runnableE = presenter.handleActivityResult(requestCode, resultCode, data)
            if (runnableE != null) {
                Timber.d("Posting Runnable")
                Handler().post(runnableE)
            } else {
                Timber.d("Null Runnable")
            }
        } catch (e: Exception) {
            ErrorReporter.reportError(e, null)
        }
        appUpdateManager.onActivityResult(requestCode, resultCode)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityInitializer.initialize(this)
        // WebView.setDataDirectorySuffix exists from API 28. It must be called before any WebView
        // is created in the process, hence before super.onCreate and inflation.
        if (Build.VERSION.SDK_INT >= 28) {
            // Finds this process's name by matching its own pid among running processes. Any
            // failure, or no match, yields null and skips the suffix.
            val processName: String? = try {
                val systemService = getSystemService("activity")
                val activityManager = systemService as? ActivityManager
                activityManager?.runningAppProcesses.orEmpty()
                    .firstOrNull { it.pid == Process.myPid() }
                    ?.processName
            } catch (e: Exception) {
                null
            }
            // Secondary processes need their own WebView data directory
            if (processName != null && packageName != processName) {
                try {
                    WebView.setDataDirectorySuffix(processName)
                } catch (e2: Exception) {
                    ErrorReporter.reportError(e2, null)
                }
            }
        }
        super.onCreate(savedInstanceState)
        binding = MainScreenBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        // Only a recreated activity has prompt state to restore. This also builds the lazy
        // subscriber early.
        if (savedInstanceState != null) {
            forceUpgradePromptSubscriber.restoreState(savedInstanceState)
        }
        binding.composeScaffold.setLifecycle(this)
        lifecycle.addObserver(locationManager)
        headerFactory.setAction("discover")
        // Each of these uses a non-null assertion, so a layout without one of these ids fails here
        // at startup.
        tvFlydownTitle = findViewById<TextView>(R.id.tv_flydown_title)!!
        tvFlydownMessage = findViewById<TextView>(R.id.tv_flydown_message)!!
        ivFlydownImage = findViewById<ImageView>(R.id.iv_flydown_image)!!
        cvFlydown = findViewById<ConstraintLayout>(R.id.cv_flydown)!!
        offlineButton = findViewById<ConstraintLayout>(R.id.floating_offline_button)!!
        binding.contentLayout.applyInsetsListener(true, false)
        // The Compose nav bar is shown, while spacer, divider and spacer2 are set to GONE. Their
        // click listeners below still route to the scan drawer and the pelmedor navigator.
        binding.composeView.visibility = 0
        binding.spacer.visibility = 8
        binding.divider.visibility = 8
        binding.spacer2.visibility = 8
        // Opening the scan drawer emits expanded = true. closeScanDrawer emits the matching false.
        val onScanClick: () -> Unit = { lifecycleScope.launch { viewModel.emitExpanded(true) } }
        val onPelmedorClick: () -> Unit = { presenter.pelmedorNavigator.navigateToGalsavexIfNeeded(presenter.navController) }
        binding.spacer2.setOnClickListener { closeScanDrawer() }
        binding.spacer.setOnClickListener { onPelmedorClick() }
        binding.divider2.setOnClickListener { onPelmedorClick() }
        binding.divider.setOnClickListener { onScanClick() }
        binding.composeView.setContent {
            NavBarContent(this, onScanClick) { _ -> onPelmedorClick() }.invoke()
            // The app-wide bottom sheet (showBottomSheet) draws in its own window, from this composition.
            globalBottomSheetState.Host()
        }
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The main nav host takes the system back (what app:defaultNavHost="true" does; the rebuilt activity_main layout
        // lacks it): without it the NavController's back callback stays off and back did nothing on the main graph's
        // screens that have no BackHandler of their own (clubs landing/brands, ...).
        if (supportFragmentManager.primaryNavigationFragment !== navHostFragment) {
            supportFragmentManager.beginTransaction().setPrimaryNavigationFragment(navHostFragment).commitNow()
        }
        navController = navHostFragment.navController
        // The presenter needs a NavHostController. Any other NavController type throws
        // ClassCastException here.
        presenter.navController = navController as androidx.navigation.NavHostController
        val navInflater = navController.navInflater
        // The graph comes from the tab navigator and is set after the presenter has the
        // controller.
        navController.graph = navigationHelper.createMainGraph(navInflater)
        // Called only so the analytics instance is created; the result is unused.
        FirebaseAnalytics.getInstance(this)
        // registerIfAbsent avoids the EventBus error raised when a subscriber is registered twice,
        // for example if this code runs again for the same presenter.
        EventBus.getDefault().registerIfAbsent(presenter)
        val subscriber = forceUpgradePromptSubscriber
        subscriber.eventBus.registerIfAbsent(subscriber)
        // Detached in onDestroy, and attached again on every onResume.
        ForegroundActivityTracker.attach(this)
        // With the launch extra set, the milliseconds since FetchApplication.appLaunchTime are
        // reported under two metric names. For example, a launch time 1200 ms earlier sends 1200
        // to both.
        if (intent.getBooleanExtra("LEANPLUM_APP_LAUNCH_KEY", false)) {
            val time = Date().time - FetchApplication.appLaunchTime.time
            PerformanceTracker.trackDuration(time, "ui_app_launch", HashMap())
            PerformanceTracker.trackDuration(time, "app_launch_to_landing_time", HashMap())
        }
        lifecycleScope.launch {
            // Navigation events are observed only while STARTED. Collection stops on stop and
            // starts again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                presenter.observeNavigationEvents()
            }
        }
        AppLaunchState.isLaunching = false
        // A stored user triggers onUserLoggedIn. With no user in the database, none of its syncs
        // or events run from this activity.
        lifecycleScope.launch {
            val user = userRepository.getUserFromDb()
            if (user != null) {
                onUserLoggedIn(user)
            }
        }
        presenter.initialize()
        // Saves the intent's timestamp whenever it differs from the stored one. A missing extra
        // reads as -1, so with the stored default of 0, a launch without the extra writes -1.
        val savedTimestamp = sharedPreferences.getLong("TIMESTAMP_KEY", 0L)
        val timestamp = intent.getLongExtra("TIMESTAMP_KEY", -1L)
        if (timestamp != savedTimestamp) {
            sharedPreferences.putLong2("TIMESTAMP_KEY", timestamp)
        }
        // A null stored value counts as empty. The update routine runs on IO whenever the stored
        // version differs from the fixed string, including first runs where nothing is stored.
        val lastVersion = sharedPreferences.getString("appVersionOnLastLogin", "")
        if ((lastVersion ?: "") != "3.77.0") {
            lifecycleScope.launch(Dispatchers.IO) { AppUpdateCoroutine(this@MainActivity).run() }
        }
        val handler = appUpdateManager
        // The version check is passed the handler's own versionCode.
        lifecycleScope.launch { handler.handleVersionStatus(handler.versionCode) }
        lifecycleScope.launch {
            socialNotificationManager.initAndNotifySocialUpdates(SocialBadgeType.ALL, org.joda.time.DateTime())
        }
        // Collects startup state with no action, which keeps that flow active for as long as
        // lifecycleScope lives.
        lifecycleScope.launch { startupViewModel.state.collect() }
        lifecycleScope.launch(Dispatchers.IO) { createInitialOffersDemographicsDataUseCase() }
        // true here on create; onResume calls it with false.
        viewModel.refreshHomeState(true)
        lifecycleScope.launch {
            viewModel.sideEffects
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { presenter.handleSideEffect(it) }
        }
        // Each points event shows a banner or queues a celebration, but only while RESUMED.
        pointsEarnedEventUseCase.pointsFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
            .onEach(::displayPointsEarnedNotification)
            .launchIn(lifecycleScope)
        // runningReduce passes the first value through unchanged and then compares each value to
        // the last one. For example, true then false shows the lost banner, and false then true
        // shows the regained one. Repeated equal values do nothing. The accumulator lives in the
        // downstream flow, which stays collected across pauses.
        connectionListener.connectionState
            .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
            .runningReduce { wasConnected, isConnected ->
                if (!wasConnected && isConnected) {
                    lifecycleScope.launch { viewModel.onConnectionRegained() }
                    updateOfflineButton(true)
                    showFlydown(
                        localizationManager.getStringById(StringIds.connection_regained_toast_title),
                        image = R.drawable.wifi_icon,
                        backgroundColor = R.color.nd_green_600
                    )
                } else if (wasConnected && !isConnected) {
                    updateOfflineButton(false)
                    showFlydown(
                        localizationManager.getStringById(StringIds.connection_lost_toast_title),
                        localizationManager.getStringById(StringIds.connection_lost_toast_body),
                        R.drawable.wifi_off_icon,
                        R.color.grey800
                    )
                }
                // The current state becomes the previous value for the next comparison.
                isConnected
            }
            .launchIn(lifecycleScope)
        // Snack bar state is handed to the presenter only while RESUMED.
        snackBarDataSource.state
            .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
            .onEach { presenter.showSnackBar(it) }
            .launchIn(lifecycleScope)
        // The scan drawer state is observed on IO, and only while STARTED.
        lifecycleScope.launch(Dispatchers.IO) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.observeScanDrawerState()
            }
        }
    }

    override fun onDestroy() {
        // The session is paused and the listeners added in onCreate are removed before
        // super.onDestroy.
        userSessionManager.pauseSession()
        appUpdateManager.resumeUpdates()
        alertDialogHandler.dismissDialog()
        ForegroundActivityTracker.detach()
        EventBus.getDefault().unregisterIfPresent(presenter)
        val subscriber = forceUpgradePromptSubscriber
        subscriber.eventBus.unregisterIfPresent(subscriber)
        super.onDestroy()
    }

    /**
     * An http or https data URI is posted as a deep-link event. Anything else, including a null
     * URI whose string is "null", is tried as a push notification action. Only a non-null action
     * is handled.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val data = intent.data
        if (URLUtil.isNetworkUrl(data.toString())) {
            EventBus.getDefault().post(DoDeepLinkEvent(data.toString()))
        } else {
            lifecycleScope.launch {
                val action = pushNotificationUtil.createPushNotificationAction(intent, Uri.Builder())
                if (action != null) {
                    pushNotificationPreferences.handleAction(action)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses in-app messages; onResume starts them again after a 1500 ms delay.
        InAppMessagesController.pauseInAppMessages()
        userSessionManager.pauseSession()
        // 128 is FLAG_KEEP_SCREEN_ON, so the screen may sleep once this activity is paused.
        window.clearFlags(128)
        viewModel.onPause()
    }

    override fun onPostResume() {
        super.onPostResume()
        // A non-blank stored push_key requests the unseen inbox count with 0. Without one, the
        // user is told about processed receipts on IO instead.
        if (!sharedPreferences.getString("push_key", null).isNullOrBlank()) {
            EventBus.getDefault().post(UnseenInboxMessageCountReceivedRequest(0))
        } else {
            lifecycleScope.launch(Dispatchers.IO) { unseenReceiptsHelper.notifyUserAboutProcessedReceipts() }
        }
        // Marks the session as running again after onPause paused it.
        userSessionManager.paused = false
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only request code 749 is handled here. A first result of 0 (granted) goes straight to
        // scan navigation. Empty results, such as a cancelled request, or a denial show a dialog
        // that can open this app's system settings page.
        if (requestCode == 749) {
            if (grantResults.isNotEmpty() && grantResults[0] == 0) {
                presenter.onScanNavigationEvent(ScanNavigationEvent(ScanEntryPoint.REQUEST_PERMISSION))
                return
            }
            AlertDialog.Builder(this)
                .setMessage(localizationManager.getString("scan_permissions_not_allowed_message"))
                .setPositiveButton(localizationManager.getString("scan_permissions_not_allowed_message_positive_button")) { _, _ ->
                    startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
                    )
                }
                .setNegativeButton(localizationManager.getString("scan_permissions_not_allowed_message_negative_button")) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
                .show()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes remote config from its prefill. The sync it asks for is launched in
        // lifecycleScope.
        remoteConfig.prefill(sync = { lifecycleScope.launch { remoteConfigRepo.sync() } })
        lifecycleScope.launch { userSessionManager.userSessionActivated() }
        ForegroundActivityTracker.attach(this)
        lifecycleScope.launch {
            // In-app messages come back 1.5 s after resume.
            delay(1500L)
            InAppMessagesController.resumeInAppMessages()
        }
        val activeWidgets = getActiveWidgets(this)
        Timber.d("Current Active Widgets: $activeWidgets")
        // The active widget list is sent as the event's parameters.
        analyticsEventHandler.onFinished(AnalyticsEvent("current_active_widgets", activeWidgets))
        receiptCelebrationManager.scheduleCelebrationsUpdate()
        appUpdateManager.registerListeners()
        lifecycleScope.launch { receiptCelebrationManager.preCacheCelebrations() }
        // Brings the offline button in line with the current network state, whether or not the
        // connection flow has emitted a change.
        updateOfflineButton(ConnectionListener.isNetworkAvailable)
        viewModel.onResume()
        viewModel.refreshHomeState(false)
    }

    override fun onSaveInstanceState(saveState: Bundle) {
        super.onSaveInstanceState(saveState)
        // Both states saved here are read back on recreation. The prompt's state is restored in
        // onCreate.
        navigationHelper.saveState(saveState)
        forceUpgradePromptSubscriber.saveState(saveState)
    }

    override fun onStart() {
        // Geo data (when a user is stored) and the location-permission status are reported on
        // every start. The status is "in-use" when granted and "denied" otherwise.
        userRepository.getUserId()?.let { lifecycleScope.launch { sendGeoDataUseCase.sendGeoData(it) } }
        // Reports the permission status as its launchParameterValue under authorization_status.
        analyticsEventHandler.onFinished(
            AnalyticsEvent(
                "launch_location_permission",
                mapOf(
                    "authorization_status" to (
                        if (permissionHelper.locationPermissionHelper.hasLocationPermission()) {
                            NotificationPermissionsChecker.LocationPermissionStatus.LOCATION_PERMISSION_INUSE
                        } else {
                            NotificationPermissionsChecker.LocationPermissionStatus.LOCATION_PERMISSION_DENIED
                        }
                    ).launchParameterValue
                )
            )
        )
        super.onStart()
    }

    override fun onStop() {
        // A set undo-snackbar job hides the whole root view when the activity stops.
        if (undoSnackbarActivityDelegate != null) {
            binding.root.visibility = 8
        }
        viewModel.onStop()
        // Swaps in a new, empty MutableLiveData rather than clearing the old one.
        launchBehaviorManager.loadingState = androidx.lifecycle.MutableLiveData()
        referralCelebrationSuppressed = false
        FetchApplication.isMainActivityActive = false
        // Refreshes the user with false in coroutineScope rather than lifecycleScope, as the
        // activity stops.
        coroutineScope.launch { userRepository.refreshUser(false) }
        super.onStop()
    }

    /**
     * The counterpart to onScanClick in onCreate. It is used by the spacer2 click and by any other
     * caller that needs the drawer closed.
     */
    fun closeScanDrawer() {
        lifecycleScope.launch { viewModel.emitExpanded(false) }
    }

    /** Opens a bottom bar tab (the bar's item selection; app/main/handlers/NavBarScreenCoroutine). */
    suspend fun navigateTo(screen: TabDefinition) = NavBarScreenCoroutine(this, screen).run()
}

/*
 * Runs the application's startup work. onCreate first works out which process it is in, and any
 * process other than the app's main one only runs the base class setup and returns. In the main
 * process it records the launch time and wraps the default crash handler. It then configures the
 * attribution SDK with its deep-link listeners and registers a fixed list of observers on the
 * process lifecycle. Later steps pick SDK settings by URL environment, start location and
 * web-socket work on the application coroutine scope, and log the launch. Every injected field is
 * read only after super.onCreate(), so injection must be complete by then.
 */
package com.lanlevan.lanlevan

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Process
import androidx.core.content.getSystemService
import androidx.lifecycle.ProcessLifecycleOwner
import com.lanlevan.lanlevan.location.helpers.LocationUtils
import org.koin.core.context.GlobalContext
import javax.inject.Provider
import app.push.PushNotificationUtil
import app.common.android.CurrentProcessNameGetter
import app.alert.AlertDialogController
import app.alert.GreenRobotExceptionHandler
import app.analytics.FirebaseCrashlyticsFilter
import app.analyticsevents.AppLaunchAnalytic
import app.diagnostics.AppLifecycleObserver
import app.diagnostics.AppsFlyerListener
import app.diagnostics.ErrorReporter
import app.diagnostics.FetchDeepLinkListener
import app.diagnostics.SessionMemoryTracker
import app.diagnostics.SqliteAwareExceptionHandler
import app.diagnostics.UrlManagerHolder
import app.connectivity.ConnectionListener
import com.lanlevan.lanlevan.debug.DebugMenuUtils
import app.marketing.MarketingCommunicationsManager
import app.notifications2.NotificationActions
import app.telemetry.StartupTimingTracker
import app.environment.Environment
import app.infra.CoroutineContextProvider
import applifecycle.ApplicationLifecycle
import app.location3.FusedLocationHelper
import app.sqlerror.SqlExceptionMatcher
import coil.Coil
import app.logging.Logger2
import semaphores.SemaphoreRepository
import com.zendesk.logger.Logger
import app.urls.UrlManager
import websocket.legacy.LegacyWebSocketRepository as WebSocketRepository
import fetch.requests.RequestHeaders
import fetch.requests.RequestDataObserver
import localization.FetchLocalizationManager
import app.analytics2.AnalyticsEventHandler
import app.analytics2.SessionLifecycleObserver
import app.analytics2.EventBusLifecycleObserver
import referral3.ReferralTrackingHelper
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.internal.measurement.n_2
import com.kount.api.DataCollector
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Date
import zendesk.core.Zendesk

/**
 * Acts as the process Application and also as dagger-android's HasAndroidInjector, handing out the
 * injector from the component returned by generatedComponent().
 */
open class FetchApplication : FetchApplicationBase(), dagger.android.HasAndroidInjector {
    /** The dagger-android services' injector (AndroidInjection.inject): the app's component's. */
    override fun androidInjector(): dagger.android.AndroidInjector<Any> = (generatedComponent() as AppComponent).androidInjector()

    /**
     * Only delegates to the base class; marking it final stops subclasses from hooking in before
     * the base context is attached.
     */
    final override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }
    /**
     * Each dependency is wrapped in a Provider, so nothing is built until onCreate calls get().
     * Whether repeated get() calls return the same instance depends on how the component binds
     * each type.
     */
    @Inject
    lateinit var headerFactory: Provider<RequestHeaders>
    @Inject
    lateinit var fetchLocalizationManager: Provider<FetchLocalizationManager>
    @Inject
    lateinit var fusedLocationHelper: Provider<FusedLocationHelper>
    @Inject
    lateinit var semaphoreRepository: Provider<SemaphoreRepository>
    @Inject
    lateinit var userSessionIdLifecycleObserver: Provider<SessionLifecycleObserver>
    @Inject
    lateinit var marketingCommunicationsManager: Provider<MarketingCommunicationsManager>
    @Inject
    lateinit var sharedPreferences: Provider<SharedPreferences>
    @Inject
    lateinit var deeplinkRepository: Provider<NotificationActions>
    @Inject
    lateinit var debugMenuUtils: Provider<DebugMenuUtils>
    @Inject
    lateinit var pushNotificationUtil: Provider<PushNotificationUtil>
    @Inject
    lateinit var databaseStorageInfoRepository: Provider<SqlExceptionMatcher>
    @Inject
    lateinit var appsFlyer: Provider<AppsFlyerLib>
    @Inject
    lateinit var fetchDeepLinkListener: Provider<FetchDeepLinkListener>
    @Inject
    lateinit var requestStorageHandler: Provider<RequestDataObserver>
    @Inject
    lateinit var applicationLifecycle: Provider<ApplicationLifecycle>
    @Inject
    lateinit var greenRobotExceptionHandler: Provider<GreenRobotExceptionHandler>
    @Inject
    lateinit var deviceId: Provider<String>
    @Inject
    lateinit var analyticsEventHandler: Provider<AnalyticsEventHandler>
    @Inject
    lateinit var coroutineContextProvider: Provider<CoroutineContextProvider>
    @Inject
    lateinit var applicationScope: Provider<CoroutineScope>

    @Inject
    lateinit var uniqueImpressionManager: Provider<EventBusLifecycleObserver>

    @Inject
    lateinit var firebaseCrashlyticsFilter: Provider<FirebaseCrashlyticsFilter>

    /**
     * This field is not injected: onCreate builds it only when it is still unset, so a value
     * assigned before onCreate is kept and registered instead.
     */
    lateinit var memoryLogger: SessionMemoryTracker

    @Inject
    lateinit var referralTrackingHelper: Provider<ReferralTrackingHelper>

    @Inject
    lateinit var urlManager: Provider<UrlManager>

    @Inject
    lateinit var launchTimingsCollector: Provider<StartupTimingTracker>

    @Inject
    lateinit var connectionListener: Provider<ConnectionListener>

    @Inject
    lateinit var alertDialogHandler: Provider<AlertDialogController>

    @Inject
    lateinit var appSessionLifecycleObserver: Provider<AppLifecycleObserver>

    @Inject
    lateinit var webSocketRepository: Provider<WebSocketRepository>


    final override fun onCreate() {
        // On API 28+ the platform getter is used. Below that, or when it returns null, the elvis
        // falls through to the reflective getter, and a null or non-String result makes the cast
        // throw. Any exception from either path lands in the catch, which scans running processes
        // for this pid and yields an empty name if none matches.
        val processName = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Application.getProcessName()
            } else {
                null
            } ?: CurrentProcessNameGetter.invoke().invoke(null) as String
        } catch (e: Exception) {
            // Reading the pid here lets the fallback match this process among all the app's
            // running processes.
            val pid = Process.myPid()
            val manager = this.getSystemService<ActivityManager>()

            manager?.runningAppProcesses.orEmpty().firstOrNull { it.pid == pid }?.processName.orEmpty()
        }

        // Only the main process runs the full setup
        if (processName != this.applicationInfo.processName) {
            // Secondary processes still run the base class setup, but they skip everything below,
            // including the crash handler, SDK starts and observer registration.
            super.onCreate()
            return
        }

        // Stamped before super.onCreate so the setup-timing record below measures from the true
        // start. Secondary processes never assign this lateinit, so reading it there throws.
        appLaunchTime = Date()
        super.onCreate()

        // The new handler is given the previous one to delegate to. If no default handler exists
        // yet, none is installed at all.
        var currentHandler = Thread.getDefaultUncaughtExceptionHandler()
        if (currentHandler != null) {
            val exceptionSemaphoreRepository = semaphoreRepository.get()
            val databaseStorageInfoRepositoryRepository = databaseStorageInfoRepository.get()

            Thread.setDefaultUncaughtExceptionHandler(
                SqliteAwareExceptionHandler(
                    uncaughtExceptionHandler = currentHandler,
                    semaphoreRepository = exceptionSemaphoreRepository,
                    databaseStorageInfoRepository = databaseStorageInfoRepositoryRepository
                )
            )
        }

        // Sets the action on the RequestHeaders instance returned by this get(). Whether later
        // get() calls share that state depends on the binding's scope.
        headerFactory.get().setAction("app_launch")

        marketingCommunicationsManager.get().setup(
            application = this,
            appSessionLifecycleObserver = appSessionLifecycleObserver.get()
        )

        // Custom domains, the invite template and the deep-link subscription are applied before
        // init and start, so they are already set when the SDK begins its launch work.
        with(appsFlyer.get()) {
            this@with.setOneLinkCustomDomain("appdev.onelink.example", "referral.shop.example")
            this@with.setAppInviteOneLink("<ONELINK_TEMPLATE_ID>")
            val analyticsListener = analyticsEventHandler.get()
            val referralTrackingHelper = this@FetchApplication.referralTrackingHelper.get()
            val deviceId = this@FetchApplication.deviceId.get()
            val coroutineScope = applicationScope.get()
            val coroutineContextProvider = this@FetchApplication.coroutineContextProvider.get()
            val deepLinkRepository = deeplinkRepository.get()
            val pushNotificationUtil = this@FetchApplication.pushNotificationUtil.get()
            val firebaseCrashlyticsFilter = this@FetchApplication.firebaseCrashlyticsFilter.get()
            // Collects the analytics, referral, deep-link, push and crash-filter dependencies into
            // one listener, which init receives as its second argument.
            val onDeepLinkResult = AppsFlyerListener(
                analyticsListener = analyticsListener,
                referralTrackingHelper = referralTrackingHelper,
                deviceId = deviceId,
                coroutineContextProvider = coroutineContextProvider,
                applicationScope = coroutineScope,
                deepLinkRepository = deepLinkRepository,
                pushNotificationUtil = pushNotificationUtil,
                firebaseCrashlyticsFilter = firebaseCrashlyticsFilter
            )

            this@with.subscribeForDeepLink(fetchDeepLinkListener.get())
            this@with.init(n_2.c(")vq>+A}8vf?g89A<qfrh?d"), onDeepLinkResult, /* context */ applicationContext)
            // start receives the Application itself rather than the application context passed to
            // init.
            this@with.start(this@FetchApplication)
        }

        // The isInitialized check keeps any tracker already assigned; otherwise a new one is built
        // on the application scope with the same analytics handler used above.
        if (!::memoryLogger.isInitialized) {
            memoryLogger = SessionMemoryTracker(
                coroutineScope = applicationScope.get(),
                coroutineContextProvider = coroutineContextProvider.get(),
                analyticsEventHandler = analyticsEventHandler.get()
            )
        }

        // Each observer added here is brought up to the process lifecycle's current state at once
        // and then receives later events in the order added. ErrorReporter is passed as an object
        // rather than through a provider. LocationUtils is resolved from Koin's global context, so
        // Koin must already be started at this point.
        ProcessLifecycleOwner.get().lifecycle.let { lifecycle ->
            lifecycle.addObserver(applicationLifecycle.get())
            lifecycle.addObserver(analyticsEventHandler.get())
            lifecycle.addObserver(uniqueImpressionManager.get())
            lifecycle.addObserver(ErrorReporter)
            lifecycle.addObserver(greenRobotExceptionHandler.get())
            lifecycle.addObserver(appSessionLifecycleObserver.get())
            lifecycle.addObserver(alertDialogHandler.get())
            lifecycle.addObserver(requestStorageHandler.get())
            lifecycle.addObserver(connectionListener.get())
            // Registered after the isInitialized check above, so the field is always set by the
            // time this line runs.
            lifecycle.addObserver(memoryLogger)

            lifecycle.addObserver(fetchLocalizationManager.get())
            lifecycle.addObserver(userSessionIdLifecycleObserver.get())
            lifecycle.addObserver(debugMenuUtils.get())
            // background location updates: registered as the app goes to the background, where the user allowed them
            lifecycle.addObserver(GlobalContext.get().get<LocationUtils>())
        }

        // Let's record when all of our setup code has ended
        launchTimingsCollector.get().recordStart(StartupTimingTracker.Milestone.APP_SETUP, appLaunchTime.time)

        // Runs after the observers are registered, on the same handler instance the lifecycle now
        // holds if its binding is scoped.
        analyticsEventHandler.get().setDeviceId()

        // Feature flag for additional pelmeDor debugging; the value is read but not used.
        sharedPreferences.get().getBoolean("additional_pelmeDor_debugging", false)

        // Developer setting that enables additional analytics debugging
        isAnalyticsDebugging = sharedPreferences.get().getBoolean("additional_analytics_debugging", false)

        // Data collector configuration
        DataCollector.getInstance().apply {
            // The collector instance is configured with the merchant ID and the location
            // collection setting before its environment is chosen.
            setMerchantID("<MERCHANT_ID>")
            setLocationCollectorConfig(DataCollector.LocationConfig.COLLECT)
            // Reads the environment from UrlManagerHolder, not from the injected urlManager. PROD
            // passes 2 and every other environment passes 1.
            UrlManagerHolder.urlManager.urlConfig().environment.let { environment ->
                if (environment == Environment.PROD) {
                    setEnvironment(2)
                } else {
                    setEnvironment(1)
                }
            }
        }

        // Both calls run in order inside one coroutine, so subscribe starts only after
        // updateLocation returns. If updateLocation throws, the subscription is skipped for this
        // launch.
        applicationScope.get().launch {
            // Update our stored location
            fusedLocationHelper.get().updateLocation()

            // Set up the web socket subscription; it runs in the application scope without blocking the app.
            webSocketRepository.get().subscribe(
                scope = applicationScope.get()
            )
        }

        // Picks support-SDK logging and credentials by environment. For example, DEV turns logging
        // on and uses STAGING's Zendesk URL and keys, PREPROD gets its own set, and PROD or any
        // other value uses the PROD URL with logging off.
        when (urlManager.get().urlConfig().environment) {
            Environment.STAGING,
            Environment.DEV,
            Environment.CUSTOM-> {
                Logger.setLoggable(true)
                Zendesk.INSTANCE.init(this,
                    Environment.STAGING.zendeskUrl, // Zendesk url
                    n_2.c("bde`_bd`3f3fd6ag`2c_6fgd5a4hb4he5ge`f2eegd226_h2"), // Zendesk app id
                    n_2.c(">@3:=60D5<04=:6?E0febaheh4db7b22ad4fga")) // Zendesk client id
            }
            Environment.PREPROD -> {
                Logger.setLoggable(true)
                Zendesk.INSTANCE.init(this,
                    Environment.PREPROD.zendeskUrl, // Zendesk url
                    n_2.c("6gb2ah47c457h2_b`g2hae`56`gcg3747fe__5f5g5f`5bf_"), // Zendesk app id
                    n_2.c(">@3:=60D5<04=:6?E0ce_c_ecg623fhb4b3_h3")) // Zendesk client id
            }
            else -> {
                Logger.setLoggable(false)
                Zendesk.INSTANCE.init(this,
                    Environment.PROD.zendeskUrl, // Zendesk url
                    n_2.c("a_fce`fecc`b5eac`2_f_7`ah4cda26hdfgb6262`6_5b6`e"), // Zendesk app id
                    n_2.c(">@3:=60D5<04=:6?E0b4644effde44`b`f7a5g")) // Zendesk client id
            }
        }
        // Registered globally so every Coil image request gets the image loader
        // bound to this application.
        Coil.setImageLoader(AppClientConfigFactory(this))

        // Logged once all setup above has finished, right before the launch event.
        Logger2.broadcaster.logDebug("Application onCreate")
        // The launch event is the last step, so it is recorded only after the handlers and
        // observers above are in place.
        analyticsEventHandler.get().recordEventOnce(AppLaunchAnalytic.AppLaunchEvent())
    }

    companion object {
        /**
         * Reassigned from preferences on every main-process onCreate. In secondary processes it
         * stays false.
         */
        @JvmField
        var isAnalyticsDebugging: Boolean = false

        /**
         * Assigned only on the main-process path of onCreate, so it must not be read before that
         * or in other processes.
         */
        lateinit var appLaunchTime: Date

        /**
         * Starts as true for each new process, and nothing in this class changes it.
         */
        @JvmField
        var isColdLaunch: Boolean = true

        /** MainActivity clears it when it stops. */
        @JvmField
        var isMainActivityActive: Boolean = false
    }
}

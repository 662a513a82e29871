package com.lanlevan.lanlevan

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.datastore.preferences.preferencesDataStoreFile
import app.alert.ActivityLifecycleHandler
import app.alert.AlertDialogController
import app.alert.GreenRobotExceptionHandler
import app.analytics.EventJsonBuilder
import app.analytics.FirebaseCrashlyticsFilter
import app.analytics.SnowflakeEventFactory
import app.analytics.WebSocketEventContext
import app.analytics2.AnalyticsEventHandler
import app.analytics2.AnalyticsScreenTracker
import app.analytics2.EventBusLifecycleObserver
import app.analytics2.ImpressionScreenFrameDataManager
import app.analytics2.ImpressionTracker
import app.analytics2.ScreenFrameLifecycleObserver
import app.analytics2.ScreenViewedAnalyticsHandler
import app.analytics2.SessionLifecycleObserver
import app.analytics2.UserSessionIdManagerImpl
import app.analytics2.ViewCoordinatesHolder
import app.analytics2.ViewCoordinatesProviderImpl
import app.brand.impression.BrandEvents
import app.celebration.SoundPlayer
import app.connectivity.ConnectionListener
import app.coroutines3.CoroutineContexts
import app.debug.DebugScanRepository
import app.di2.EventBusFactory
import app.di3.HasImageLoader
import app.di3.HasKeyValueStore
import app.di3.HasWorkScheduler
import app.diagnostics.AnimationScaleChecker
import app.diagnostics.AppLifecycleObserver
import app.diagnostics.CrashReportLogger
import app.diagnostics.ErrorReporter
import app.diagnostics.FetchDeepLinkListener
import app.diagnostics.ScopedStateHolder
import app.flags.data.DataStoreFlagLocalDataSource
import app.haptic.HapticController
import app.holders.ValueHolder
import app.infra.CoroutineContextProvider
import app.language.OnLanguageChangedUseCase
import app.lifecycle.DefaultApplicationLifecycle
import app.location3.FusedLocationHelper
import app.location3.LocationPermissionHelper
import app.marketing.InAppMessagesController
import app.marketing.MarketingCommunicationsManager
import app.mainactivity.MainActivityViewModel
import app.navigation4.GlobalBottomSheetState
import app.notifications2.NotificationActions
import app.notifications2.PushNotificationRepositoryImpl
import app.push.PushNotificationPreferences
import app.push.PushNotificationUtil
import app.remoteconfig.RemoteValuesStoreHolder.dataStore
import app.remoteconfig3.RemoteConfigRepository
import app.repos.continuations.G11nRepository
import app.repos.continuations.KountRepository
import app.result.NetworkExecutor
import app.shop.di.lastMerchantViewedDataStore
import app.shop.di.postConfirmationViewedDataStore
import app.shop.di.shopDataStore
import app.rewards2.rewardsDataStore
import app.sqlerror.SqlExceptionMatcher
import app.storage.errors.SqliteIoErrorPolicy
import app.telemetry.StartupTimingTracker
import app.update.AppUpdateHolder
import app.urls.UrlManager
import app.user.repository.DefaultUserRepository
import appcontext.AppContextHolder
import appcontext.ContextHolder
import applifecycle.ApplicationLifecycle
import auth.NoAuthEncryptedService
import auth.TokenService
import auth.usecases.DeeplinkRepositoryHolder
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.location.LocationServices
import com.google.firebase.analytics.FirebaseAnalytics
import com.iterable.iterableapi.IterableApi
import com.kount.api.DataCollector
import com.lanlevan.lanlevan.data.DatabaseHelper
import com.lanlevan.lanlevan.debug.DebugMenuUtils
import com.squareup.moshi.Moshi
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider
import fetch.requests.BrandDetailViewModel
import fetch.requests.RequestDataObserver
import fetch.requests.RequestHeaders
import flags.data.FlagRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import language.receiver.LanguageChangeReceiver
import localization.FetchLocalizationManager
import localization.LanguageCacheInvalidator
import network.DefaultNetworkCallFactory
import network.token.TokenRepository
import org.greenrobot.eventbus.EventBus
import playstore.GoToPlayStore
import remoteconfig.OverrideManager
import remoteconfig.RemoteConfig
import semaphores.InitializeSemaphoreUseCase
import semaphores.SemaphoreFlagRepository
import semaphores.SemaphoreOverrides
import semaphores.SemaphoreRepository
import semaphores.SemaphoreStorage
import takeover.TakeOverManagerImpl
import takeover.TakeoverManager

/**
 * The application's singleton component: one provider per binding, each built on first get() and
 * kept for the life of the process. Created once by FetchApplicationBase's component supplier.
 */
class AppComponent(val appContextModule: ContextHolder) : GeneratedComponent, ApplicationInjector,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, app.di2.AppComponent,
    HasWorkScheduler, HasImageLoader, HasKeyValueStore, app.di3.HasStreamingSource, app.di3.HasClock,
    app.di3.HasDispatchers, app.di3.HasAdTracker, app.di3.HasNavigator, app.di3.HasRouter, app.di3.HasWalletClient,
    dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, app.di2.EntryPointAccessor,
    app.di3.HasCacheFactory, app.di3.HasConsentStore, widgets.injection.PointWidgetInjector, widgets.injection.IconWidgetInjector,
    widgets.injection.PelmedorWidgetInjector, widgets.injection.PointCameraWidgetInjector, widgets.injection.OfferWidgetRedesignedInjector,
    dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, app.di3.HasDeepLinkParser,
    app.di3.HasStringResolver, app.di3.HasActivityFeedCardMapper {
    object Constants {
        const val DEFAULT_INDEX: Int = 0
    }

    /** Passed to every SwitchingProvider so it can reach this component's other providers. */
    val self: AppComponent = this

    val preferences: Provider<SharedPreferences> = scoped(Constants.DEFAULT_INDEX)
    val eventBusProvider: Provider<EventBus> = scoped(1)
    /** The application scope: outlives every screen; one failed job does not cancel the others. */
    val coroutineScopeProvider: Provider<CoroutineScope> = scoped(2)
    val appsFlyerProvider: Provider<AppsFlyerLib> = scoped(3)
    val uniqueImpressionManagerProvider: Provider<EventBusLifecycleObserver> = scoped(4)
    val debugMenuUtilsProvider: Provider<DebugMenuUtils> = scoped(5)
    val coroutineContextProvider: Provider<CoroutineContextProvider> = scoped(6)
    val urlManagerProvider: Provider<UrlManager> = scoped(7)
    val pushNotificationPreferencesProvider: Provider<PushNotificationPreferences> = scoped(8)
    val deeplinkRepositoryProvider: Provider<NotificationActions> = scoped(9)
    val applicationLifecycleProvider: Provider<ApplicationLifecycle> = scoped(10)
    val animationScaleCheckerProvider: Provider<AnimationScaleChecker> = scoped(11)
    val semaphoreOverridesProvider: Provider<SemaphoreOverrides> = scoped(12)
    val debugScanRepositoryProvider: Provider<DebugScanRepository> = scoped(13)
    /** The activities' coroutineScope field: the application scope. */
    val clockProvider: Provider<CoroutineScope> = coroutineScopeProvider
    /** The activities' remoteConfig field, and every RemoteConfig argument of the injectors. */
    val dispatcherProvider: Provider<RemoteConfig> = scoped(46)
    /** Named so by the injectors; it gives the CoroutineContextProvider (AuthActivity.coroutineContextProvider). */
    val remoteConfigProvider: Provider<CoroutineContextProvider> = coroutineContextProvider
    val firebaseCrashlyticsFilterProvider: Provider<FirebaseCrashlyticsFilter> = scoped(61)
    @JvmField
    val semaphoreRepositoryProvider: Provider<SemaphoreRepository> = scoped(59)
    val sqlExceptionMatcherProvider: Provider<SqlExceptionMatcher> = scoped(17)
    /** One session id manager: the lifecycle observer starts/stops it, EventJsonBuilder reads its id. */
    val sessionMonitorProvider: Provider<AnalyticsScreenTracker> = scoped(18)
    val userSessionIdLifecycleObserverProvider: Provider<SessionLifecycleObserver> = scoped(19)
    val greenRobotExceptionHandlerProvider: Provider<GreenRobotExceptionHandler> = scoped(20)
    val requestStorageHandlerProvider: Provider<RequestDataObserver> = scoped(21)
    /** One handler: AppLifecycleObserver registers it for activity callbacks, AlertDialogController shows dialogs through it. */
    val activityLifecycleHandlerProvider: Provider<ActivityLifecycleHandler> = scoped(22)
    val alertDialogHandlerProvider: Provider<AlertDialogController> = scoped(23)
    /** AuthActivity.alertDialogHandler is injected from this name. */
    val webSocketManagerProvider: Provider<AlertDialogController> = alertDialogHandlerProvider
    val eventJsonBuilderProvider: Provider<EventJsonBuilder> = scoped(24)
    val launchTimingsProvider: Provider<StartupTimingTracker> = scoped(25)
    val connectionListenerProvider: Provider<ConnectionListener> = scoped(26)
    val appSessionLifecycleObserverProvider: Provider<AppLifecycleObserver> = scoped(27)
    val analyticsEventHandlerProvider: Provider<AnalyticsEventHandler> = scoped(28)
    /** The injectors' analytics logger is the one AnalyticsEventHandler. */
    val analyticsLoggerProvider: Provider<AnalyticsEventHandler> = analyticsEventHandlerProvider
    val fetchDeepLinkListenerProvider: Provider<FetchDeepLinkListener> = scoped(29)
    val marketingCommunicationsManagerProvider: Provider<MarketingCommunicationsManager> = scoped(30)
    val pushNotificationUtilProvider: Provider<PushNotificationUtil> = scoped(31)
    val fusedLocationHelperProvider: Provider<FusedLocationHelper> = scoped(32)
    val deviceIdProvider: Provider<String> = scoped(33)
    val tokenRepositoryProvider: Provider<TokenRepository> = scoped(34)
    val networkExecutorProvider: Provider<NetworkExecutor> = scoped(35)
    /** RequestHeaders: FetchApplication's headerFactory, SplashActivity's eventTracker, MainPresenter's arg 20. */
    val appSettingsProvider: Provider<RequestHeaders> = scoped(36)
    val localizationManagerProvider: Provider<FetchLocalizationManager> = scoped(37)
    val databaseProvider: Provider<DatabaseHelper> = scoped(38)
    val g11nRepositoryProvider: Provider<G11nRepository> = scoped(39)
    val noAuthEncryptedServiceProvider: Provider<NoAuthEncryptedService> = scoped(40)
    val startupConfigProvider: Provider<OnLanguageChangedUseCase> = scoped(41)
    /** The activities' systemLanguageBroadcastReceiver. */
    val crashReporterProvider: Provider<LanguageChangeReceiver> = scoped(42)
    /** The activities' soundManager. */
    val lifecycleObserverProvider: Provider<SoundPlayer> = scoped(43)
    /** The activities' remoteConfigRepo. */
    val screenTrackerProvider: Provider<RemoteConfigRepository> = scoped(44)
    val userRepositoryProvider: Provider<DefaultUserRepository> = scoped(45)
    /** PostAuthIntentUseCase's app-update holder. */
    val onboardingStateProvider: Provider<ValueHolder> = scoped(14)
    /** The app.infra.ErrorReporter every injector hands on: the app.diagnostics.ErrorReporter object. */
    val featureFlagsProvider: Provider<app.infra.ErrorReporter> = scoped(47)
    /** PostAuthIntentUseCase's takeover manager. */
    val authStateProvider: Provider<TakeoverManager> = scoped(48)
    /** AuthPresenter's and MainPresenter's SupportManager. */
    val userProfileRepositoryProvider: Provider<app.support.zendesk.SupportManager> = scoped(49)
    /** AuthPresenter's and MainPresenter's ScreenViewedAnalyticsHandler. */
    val sessionTokenStoreProvider: Provider<ScreenViewedAnalyticsHandler> = scoped(50)
    /** One shared instance: MarketingCommunicationsManager and the activities use the same controller. */
    val inAppMessageManagerProvider: Provider<InAppMessagesController> = scoped(51)
    val hapticControllerProvider: Provider<HapticController> = scoped(52)
    val globalBottomSheetStateProvider: Provider<GlobalBottomSheetState> = scoped(53)
    val initializeSemaphoreUseCaseProvider: Provider<InitializeSemaphoreUseCase> = scoped(54)
    val webSocketEventSenderProvider: Provider<app.friends.WebSocketEventSender> = scoped(55)
    val moshiBuilderProvider: Provider<Moshi.Builder> = scoped(56)
    val flagRepositoryProvider: Provider<FlagRepositoryImpl> = scoped(57)
    val crashReportLoggerProvider: Provider<CrashReportLogger> = scoped(58)
    /** FragmentInjector.injectAuthFragment's name for the crashlytics filter. */
    @JvmField
    val crashlyticsFilterProvider: Provider<FirebaseCrashlyticsFilter> = firebaseCrashlyticsFilterProvider
    /** MainActivity.pushNotificationUtil, MainPresenter's arg 41. */
    val notificationPermissionManagerProvider: Provider<PushNotificationUtil> = pushNotificationUtilProvider
    /** MainActivity.launchBehaviorManager. */
    val launchBehaviorManagerProvider: Provider<app.diagnostics.LoadingStateHolder> = scoped(16)
    /** MainActivity.permissionHelper, AuthFragment.permissionHelper, MainPresenter's arg 12. */
    @JvmField
    internal val permissionHelperProvider: Provider<app.diagnostics.NotificationPermissionsChecker> = scoped(60)
    /** AppUpdateHandler's snackbar queue (the injectors' receiptCelebrationFactoryProvider). */
    val receiptCelebrationFactoryProvider: Provider<app.diagnostics.SnackbarQueue> = scoped(15)
    val webSocketEventBuilderProvider: Provider<websocket.WebSocketEventBuilder> = scoped(62)
    /** ActivityLifecycleHandler's callback and MainActivity.userSessionManager. */
    val userSessionManagerProvider: Provider<app.session2.UserSessionManager> = scoped(63)
    // SendGeoDataUseCase's four singletons, under the names ActivityComponentImpl.createFeatureHandler reads.
    val connectionMonitorProvider: Provider<TokenRepository> = tokenRepositoryProvider
    val socketUrlProvider: Provider<FusedLocationHelper> = fusedLocationHelperProvider
    val socketAuthProvider: Provider<websocket.WebSocketEventBuilder> = webSocketEventBuilderProvider
    val socketConnectionProvider: Provider<app.friends.WebSocketEventSender> = webSocketEventSenderProvider
    // MainActivity/MainPresenter bindings (types from their fields/params).
    /** MainActivity.pointsEarnedNotificationConfiguration. */
    val pointsEarnedConfigurationProvider: Provider<app.points.notification.PointsEarnedNotificationConfiguration> = scoped(64)
    /** IterableRemovalHelper arg 2; also AnalyticsEventHandler and NotificationPermissionsChecker. */
    val pushSettingsProvider: Provider<app.marketing.IterableUserProfileUpdater> = scoped(65)
    /** MainActivity, MainPresenter arg 14. */
    val socialNotificationManagerProvider: Provider<app.social.SocialNotificationManager> = scoped(66)
    /** MainActivity.receiptCelebrationManager. */
    val receiptCelebrationManagerProvider: Provider<receipt.celebration.ReceiptCelebrationManager> = scoped(67)
    /** MainActivity.receiptCelebrationReceivedWebSocketEventHandler. */
    val celebrationEventHandlerProvider: Provider<app.websocket2.WebSocketComponents> = scoped(68)
    /** MainActivity.navigationHelper, MainPresenter arg 18. */
    @JvmField
    val navigationHelperProvider: Provider<app.navigation.MainTabNavigator> = scoped(69)
    /** UnseenReceiptsHelper arg 3. */
    val receiptRepositoryProvider: Provider<app.repos.continuations.ReceiptRepository> = scoped(70)
    /** MainPresenter arg 8, InboxNotificationEventHandler arg 2. */
    val notificationCenterProvider: Provider<inbox.manager.InboxManager> = scoped(71)
    /** ReferralRepositoryHolder. */
    val referralApiProvider: Provider<media.store.MediaRepository> = scoped(72)
    /** MainActivity.pointsEarnedEventUseCase. */
    val pointsEarnedEventUseCaseProvider: Provider<app.friends.PointsEarnedEventUseCase> = scoped(73)
    /** MainActivity.snackBarDataSource, AccountLinker arg 2. */
    val snackbarDataSourceProvider: Provider<snackbar.SnackBarDataSource> = scoped(74)
    /** MainPresenter arg 4. */
    val scanManagerProvider: Provider<discover.DiscoverRepository> = scoped(75)
    /** MainPresenter arg 5. */
    val brandsRepositoryProvider: Provider<app.repos.continuations.BrandsRepository> = scoped(76)
    /** MainPresenter arg 7 (the cache); also OnUserRefreshedUseCase. */
    val deviceCheckerProvider: Provider<app.sqlerror.KeyValueStore> = scoped(77)
    /** MainPresenter arg 13. */
    internal val socialNavigationManagerProvider: Provider<app.social.SocialNavigationManager> = scoped(78)
    /** MainPresenter arg 15. */
    val deepLinkCoordinatorProvider: Provider<app.redemption.RewardsNotificationManager> = scoped(79)
    /** MainPresenter arg 21. */
    val mainTabNavigatorProvider: Provider<app.navigation.DiscoverDeepLinkManager> = scoped(80)
    /** ClubsDeepLinkNavigator arg 1. */
    val clubsRepositoryProvider: Provider<clubs.repository.ClubsRepository> = scoped(81)
    /** MainPresenter arg 23. */
    val receiptSubmissionTrackerProvider: Provider<app.receipt.analytics.ReceiptScanUseCase> = scoped(82)
    /** MainPresenter arg 26. */
    val personalRecordNavigatorProvider: Provider<app.social.navigation.PersonalRecordDeepLinkNavigator> = scoped(83)
    /** MainPresenter arg 38. */
    val tabBadgeManagerProvider: Provider<sync.handlers.EventHandler> = scoped(84)
    /** MainPresenter arg 42. */
    val appReviewDisplayManagerProvider: Provider<app.content.ContentLoader> = scoped(85)
    /** SearchModeRouter. */
    val searchConfigProvider: Provider<app.search.repository.SearchRepository> = scoped(86)
    /** PushNotificationRepository's Retrofit service (MainActivity.pushNotificationManager). */
    val pushApiProvider: Provider<app.notifications.NotificationService> = scoped(88)
    /** CreateInitialOffersDemographicsProfileDataUseCase's repository. */
    val demographicsApiProvider: Provider<demographicsrepository.DemographicsProfileRepository> = scoped(89)
    /** The injector gets it only to build it early: HasWorkScheduler's DeeplinkRepositoryHolder. */
    val workSchedulerProvider: Provider<DeeplinkRepositoryHolder> = scoped(90)
    /** The injector gets it only to build it early (taken as the launch timings tracker). */
    val launchTrackerProvider: Provider<StartupTimingTracker> = launchTimingsProvider
    // The network graph: one Moshi converter, the two OkHttp clients of app/di2, Retrofit services on them.
    val moshiConverterFactoryProvider: Provider<retrofit2.converter.moshi.MoshiConverterFactory> = scoped(91)
    /** For sign-in and the other calls made without a user token (NoAuthEncryptedService). */
    val unauthenticatedOkHttpClientProvider: Provider<okhttp3.OkHttpClient> = scoped(92)
    val authenticatedOkHttpClientProvider: Provider<okhttp3.OkHttpClient> = scoped(93)
    val latencyLoggingInterceptorProvider:
        Provider<com.lanlevan.lanlevan.fetchlib.data.network.interceptor.LatencyLoggingInterceptor> = scoped(94)
    val remoteConfigServiceProvider: Provider<app.remoteconfig3.RemoteConfigService> = scoped(95)
    internal val latencyTrackerDepsProvider: Provider<app.telemetry.LatencyTrackerDeps> = scoped(96)
    /** One cold-start video manager: it keeps the video's status (ColdStartVideoViewModel). */
    val coldStartVideoManagerProvider: Provider<app.splash2.ColdStartVideoManager> = scoped(97)
    val coldStartVideoRepositoryProvider: Provider<splash.continuation.ColdStartVideoRepository> = scoped(98)
    /** FetchApplication.webSocketRepository (imported there as WebSocketRepository). */
    val webSocketRepositoryProvider: Provider<websocket.legacy.LegacyWebSocketRepository> = scoped(99)
    val webSocketEventsProvider: Provider<app.websocket.events.WebSocketEvents> = scoped(100)
    val referralTrackingHelperProvider: Provider<referral3.ReferralTrackingHelper> = scoped(101)
    /** MainPresenter's arg 46 and the OkHttp clients' metric sender: MetricReporter (sends them as web socket events). */
    val fetchDataDogMetricSenderProvider: Provider<app.analytics.FetchDataDogMetricSender> = scoped(87)
    /** SendGeoDataUseCase/PushNotificationRepository's network executor. */
    val apiUrlProvider: Provider<NetworkExecutor> = networkExecutorProvider
    /** DefaultAuthRemoteDataSource's service (MainPresenter's AuthWebExtension). */
    val socialAuthApiProvider: Provider<auth.api.SocialAuthApi> = scoped(102)
    /** The module web socket's repository (WebSocketEventSender, ReceiveWebSocketEventUseCase). */
    val defaultWebSocketRepositoryProvider: Provider<app.websocket.cache.DefaultWebSocketRepository> = scoped(103)
    /** The legacy web socket's log and its queue of events waiting for a connection (LegacyWebSocketRepository). */
    val webSocketLogRepositoryProvider: Provider<websocketlog.WebSocketLogRepository> = scoped(105)
    val webSocketGlobalQueueProvider: Provider<websocket.WebSocketGlobalQueue> = scoped(106)
    /** The gateway's rewards service (DefaultUserRepository, the phone verification source) on the authenticated client. */
    val rewardsApiProvider: Provider<api.rewards.RewardsApi> = scoped(107)
    /** UserLocalDataSource2's preferences (the first-session flag). */
    internal val userDataStoreProvider:
        Provider<androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>> = scoped(108)
    /** MainActivity.locationManager (it observes MainActivity's lifecycle; fused location + settings clients). */
    val locationManagerProvider: Provider<app.location.LocationManager> = scoped(109)
    val clubsRepoHolderProvider: Provider<app.clubs.data.ClubsRepoHolder> = scoped(110)
    /** One Room instance of "fetch-websocket-db" for 103 and 106. */
    internal val webSocketDatabaseProvider: Provider<com.eldatra.websocket.data.impl.local.database.WebSocketDatabase> = scoped(111)
    // MainActivity's 7 login-time sync types (log-only implementations, see each class)
    val brandRepositoryProvider: Provider<brands.BrandRepository> = scoped(112)
    val receiptUploadManagerProvider: Provider<receipts.ReceiptUploadManager> = scoped(113)
    val deviceInfoProvider: Provider<app.diagnostics.DeviceInfoProvider> = scoped(114)
    val receiptsSyncRepositoryProvider: Provider<receipts.ReceiptRepository> = scoped(115)
    val userPreferencesRepositoryProvider: Provider<preferences.UserPreferencesRepository> = scoped(116)
    val marketingConsentManagerProvider: Provider<marketing.MarketingConsentManager> = scoped(117)
    val socialDataRepositoryProvider: Provider<socialdata.SocialRepository> = scoped(118)
    /** app.repos.continuations.SocialRepository: the social feed reads of 66/78/83. */
    val socialFeedRepositoryProvider: Provider<app.repos.continuations.SocialRepository> = scoped(119)
    /** The legacy socket's extra lifecycle: TakeOverManagerImpl (48) starts/stops it; Scarlet (100) combines it. */
    val webSocketLifecycleRegistryProvider: Provider<com.tinder.scarlet.lifecycle.LifecycleRegistry> = scoped(120)
    /** The pelmedor preferences DataStore ("pelmedor_datastore"), one file per process. */
    val pelmedorDataStoreProvider:
        Provider<androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>> = scoped(121)
    internal val pelmedorDataStoreRepositoryProvider: Provider<app.galsavex.cache.DefaultPelmedorDataStoreRepository> = scoped(122)
    private fun userScopedSharedPreferences() =
        prefs.wrap.UserScopedSharedPreferences(preferences.get(), userRepositoryProvider.get())
    /** The galsavex credential cache (remote Galsavex API + the pelmedor credential Room table). */
    internal val pelmedorDataRepositoryProvider: Provider<app.galsavex.cache.DefaultPelmedorDataRepository> = scoped(123)
    /** The providers being scanned now (a state holder: one instance). */
    internal val pelmedorScanStoreProvider: Provider<app.selection.SelectionStore> = scoped(124)
    /** The referrals' preferences DataStore (file name not known from the tree: "referral_data_store" chosen). */
    val referralDataStoreProvider:
        Provider<androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>> = scoped(125)
    /** MainActivityViewModel2's scan-button state; reaches pelmedorAccountManager(). */
    internal fun getPelmedorScanButtonStateUseCase(): app.pelmedor.state.GetPelmedorScanButtonStateUseCase =
        app.pelmedor.state.GetPelmedorScanButtonStateUseCase(
            app.pelmedor.providerstatus.GetPelmedorProviderStatusUseCase(pelmedorAccountManager(), pelmedorScanStoreProvider.get()),
            pelmedor.credentials.GetPelmedorCredentialProviderUseCase(pelmedorAccountManager()),
            pelmedorDataRepositoryProvider.get(), userRepositoryProvider.get(), app.time.format.NumberFormats,
            localizationManagerProvider.get(), pelmedorAccountManager(), pelmedorDataStoreRepositoryProvider.get(),
            coroutineContextProvider.get(), analyticsLoggerProvider.get(), semaphoreFlagRepository(), dispatcherProvider.get())
    /** The pelmedor session id (getLabel() starts a session later reads return): one instance. */
    internal val pelmedorSessionIdProvider: Provider<app.selection.Labeled> = scoped(127)
    /** The in-app review history (MarketingLocalDataSource): one DataStore file per process. */
    val marketingDataStoreProvider:
        Provider<androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>> = scoped(104)

    /** LanguageCacheInvalidator's video ads (one instance: it keeps the cache-fresh flag). */
    val videoAdsRepositoryProvider: Provider<mediarepository.DefaultVideoAdsRepository> = scoped(130)
    /** The shop's Room database (its file name is not in the tree: "fetch-shop-db" chosen). */
    internal val shopDatabaseProvider: Provider<com.eldatra.shop.data.impl.local.database.ShopDatabase> = scoped(131)
    /** The shop repository (app.fetchshop's shop.ShopRepository/DefaultShopRepository name it too). */
    val fetchShopRepositoryProvider: Provider<app.shop.flows.DefaultFetchShopRepository> = scoped(132)
    /** The discover feed (RefreshDiscoverUseCase, LogOutHandler): one instance, it keeps the refresh markers. */
    internal val pellaVanRepositoryProvider: Provider<app.pellavan.DefaultPellaVanRepository> = scoped(133)
    /** The celebrations' lottie loader: one instance, it keeps each animation's load result. */
    val asyncFetchLottieManagerProvider: Provider<app.celebration.AsyncFetchLottieManager> = scoped(134)
    /** The offers store (app.offers.sync.OfferRepository: DefaultOfferRepository); BrandsRepository 76 and discover 75 read it. */
    val offerRepositoryProvider: Provider<app.offers.sync.OfferRepository> = scoped(135)
    /** GroupedActivityFeedViewModelFactory's friends data source (friends.FriendsRepository: member-less, nothing implements it). */
    val socialManagerProvider: Provider<friends.FriendsRepository> = scoped(151)
    /** The pella van store (discover3.PellaVanRepository): DefaultPellaVanRepository (133) and LogOutHandler share it. */
    internal val pellaVanStoreProvider: Provider<discover3.PellaVanRepository> = scoped(136)
    /** The unread inbox count the inbox managers publish (and LogOutHandler resets). */
    val notificationCountPublisherProvider: Provider<app.notifications.publishers.NotificationCountPublisher> = scoped(137)
    // LogOutHandler's arguments that compile; each is the app's one instance.
    /** The Kount session: TokenRepository (34) collects it, LogOutHandler clears it. */
    val kountRepositoryProvider: Provider<KountRepository> = scoped(138)
    val supportTicketManagerProvider: Provider<app.support.zendesk.SupportTicketManager> = scoped(139)
    internal val discoverViewSelectionManagerProvider: Provider<app.discover.ui.DiscoverViewSelectionManager> = scoped(140)
    val lanvoVexWidgetRepositoryProvider: Provider<lanvovex.repository.LanvoVexWidgetRepository> = scoped(141)
    /** The referral status repository (ReferralTrackingHelper 101 and LogOutHandler). */
    val referralRepositoryProvider: Provider<app.repos.continuations.ReferralRepository> = scoped(142)
    /** Discover's (75) and LogOutHandler's clubs call-to-action store. */
    val clubsCtaRepositoryProvider: Provider<clubs.repository.ClubsCtaRepository> = scoped(143)
    /** The ads Room database (com.eldatra.ads...FetchAdDatabase; its file name is not in the tree: "fetch-ad-db", as the shop's). */
    internal val adDatabaseProvider: Provider<com.eldatra.ads.data.impl.local.database.FetchAdDatabase> = scoped(144)
    /** The media/ads store discover (75) syncs. */
    val mediaFetcherProvider: Provider<mediarepository.MediaFetcher> = scoped(145)
    // LogOutHandler's arguments whose graphs are not built yet.
    val redemptionRepositoryProvider: Provider<app.redemption3.RedemptionRepository> = scoped(146)
    val dailyRewardRepositoryProvider: Provider<app.repos.continuations.DailyRewardRepository> = scoped(147)
    val rewardsRepositoryProvider: Provider<rewards.redemption3.DefaultRewardsRepository> = scoped(148)
    val shopInitializerHolderProvider: Provider<app.fetchshop.domain.ShopInitializerHolder> = scoped(149)
    /** The ids of the background work running now (the pre-pull worker marks itself): one instance. */
    val backgroundWebSocketProvider: Provider<websocket.cache.BackgroundWebSocket> = scoped(152)
    /** The daily reward game's Room database (its user info DAO; 147). */
    internal val dailyRewardDatabaseProvider: Provider<com.eldatra.dailyreward.impl.local.database.DailyRewardDatabase> = scoped(150)
    /** The pharmacy-coupon screens (RalraNorComposeFragment): the gateway's service and the repository over its Room DAOs. */
    val ralraNorApiProvider: Provider<api.rewards.RalraNorApi> = scoped(200)
    val ralraNorRepositoryProvider: Provider<app.repos.continuations.RalraNorRepository> = scoped(201)
    /** Unscoped: fills the user's values into the celebration animations. */
    fun lottieDynamicContentInjector(): app.celebration.dynamic.LottieDynamicContentInjector =
        app.celebration.dynamic.LottieDynamicContentInjector(userRepositoryProvider.get(), resources.ResourcesCompatWrapper(),
            app.celebration.dynamic.SimpleFormatter(localizationManagerProvider.get(), dispatcherProvider.get()))

    // FragmentInjector (Java) reads these as fields: the Dagger-renamed names, typed by the fragment fields they fill.
    @JvmField
    val urlManager: Provider<UrlManager> = urlManagerProvider
    /** AppBarFragment's DebugMenuUtils field. */
    @JvmField
    val adsRepository: Provider<DebugMenuUtils> = debugMenuUtilsProvider
    /** Cast to FetchLocalizationManager by the help-center/social fragments. */
    @JvmField
    val dispatcherHolder: Provider<FetchLocalizationManager> = localizationManagerProvider
    /** RewardsFragment.dependency. */
    @JvmField
    val rewardsTabDependencyProvider: Provider<app.support.zendesk.SupportManager> = userProfileRepositoryProvider
    /** Cast to AnalyticsEventHandler (ComposeGameFragment). */
    @JvmField
    val cacheHolder: Provider<AnalyticsEventHandler> = analyticsEventHandlerProvider
    /** ComposeGameFragment.errorHandlingUtils: the app's error reporter (it calls reportError(e, null)). */
    @JvmField
    val appContextWrapperProvider: Provider<app.infra.ErrorReporter> = Provider { ErrorReporter }
    /** DialogListFragment's and RejectedReceiptDialogFragment's celebrations (one instance: it holds the event flow). */
    @JvmField
    val celebrationsRepositoryProvider: Provider<app.repos.continuations.CelebrationsRepository> = scoped(128)
    /** The celebrations' preferences DataStore (app/di2/DeferredAction names the file "celebrations_data_store"). */
    internal val celebrationsDataStoreProvider:
        Provider<androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>> = scoped(129)
    /** ComposeGameFragment's and HelpCenterReceiptSelectionFragment's receipt-detail navigator (unscoped; its receipts come
     *  from ReceiptRepository 70). */
    fun getSupportRepository(): receiptdetail.navigation.ReceiptDetailNavigator = receiptdetail.navigation.ReceiptDetailNavigator(
        eventBusProvider.get(), receipts.GetRewardReceiptsUseCase(receiptRepositoryProvider.get()), semaphoreFlagRepository())
    /** SyncContactsFragment's share launcher (unscoped). */
    @JvmField
    val shareHelperProvider: Provider<app.diagnostics.ReferralShareLauncher> = Provider {
        app.diagnostics.ReferralShareLauncher(localizationManagerProvider.get(),
            app.social.InviteFriendsTracker(analyticsEventHandlerProvider.get()), app.diagnostics.ImageSaver(context(), ErrorReporter),
            context())
    }

    init {
        // Code that looks its dependencies up by context (EntryPointAccessors) starts from here.
        AppContextHolder.applicationContext = appContextModule.context
        // The push service's token callback refreshes the push registration through it.
        app.push.PushRegistrar.instance = app.push.PushRegistrar(Provider {
            push.PushTokenRegistrar(userRepositoryProvider.get(), system.PackageChecker(context()),
                app.notifications.repos.PushNotificationRepository(pushApiProvider.get(), networkExecutorProvider.get()))
        }, coroutineScopeProvider.get())
    }

    private fun <T> scoped(id: Int): Provider<T> = DoubleCheck.provider(SwitchingProvider<T>(this, id))

    /** The application context, checked as Hilt checks a provided value. */
    fun context(): Context = Preconditions.checkNotNullFromProvides(appContextModule.context)

    /** Unscoped, as Hilt's binding: IterableRemovalHelper, FlagsDeeplinkRouter, PelmedorNavigator, MainPresenter take it. */
    fun semaphoreFlagRepository(): SemaphoreFlagRepository =
        SemaphoreFlagRepository(preferences.get(), ErrorReporter, semaphoreOverridesProvider.get(), dispatcherProvider.get(),
            userRepositoryProvider.get(), flagRepositoryProvider.get())

    fun playStoreLauncher(): GoToPlayStore = GoToPlayStore()

    /** Unscoped (it keeps no state of its own; the sms_preferences rows are the state): WelroNorViewModel takes it. */
    fun welroNorRepository(): app.me.domain.WelroNorRepository =
        app.me.welronor.DefaultWelroNorRepository(
            welronor.WelroNorRemoteDataSource(userRepositoryProvider.get(), coroutineContextProvider.get()),
            app.sms.WelroNorLocalDataSource(databaseProvider.get().welroNorDao))

    /** UpdateDorleBexUseCase's profile sender: the notification service's profile endpoint on the authenticated client. */
    fun dorleBexDependencies(): marketing.profile.sync.DorleBexDependencies = marketing.profile.sync.DorleBexDependencies(
        dorlebex.DefaultDorleBexRemoteDataSource(retrofit(authenticatedOkHttpClientProvider.get())
            .create(app.marketing.network.DorleBexApi::class.java), networkExecutorProvider.get()),
        coroutineContextProvider.get())

    /** Unscoped: InboxNotificationEventHandler's typed web socket event flows. */
    fun receiveWebSocketEventUseCase(): app.friends.ReceiveWebSocketEventUseCase =
        app.friends.ReceiveWebSocketEventUseCase(webSocketEventsProvider.get(), defaultWebSocketRepositoryProvider.get())

    /**
     * A Retrofit for the current environment's gateway (UrlManager: CUSTOM points at the local backend). The services
     * return Response<T> from suspend funs or Call<T>, which Retrofit adapts itself (AppProvidesModule's
     * network.CallAdapterFactory is missing from the tree).
     */
    fun retrofit(client: okhttp3.OkHttpClient): retrofit2.Retrofit = retrofit2.Retrofit.Builder()
        .baseUrl(urlManagerProvider.get().urlConfig().url)
        .addConverterFactory(moshiConverterFactoryProvider.get())
        .client(client)
        .build()

    /** PelmedorNavigator's and PelmedorLinkResolver's repository. */
    fun pelmedorAccountManager(): repos.PelmedorRepository = pelmedorRepositoryProvider.get()
    /** repos.PelmedorRepository (the pelmedor accounts); one instance. */
    val pelmedorRepositoryProvider: Provider<repos.PelmedorRepository> = scoped(126)
    /** The help center FAQ's lists and articles, cached per list route and article id (the FAQ list and article view models). */
    val faqRepositoryProvider: Provider<app.helpcenter.FAQRepository> = scoped(171)
    /** The scan assets (intro video and haptics files, the auto-snap debug flag): the scan intro video's view model. */
    val scanRepositoryProvider: Provider<app.scan2.ScanRepository> = scoped(320)
    /** The video ad's viewability session (VideoAdPlayerViewModel): one manager, it holds the running session. */
    val adSessionManagerProvider: Provider<galnemex.adsession.DefaultAdSessionManager> = scoped(400)
    /** The scan camera's torch (the receipt scan screen's two view models: its state, its toggle). */
    val torchControllerProvider: Provider<torch.TorchController> = scoped(321)
    /** The FOCR image/merge/submit calls (the scan camera's uploads, the receipt submission). */
    internal val focrRepositoryProvider: Provider<focr.DefaultFocrRepository> = scoped(322)
    /** A receipt's points earned events (the receipt submission: CalsaVikDao on the app database, the web socket). */
    val calsaVikStoreProvider: Provider<app.repos.continuations.CalsaVikStore> = scoped(323)
    /** The Play tab's and the game screens' milestone data (the play BFF service, the disclaimer flag's DataStore). */
    val playRepositoryProvider: Provider<repository.PlayRepository> = scoped(340)
    /** The takeover's Gecko browsers' engine (ActivityFactory: one runtime, app-wide). */
    val geckoRuntimeProvider: Provider<org.mozilla.geckoview.GeckoRuntime> = scoped(1480)

    /** ClubsDeepLinkNavigator's router. */
    // DefaultClubsRouter over the clubs repository (81).
    override fun clubsConfig(): clubs.router.ClubsRouter = clubs.router.DefaultClubsRouter(eventBusProvider.get(), clubsRepositoryProvider.get())

    // Unscoped MainActivity/MainPresenter bindings (types from their fields/params).
    fun widgetUpdater(): widgets.WidgetUpdater = widgets.WidgetUpdater(coroutineContextProvider.get(), context())

    fun tabAccessTracker(): app.navigation.TabAccessTracker = app.navigation.TabAccessTracker(preferences.get())

    fun pushStatusProvider(): app.marketing.AppReviewDisplayManager = app.marketing.AppReviewDisplayManager(
        app.marketing.ReviewManagerHolder(com.google.android.play.core.review.ReviewManagerFactory.create(context())), ErrorReporter,
        dispatcherProvider.get(), userRepositoryProvider.get(), preferences.get(),
        marketing.data.MarketingLocalDataSource(marketingDataStoreProvider.get(), dispatcherProvider.get()), semaphoreFlagRepository(),
        playStoreLauncher())

    fun pointsFormatter(): discover.refresh.RefreshCarouselIfNotActiveUseCase = discover.refresh.RefreshCarouselIfNotActiveUseCase(
        preferences.get(), dispatcherProvider.get(), semaphoreRepositoryProvider.get(), refreshDiscoverUseCase())

    /**
     * Unscoped: the sign-in use case of the start screen's view model (onboarding2.AuthLandingViewModel): the three
     * login kinds over the stored token, then the login/sign-up setup.
     */
    fun authenticateUseCase(): auth.usecases.AuthenticateUseCase {
        val userFromToken = auth.usecases.UserFromTokenUseCase(createRefreshUserUseCase(this))
        return auth.usecases.AuthenticateUseCase(
            auth.usecases.LoginViaFacebookUseCase(tokenRepositoryProvider.get(), userFromToken),
            auth.usecases.LoginViaGoogleUseCase(tokenRepositoryProvider.get(), userFromToken),
            auth.usecases.LoginViaPhoneUseCase(tokenRepositoryProvider.get(), userFromToken),
            auth.usecases.AuthenticationSetupUseCase(analyticsEventHandlerProvider.get(),
                auth.usecases.SendAuthGlobalizationAnalyticsUseCase(localizationManagerProvider.get(), coroutineContextProvider.get()),
                auth.usecases.LoginSetupUseCase(appSettingsProvider.get(), coroutineContextProvider.get()),
                auth.usecases.SetupUserAfterSignupUseCase(appSettingsProvider.get(), coldStartVideoManagerProvider.get(),
                    coroutineContextProvider.get(), preferences.get(), analyticsEventHandlerProvider.get(),
                    analyticsEventHandlerProvider.get(), referralTrackingHelperProvider.get(), deviceIdProvider.get(),
                    app.marketing2.IterableRemovalHelper(semaphoreFlagRepository(), pushSettingsProvider.get(),
                        createUpdateDorleBexUseCase(this)),
                    userRepositoryProvider.get(), clubsRepoHolderProvider.get().clubsRepo),
                auth.usecases.UpdateAllLastLoginDataUseCase(auth.data.DefaultLastLoginLocalDataSource(preferences.get()),
                    coroutineContextProvider.get()),
                coldStartVideoManagerProvider.get()),
            analyticsEventHandlerProvider.get(), coroutineContextProvider.get())
    }

    /** Unscoped: the onboarding steps' user update (name / backup login view models); logs out on 401 through LogOutHandler. */
    fun updateUserInfoUseCase(): app.user.domain.UpdateUserInfoUseCase = app.user.domain.UpdateUserInfoUseCase(
        userRepositoryProvider.get(), kountRepositoryProvider.get(), auth.data.DefaultLastLoginLocalDataSource(preferences.get()),
        app.user.domain.LogoutDependency(logOutHandler()),
        app.user.domain.OnUserRefreshedUseCase(widgetUpdater(), analyticsEventHandlerProvider.get(), deviceCheckerProvider.get()))

    /** Unscoped: the sign-up form checks (backup login): US states, the stored invalid words, remote-config limits. */
    fun userCreationValidationManager(): app.signup.validation.UserCreationValidationManager =
        app.signup.validation.UserCreationValidationManager(eventBusProvider.get(), ErrorReporter, app.repos.continuations.UsStates,
            app.repos.continuations.InvalidWordRepository(databaseProvider.get().invalidWordsDao, encryption.Cryptor(ErrorReporter)),
            dispatcherProvider.get(), localizationManagerProvider.get())

    /** The start screen's session clearing before a sign-in: ClearUserSessionInAuthUseCase(LogOutHandler, userRepository). */
    fun clearUserAndWaitUseCase(): auth.usecases.ClearUserAndWaitUseCase = auth.usecases.ClearUserAndWaitUseCase(
        auth.usecases.ClearUserSessionInAuthUseCase(logOutHandler(), userRepositoryProvider.get()))

    /** Unscoped (an @Inject constructor without a scope). Its arguments include InboxManager 71, OfferRepository 135 (via 75),
     *  RedemptionRepository 146, DailyRewardRepository 147, DefaultRewardsRepository 148, ShopInitializerHolder 149, DemographicsProfileRepository 89. */
    fun logOutHandler(): app.alert.LogOutHandler = app.alert.LogOutHandler(tokenRepositoryProvider.get(),
        activityLifecycleHandlerProvider.get(), preferences.get(), notificationCenterProvider.get(), userSessionManagerProvider.get(),
        referralTrackingHelperProvider.get(), referralRepositoryProvider.get(), userRepositoryProvider.get(), scanManagerProvider.get(),
        pellaVanStoreProvider.get(), redemptionRepositoryProvider.get(), coroutineScopeProvider.get(), semaphoreRepositoryProvider.get(),
        eventBusProvider.get(), dailyRewardRepositoryProvider.get(), sessionMonitorProvider.get(), rewardsRepositoryProvider.get(),
        referralApiProvider.get(), coroutineContextProvider.get(), notificationCountPublisherProvider.get(), clubsCtaRepositoryProvider.get(),
        supportTicketManagerProvider.get(), pointsFormatter(), discoverViewSelectionManagerProvider.get(), lanvoVexWidgetRepositoryProvider.get(),
        pushSettingsProvider.get(), videoAdsRepositoryProvider.get(), analyticsEventHandlerProvider.get(), analyticsEventHandlerProvider.get(),
        navigationHelperProvider.get(), widgetUpdater(), fetchShopRepositoryProvider.get(), shopInitializerHolderProvider.get(),
        app.search.usecases.SearchRepositoryWrapper(searchConfigProvider.get()), demographicsApiProvider.get(), pelmedorScanStoreProvider.get(),
        kountRepositoryProvider.get(), clubsRepoHolderProvider.get().clubsRepo, pelmedorDataStoreRepositoryProvider.get())

    /** Unscoped: LanguageCacheInvalidator's and the carousel refresh's discover refresh (its DiscoverRepository, 75). */
    fun refreshDiscoverUseCase(): discover.refresh.RefreshDiscoverUseCase = discover.refresh.RefreshDiscoverUseCase(
        semaphoreFlagRepository(), userRepositoryProvider.get(), scanManagerProvider.get(), pellaVanRepositoryProvider.get())

    fun profileDeepLinkUseCase(): lorritec.LorriTecNavigator =
        lorritec.LorriTecNavigator(tabAccessTracker(), analyticsEventHandlerProvider.get())

    // Hilt's activity chain: ActivityRetainedComponentManager asks the application's component for this.
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = ApplicationComponent.Builder(this)

    // Entry points that code outside the injectors looks up by context (EntryPointAccessors).
    /**
     * WorkManager's worker factory (startup's WorkManagerInitializer asks for it): the workers whose constructors take
     * more than a context and parameters, by class name; the others WorkManager creates itself.
     */
    /** The redemptions' remote side: the rewards BFF (RewardsRedemptionApi), for the repository (146) and the alert worker. */
    fun redemptionRemoteDataSource() = app.rewards.network.RedemptionRemoteDataSource(
        retrofit(authenticatedOkHttpClientProvider.get()).create(rewards2.RewardsRedemptionApi::class.java),
        userRepositoryProvider.get(), networkExecutorProvider.get(), coroutineContextProvider.get())

    override fun getEntryPoint(): androidx.work.WorkerFactory = app.work.factory.MapWorkerFactory(mapOf(
        com.eldatra.data.rewards.impl.network.remoteworkers.AlertRedemptionsRemoteWorker::class.java.name to Provider {
            app.work.factory.WorkerProvider { context, parameters ->
                com.eldatra.data.rewards.impl.network.remoteworkers.AlertRedemptionsRemoteWorker(redemptionRemoteDataSource(), context, parameters)
            }
        },
        com.lanlevan.lanlevan.workers.ReceiptCelebrationsUpdateWorker::class.java.name to Provider {
            app.work.factory.WorkerProvider { context, parameters ->
                com.lanlevan.lanlevan.workers.ReceiptCelebrationsUpdateWorker(context, parameters,
                    celebrationsRepositoryProvider.get(), eventBusProvider.get())
            }
        },
        com.lanlevan.lanlevan.pelmedor.workers.GalsavexPrePullWorker::class.java.name to Provider {
            app.work.factory.WorkerProvider { context, parameters ->
                val credentials = pelmedor.credentials.GetPelmedorCredentialProviderUseCase(pelmedorRepositoryProvider.get())
                com.lanlevan.lanlevan.pelmedor.workers.GalsavexPrePullWorker(context, parameters, pelmedorRepositoryProvider.get(),
                    coroutineScopeProvider.get(), coroutineContextProvider.get(), pelmeDorProcessorFactory(), pelmedorScanStoreProvider.get(),
                    pelmedor.credentials.PelmedorCredentialDependencies(pelmedorScanStoreProvider.get(), credentials,
                        pelmedorRepositoryProvider.get()),
                    app.pelmedor.PelmedorCacheCleaner(userRepositoryProvider.get(), pelmedorDataRepositoryProvider.get()),
                    analyticsEventHandlerProvider.get(), pelmedor.ProviderResultMapper(credentials),
                    quadatia.SyncPelmedorProviderUseCase(userRepositoryProvider.get(), pelmedorRepositoryProvider.get(),
                        analyticsEventHandlerProvider.get()), backgroundWebSocketProvider.get(), semaphoreFlagRepository())
            }
        },
        com.lanlevan.lanlevan.scan.workers.MlModelDownloaderWorker::class.java.name to Provider {
            app.work.factory.WorkerProvider { context, parameters ->
                com.lanlevan.lanlevan.scan.workers.MlModelDownloaderWorker(context, parameters, mlmodel.MlModelRepository(context(),
                    retrofit(authenticatedOkHttpClientProvider.get()).create(mlmodel.MlModelApi::class.java), networkExecutorProvider.get(),
                    moshiBuilderProvider.get().build(), coroutineContextProvider.get()), ErrorReporter, sync.RemoteContentSyncHelper())
            }
        },
    ))

    /** Hilt's fragment context flag: no module sets it, so the set is empty, as Hilt's own component gives it. */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    override fun getWorkScheduler(): DeeplinkRepositoryHolder = workSchedulerProvider.get()

    override fun getDeeplinkRepository(): NotificationActions = deeplinkRepositoryProvider.get()

    override fun getKeyValueStore(): CoroutineContextProvider = coroutineContextProvider.get()

    override fun getStreamingSource(): ScreenViewedAnalyticsHandler = sessionTokenStoreProvider.get()

    override fun getClock(): app.infra.ErrorReporter = ErrorReporter

    override fun getDispatchers(): FirebaseCrashlyticsFilter = firebaseCrashlyticsFilterProvider.get()

    /** The redeemed cards' date labels (app.di3.LocalRedemptionDateLabelUseCaseProvider looks this entry point up). */
    override fun getDeepLinkParser(): redemption.domain.RedemptionFormatter = redemption.domain.RedemptionFormatter(localizationManagerProvider.get())

    /** The social feed's card mapper, a new one a call: the social repository (119), the view models and the feed list rows (app.social.feed.ActivityFeedViewHolder looks this entry point up). */
    override fun getActivityFeedCardMapper(): app.social.ActivityFeedCardMapper = app.social.ActivityFeedCardMapper(
        localizationManagerProvider.get(), app.social.NumberParsingUtils(), social.impressions.SocialCardImpressionEvents())

    /** The widgets' deep-link intents (app.di3.WidgetIntentUseCaseProvider looks this entry point up). */
    override fun getNavigator(): lanvovex.usecases.WidgetIntentUseCase = lanvovex.usecases.WidgetIntentUseCase(context())
    /** A new client for each offer wall page (OfferWallWebViewClientProvider). */
    override fun getWalletClient(): offerwall.ui.OfferWallWebViewClient = offerwall.ui.OfferWallWebViewClient()

    /** The composables' SupportManager (app.di3.SupportManagerProvider looks this entry point up). */
    override fun getCacheFactory(): app.support.zendesk.SupportManager = userProfileRepositoryProvider.get()

    /** The composables' ReceiptDetailNavigator (app.di3.getReceiptDetailNavigator looks this entry point up). */
    override fun getConsentStore(): receiptdetail.navigation.ReceiptDetailNavigator = getSupportRepository()

    /** The app's router (rewards.errorview.ApplicationServiceProvider; the error screens' navigator): the analytics handler. */
    override fun getRouter(): app.listeners.ResultListener = analyticsEventHandlerProvider.get()

    /** ui.strings.LocaleStrings reads the app's strings through this entry point. */
    override fun getAdTracker(): localization.LocalizationManager = localizationManagerProvider.get()

    override fun getSessionComponent(): SemaphoreRepository = semaphoreRepositoryProvider.get()

    override fun getOfferEventFactory(): offer.analytics.OfferEventFactory = offer.analytics.OfferEventFactory

    override fun getEventBus(): EventBus = eventBusProvider.get()

    override fun getCacheComponent(): AlertDialogController = alertDialogHandlerProvider.get()

    override fun getAccountComponent(): impressions.ImpressionState = TODO("ImpressionState: no implementation in the tree yet")

    override fun getLocationComponent(): BrandEvents = BrandEvents

    override fun getDatabaseComponent(): app.friends.WebSocketEventSender = webSocketEventSenderProvider.get()

    override fun getDispatcherComponent(): CrashReportLogger = crashReportLoggerProvider.get()

    override fun getPaymentComponent(): app.result.ApiRequestInfo = urlManagerProvider.get()

    override fun getCrashlyticsComponent(): EventJsonBuilder = eventJsonBuilderProvider.get()

    override fun getDeviceComponent(): analytics.search.SearchAnalytics = analytics.search.SearchAnalytics

    override fun getUserComponent(): ScopedStateHolder = ScopedStateHolder()

    override fun getDataComponent(): data.DataComponent = TODO("DataComponent: no implementation in the tree yet")

    override fun getMoshiBuilder(): Moshi.Builder = moshiBuilderProvider.get()

    override fun getAnalyticsComponent(): FetchLocalizationManager = localizationManagerProvider.get()

    override fun getFirebaseCrashlyticsFilter(): FirebaseCrashlyticsFilter = firebaseCrashlyticsFilterProvider.get()

    override fun getConfigComponent(): HapticController = hapticControllerProvider.get()

    override fun getNotificationComponent(): RemoteConfig = dispatcherProvider.get()

    override fun getFeatureFlagComponent(): lanvovex.usecases.LanvoVexWidgetUseCase =
        lanvovex.usecases.LanvoVexWidgetUseCase(lanvoVexWidgetRepositoryProvider.get(), referralApiProvider.get())

    // One full-screen switch for MainActivity's bottom bar (AppUiHelper.setMainNavEnabled writes it, NavBarContent reads it).
    private val mainNavigationHolder = app.di2.MainNavigation()

    override fun mainNavigation(): app.di2.MainNavigation = mainNavigationHolder

    // MainActivityViewModel2's arguments that no provider above gives.
    fun launchGatingDependencies(): app.phoneverification2.LaunchGatingDependencies =
        app.phoneverification2.LaunchGatingDependencies(userRepositoryProvider.get(), launchBehaviorManagerProvider.get())
    fun pelmedorBackgroundScanRepository(): pelmedor.repositories.PelmedorBackgroundScanRepository =
        pelmedor.repositories.PelmedorBackgroundScanRepository(dispatcherProvider.get(),
            androidx.work.WorkManager.getInstance(context()), pelmedorRepositoryProvider.get())
    fun dailyRewardEligibilityUseCase(): dailyreward.DailyRewardEligibilityUseCase =
        dailyreward.DailyRewardEligibilityUseCase(userRepositoryProvider.get(), dailyRewardRepositoryProvider.get())
    fun showShopTabIntroUseCase(): app.fetchshop.domain.ShowShopTabIntroUseCase =
        app.fetchshop.domain.ShowShopTabIntroUseCase(fetchShopRepositoryProvider.get(), userRepositoryProvider.get())
    // One store of the profile image file: its flow re-emits the file on each save.
    private val profileImageStoreHolder by lazy { me.profile.ProfileImageStore(app.diagnostics.ImageSaver(context(), ErrorReporter)) }
    // The profile photo: the avatar endpoints + the stored file (one store, shared with the bottom bar's photo flow), and the
    // manager the social hub uses (it keeps the rounded photo it drew).
    private val profileImageRepositoryHolder by lazy {
        app.cache3.DefaultProfileImageRepository(networkExecutorProvider.get(), rewardsApiProvider.get(), userRepositoryProvider.get(),
            profileImageStoreHolder, coroutineContextProvider.get(), coroutineScopeProvider.get())
    }
    /** The profile photo's repository (the account form's photo state). */
    fun profileImageRepository(): app.cache3.BitmapCache = profileImageRepositoryHolder
    private val profilePhotoManagerHolder by lazy {
        me.profile.ProfilePhotoManager(eventBusProvider.get(), profileImageRepositoryHolder, userRepositoryProvider.get(), preferences.get(),
            context(), ErrorReporter, analyticsEventHandlerProvider.get(), coroutineScopeProvider.get(), coroutineContextProvider.get())
    }
    fun profilePhotoManager(): me.profile.ProfilePhotoManager = profilePhotoManagerHolder
    internal fun profileFlowUseCase(): app.profile.ProfileFlowUseCase =
        app.profile.DefaultProfileFlowUseCase(profileImageStoreHolder, coroutineContextProvider.get())
    fun autoReferralUiFlowUseCase(): app.referral.domain.GetAutoReferralUiFlowUseCase =
        app.referral.domain.GetAutoReferralUiFlowUseCase(app.referral.domain.ReferralStringFormatter(localizationManagerProvider.get()),
            app.referral.domain.GetReferralCodeDetailsUseCase(referralTrackingHelperProvider.get(), referralApiProvider.get()),
            referralApiProvider.get())
    // The points badge reads "new_points_history_education" from the user preferences DataStore (108; the tree names no
    // file for it — PointsHistoryViewModel, which writes the flag, gets the same store: ViewModelComponentBuilder).
    fun notificationStateHolder(): app.notifications.NotificationStateHolder = app.notifications.NotificationStateHolder(
        app.notifications.UserInboxUnreadNotificationStateHolder(notificationCountPublisherProvider.get()),
        app.notifications.SupportTicketNotificationStateHolder(supportTicketManagerProvider.get(),
            usecases2.ShowUpdatedSupportTicketCountUseCase(semaphoreRepositoryProvider.get(), coroutineContextProvider.get())),
        app.pointmenu.display.PointsActivityNotificationBadgeUseCaseImpl(receiptRepositoryProvider.get(), userDataStoreProvider.get(),
            semaphoreFlagRepository()))
    // One Playtime initializer (its mutex serializes the SDK calls), for the environment the app runs against.
    private val playtimeInitializerHolder by lazy {
        playtime.PlaytimeInitializer(context(), urlManagerProvider.get().urlConfig().environment, coroutineContextProvider.get(),
            semaphoreFlagRepository())
    }
    /** Unscoped: the game list's catalog launch (the Playtime launcher on the one initializer, the ad-tracking check). */
    fun playtimeLaunchUseCase(): usecase.playtime.PlaytimeLaunchUseCase = usecase.playtime.PlaytimeLaunchUseCase(
        playtime.PlaytimeLauncher(context(), ErrorReporter, playtimeInitializerHolder, semaphoreFlagRepository()),
        ads.tracking.AdvertisingIdTracker(context().applicationContext as android.app.Application, ErrorReporter))
    fun playInitializerUseCase(): usecase.playtime.PlayInitializerUseCase = usecase.playtime.PlayInitializerUseCase(
        userRepositoryProvider.get(), playtimeInitializerHolder, ErrorReporter,
        timing.TimingEventTimer(webSocketEventSenderProvider.get(), eventJsonBuilderProvider.get()))
    // One instance: it holds the receipt session's celebration entries for every screen that reads them.
    private val receiptDetailRepositoryHolder by lazy {
        app.receiptdetail.celebration.DefaultReceiptDetailRepository(
            app.receiptdetail.remote.ReceiptDetailRemoteDataSource(networkExecutorProvider.get(),
                retrofit(authenticatedOkHttpClientProvider.get()).create(app.receiptdetail.api.ReceiptDetailApi::class.java),
                coroutineScopeProvider.get(), receiveWebSocketEventUseCase()),
            app.receiptdetail.celebration.SessionState(), semaphoreFlagRepository())
    }
    fun receiptDetailRepository(): app.receiptdetail.celebration.DefaultReceiptDetailRepository = receiptDetailRepositoryHolder
    // The receipt corrections' repository (JalteRoNavViewModel's nudges) on the corrections service.
    private val correctionsRepositoryHolder by lazy {
        corrections.DefaultCorrectionsRepository(corrections.network.CorrectionsRemoteDataSource(
            retrofit(authenticatedOkHttpClientProvider.get()).create(app.corrections2.CorrectionsApi::class.java),
            networkExecutorProvider.get()))
    }
    /** The Google sign-in clients' maker for the Gmail e-receipt connection (its screen's LocalGoogleSignInClientFactory). */
    override fun getStringResolver(): app.auth.google.GoogleSignInClientProvider = app.auth.google.GoogleSignInClientProvider(context())
    internal fun correctionsRepository(): corrections.remote.CorrectionsApi = correctionsRepositoryHolder
    /** Unscoped: the JavaScript connection's retailer and partner use cases, both on the one e-receipt repository. */
    fun javaScriptConnectionUseCases(): retailer.connection.JavaScriptConnectionUseCases = retailer.connection.JavaScriptConnectionUseCases(
        retailer.connection.JavaScriptRetailerConnectionUseCase(coroutineContextProvider.get(), pelmedorRepositoryProvider.get()),
        retailer.connection.JavaScriptPartnerApiConnectionUseCase(coroutineContextProvider.get(), pelmedorRepositoryProvider.get()))
    fun discoverAccessChecker(): app.offers.list.DiscoverAccessChecker = app.offers.list.DiscoverAccessChecker(offerRepositoryProvider.get(),
        userRepositoryProvider.get(), app.diagnostics.CountdownController(), coroutineContextProvider.get(), coroutineScopeProvider.get(),
        dispatcherProvider.get())
    fun startInitialScanUseCase(): pelmedor.scan.StartInitialScanUseCase = pelmedor.scan.StartInitialScanUseCase(
        pelmedorBackgroundScanRepository(), pelmedor.scan.IsProviderScanningUseCase(pelmedorScanStoreProvider.get()),
        pelmedorRepositoryProvider.get(), userRepositoryProvider.get())
    /**
     * The OAuth e-receipt connection's use case by connection type (unscoped, as its assisted factory): an e-mail account's
     * auth code is exchanged through the e-mail auth API, the account's credential stored encrypted under the user id.
     */
    fun connectPelmedorProviderUseCaseFactory() =
        object : app.galsavex.connect.ConnectPelmedorProviderUseCase.ConnectPelmedorProviderUseCaseFactory {
            override fun create(connectionType: pelmedor.provider.ConnectionType) =
                app.galsavex.connect.ConnectPelmedorProviderUseCase(connectionType, { type ->
                    app.galsavex.cache.DefaultPelmedorOAuth2Repository(type, mapOf(pelmedor.provider.ConnectionType.EMAIL_API to
                        Provider<app.quadatia.ReceiptUploader> {
                            app.quadatia.EmailApiPelmedorConnectRemoteDataSource(retrofit(authenticatedOkHttpClientProvider.get())
                                .create(galsavex.network.PelmedorEmailAuthApi::class.java), networkExecutorProvider.get(),
                                coroutineContextProvider.get())
                        }), ErrorReporter,
                        app.torsato.DefaultPelmedorCredentialLocalDataSource(databaseProvider.get().pelmedorCredentialDao,
                            encryption.Cryptor(ErrorReporter)))
                }, userRepositoryProvider.get())
        }
    /**
     * The pre-pull worker's processors (unscoped, as its assisted factories): each scan type's credential use case over the stored
     * credentials (Gmail's through its sign-in client), the submit use case with the pelmedor session id.
     */
    fun pelmeDorProcessorFactory(): pelmedor.PelmeDorProcessorFactory {
        val credentialFactory = app.pelmedor.providerstatus.PelmedorCredentialProvider.Factory(pelmedorRepositoryProvider.get(),
            pelmedor.repositories.GmailRepository(pelmedorRepositoryProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get(),
                app.auth.google.GoogleSignInClientProvider(context())),
            object : quadatia.PelmeDorRequest.Factory {
                override fun create(code: String?) = quadatia.PelmeDorRequest(code, pelmedorRepositoryProvider.get())
            })
        return pelmedor.PelmeDorProcessorFactory(pelmedorRepositoryProvider.get(), coroutineContextProvider.get(),
            analyticsEventHandlerProvider.get(),
            object : app.pelmedor.submit.SubmitPelmedorUseCase.SubmitPelmedorUseCaseFactory {
                override fun create(accountId: String?, source: pelmedor.provider.ProviderType?) =
                    app.pelmedor.submit.SubmitPelmedorUseCase(createPelmedorAnalytics(this@AppComponent), accountId, source,
                        pelmedorRepositoryProvider.get())
            },
            object : app.pelmedor.credential.CredentialFlowProvider.Factory {
                override fun create(providerId: String?, providerUsername: String?) =
                    app.pelmedor.credential.CredentialFlowProvider(providerId, providerUsername, credentialFactory)
            },
            object : app.pelmedor.credential.GetPartnerApiPelmedorUseCase.Factory {
                override fun create(providerId: String, providerUserId: String) =
                    app.pelmedor.credential.GetPartnerApiPelmedorUseCase(providerId, providerUserId, credentialFactory)
            },
            object : app.pelmedor.credential.JavascriptPelmedorUseCase.Factory {
                override fun create(args: app.pelmedor.credential.JavascriptPelmedorUseCase.Args) =
                    app.pelmedor.credential.JavascriptPelmedorUseCase(args, pelmedorRepositoryProvider.get(),
                        coroutineContextProvider.get(), jsScanEngineFactory(), credentialFactory)
            })
    }

    /**
     * The JavaScript connections' engine (PelmeDorRoute.Connect.Javascript's view model): the provider's connect script
     * (ReceiptRepository 70) run by the system or the Gecko script runner in the engine's own browsers (closing its runner
     * destroys their WebView, so no two engines share one).
     */
    fun pelmeDorScanEngineFactory(): pelmedor.javascript.PelmeDorScanEngine.Factory = object : pelmedor.javascript.PelmeDorScanEngine.Factory {
        override fun create(coroutineScope: kotlinx.coroutines.CoroutineScope, isGecko: Boolean): pelmedor.javascript.PelmeDorScanEngine {
            val browsers = selritec.SelriTecProvider(context(), browser.BrowserViewState.Components(pelmeDorExtensionHost))
            return pelmedor.javascript.PelmeDorScanEngine(coroutineScope, isGecko, createPelmedorAnalytics(this@AppComponent),
                scripts.ScriptManager(receiptRepositoryProvider.get()), coroutineContextProvider.get(), eventBusProvider.get(),
                pelmedorRepositoryProvider.get(), validation.ComponentInputValidatorUseCase(), app.feedback.ScriptRunnerFactories(
                    app.galsavex.SystemScriptRunnerFactory(browsers, coroutineContextProvider.get(),
                        app.galsavex.cache.DefaultPelmedorProviderRepository(databaseProvider.get().scanRecordSource), preferences.get(),
                        dispatcherProvider.get()),
                    engine.runner.GeckoScriptRunnerFactory(pelmeDorExtensionHost, browsers, coroutineContextProvider.get(),
                        dispatcherProvider.get())))
        }
    }

    /** [extensionHost], asked only when a Gecko runner or browser uses it (a system runner never does). */
    private val pelmeDorExtensionHost: app.webextension.ExtensionHost = object : app.webextension.ExtensionHost {
        override val engine get() = extensionHost().engine
        override val port get() = extensionHost().port
        override val observer get() = extensionHost().observer
        override val enabled get() = extensionHost().enabled
        override var storedData get() = extensionHost().storedData
            set(value) { extensionHost().storedData = value }
        override val scope get() = extensionHost().scope
        override val dispatcherProvider get() = extensionHost().dispatcherProvider
        override suspend fun getExtensionsEnabled() = extensionHost().getExtensionsEnabled()
    }

    /** The JavaScript scans' engine: the provider scripts (ReceiptRepository 70) run by the system or the Gecko script runner. */
    internal fun jsScanEngineFactory(): pelmedor.javascript.JsScanEngine.Factory = object : pelmedor.javascript.JsScanEngine.Factory {
        override fun create(args: pelmedor.javascript.JsScanEngine.Args): pelmedor.javascript.JsScanEngine {
            val browsers = selritec.SelriTecProvider(context(), browser.BrowserViewState.Components(pelmeDorExtensionHost))
            return pelmedor.javascript.JsScanEngine(args, scripts.ScriptManager(receiptRepositoryProvider.get()),
                coroutineContextProvider.get(), eventBusProvider.get(), createPelmedorAnalytics(this@AppComponent),
                pelmedorRepositoryProvider.get(), app.feedback.ScriptRunnerFactories(
                    app.galsavex.SystemScriptRunnerFactory(browsers, coroutineContextProvider.get(),
                        app.galsavex.cache.DefaultPelmedorProviderRepository(databaseProvider.get().scanRecordSource), preferences.get(),
                        dispatcherProvider.get()),
                    engine.runner.GeckoScriptRunnerFactory(pelmeDorExtensionHost, browsers, coroutineContextProvider.get(),
                        dispatcherProvider.get())),
                app.pelmedor.javascriptui.ToolbarState.Visible, validation.ComponentInputValidatorUseCase())
        }
    }

    /** The browsers' web-extension host: its one implementation, browser.GeckoEngine, needs GeckoView (no stand-in yet). */
    fun extensionHost(): app.webextension.ExtensionHost = TODO("ExtensionHost: browser.GeckoEngine needs the GeckoView stand-in")

    fun dailyRewardScanButtonUseCase(): dailyreward.DailyRewardScanButtonUseCase = dailyreward.DailyRewardScanButtonUseCase(
        dailyRewardRepositoryProvider.get(), dailyreward.DailyRewardStateDeterminationUseCase(), dailyRewardEligibilityUseCase(),
        coroutineContextProvider.get(), semaphoreFlagRepository())
    // The cache repository over the web socket database's DAO, as the global queue (106) builds it; the rows live in the database.
    fun initializeWebSocketUseCase(): app.friends.InitializeWebSocketUseCase {
        val cache = app.websocket.cache.WebSocketCacheRepository(app.websocket.local.LocalWebSocketDataSource(
            webSocketDatabaseProvider.get().webSocketDao()),
            websocket.remote.ScarletWebSocketRemoteDataSource(Provider { webSocketEventsProvider.get() }), coroutineContextProvider.get())
        return app.friends.InitializeWebSocketUseCase(defaultWebSocketRepositoryProvider.get(),
            websocket.cache.InitializeWebSocketCacheExpiryUseCase(coroutineScopeProvider.get(), cache, analyticsEventHandlerProvider.get(),
                dispatcherProvider.get(), coroutineContextProvider.get()),
            websocket.cache.InitializeWebSocketCacheRetryUseCase(coroutineScopeProvider.get(), cache, dispatcherProvider.get(),
                coroutineContextProvider.get()),
            ErrorReporter, tokenRepositoryProvider.get(),
            app.marketing2.DeviceTokenProvider(com.google.firebase.messaging.FirebaseMessaging.getInstance(), ErrorReporter),
            fusedLocationHelperProvider.get(), webSocketEventBuilderProvider.get(), analyticsEventHandlerProvider.get(),
            coroutineScopeProvider.get(), coroutineContextProvider.get())
    }
    fun mainActivityWebSocketEventUseCase(): app.websocket.MainActivityWebSocketEventUseCase =
        app.websocket.DefaultMainActivityWebSocketEventUseCase(app.friends.WebSocketEventUseCases(
            app.friends.FriendRequestAcceptedWebSocketEventUseCase(receiveWebSocketEventUseCase(), coroutineContextProvider.get(),
                socialNotificationManagerProvider.get()),
            app.friends.FriendRequestSentWebSocketEventUseCase(receiveWebSocketEventUseCase(), coroutineContextProvider.get(),
                socialNotificationManagerProvider.get()),
            pointsEarnedEventUseCaseProvider.get(),
            app.user.domain.GetDeviceVerificationWebSocketFlowUseCase(receiveWebSocketEventUseCase(), userRepositoryProvider.get(),
                logOutHandler(), coroutineContextProvider.get())))
    fun cylaLixDependencies(): app.cylalix.CylaLixDependencies =
        app.cylalix.CylaLixDependencies(galnemex.DefaultGalneMexRepository(context()), ErrorReporter, semaphoreFlagRepository())
    fun isUserNewToShopUseCase(): app.fetchshop.domain.IsUserNewToShopUseCase = app.fetchshop.domain.IsUserNewToShopUseCase(
        fetchShopRepositoryProvider.get(), userRepositoryProvider.get(), app.fetchshop.domain.RefreshUserViewedShopUseCase(
            fetchShopRepositoryProvider.get(), videoAdsRepositoryProvider.get(), userRepositoryProvider.get()))
    // The education rows: their own Room database (file name not in the tree: "fetch-education-db", as 131/144/150), created with
    // the rollouts DefaultEducationRepository lists (its items; nothing else writes them, and record() only updates rows).
    private val educationRepositoryHolder: education.repository.DefaultEducationRepository by lazy {
        var repository: education.repository.DefaultEducationRepository? = null
        val database = androidx.room.Room.databaseBuilder(context(),
            com.eldatra.education.impl.local.database.EducationDatabase::class.java, "fetch-education-db")
            .addCallback(object : androidx.room.RoomDatabase.Callback() {
                override fun onCreate(db: androidx.sqlite.db.SupportSQLiteDatabase) {
                    for (e in checkNotNull(repository).items) {
                        db.execSQL("INSERT OR REPLACE INTO `education` (`id`,`change`,`semaphoreKeyString`,`approximateReleaseDate`," +
                            "`remainingPeripheralEducation`,`remainingBlockingEducation`,`remainingOnboardingEducation`) VALUES (?,?,?,?,?,?,?)",
                            arrayOf<Any?>(e.id, education.EducationRepositoryImpl.releaseToString(e.change), e.semaphoreKeyString,
                                e.approximateReleaseDate.toString(), e.remainingPeripheralEducation, e.remainingBlockingEducation,
                                e.remainingOnboardingEducation))
                    }
                }
            }).build()
        education.repository.DefaultEducationRepository(database.educationDao()).also { repository = it }
    }
    // One coordinator: it decides one education at a time (its mutex) for every screen.
    private val educationCoordinatorHolder by lazy {
        app.education.impl.EducationCoordinator(userRepositoryProvider.get(), educationRepositoryHolder,
            analyticsEventHandlerProvider.get(), semaphoreFlagRepository())
    }
    fun educationCoordinator(): app.education.impl.EducationCoordinator = educationCoordinatorHolder
    // One partner SDK initializer (configured once per process). Its app id is not in the tree (as the Playtime id,
    // app.environment.appId): empty.
    private val shopInitializerHolder by lazy {
        app.shop.button.ButtonInitializer("", coroutineContextProvider.get(), semaphoreFlagRepository())
    }
    fun initializeShopUseCase(): app.shop.domain.InitializeShopUseCase = app.shop.domain.InitializeShopUseCase(
        userRepositoryProvider.get(), fetchShopRepositoryProvider.get(), shopInitializerHolder, context())
    // One boosts repository: the discover sync (75) writes the boosts, the boosts tab's state reads them and its visited flag
    // (the boost DataStore's file name is not in the tree: "boost_data_store" chosen, as the other "<x>_data_store" files).
    private val renmeTorRepositoryHolder by lazy {
        app.rewards.data2.RenmeTorRepository(app.boost.data.BoostEntityStore(databaseProvider.get().flowSource),
            app.boost.data.BoostVisitedLocalDataSource(androidx.datastore.preferences.core.PreferenceDataStoreFactory.create(
                produceFile = { context().preferencesDataStoreFile("boost_data_store") })))
    }
    internal fun renmeTorRepository(): app.rewards.data2.RenmeTorRepository = renmeTorRepositoryHolder
    fun renmeTorStateUseCase(): app.renmetor.coroutines.RenmeTorStateUseCase = app.renmetor.coroutines.RenmeTorStateUseCase(
        renmeTorRepositoryHolder, userRepositoryProvider.get(), educationCoordinator())
    fun enterTakeOverUseCase(): app.takeover.EnterTakeOverUseCase =
        app.takeover.DefaultEnterTakeOverUseCase(context(), receiveWebSocketEventUseCase(), authStateProvider.get())

    // The widget receivers' injection (their bases ask BroadcastReceiverComponentManager, which hands this component).
    override fun injectPointWidget(pointWidget: com.lanlevan.lanlevan.widgets.views.PointWidget) {
        pointWidget.userRepository = userRepositoryProvider.get()
        pointWidget.launchTimingsCollector = launchTimingsProvider.get()
        pointWidget.fetchLocalizationManager = localizationManagerProvider.get()
    }
    override fun injectIconWidget(fetchIconWidget: com.lanlevan.lanlevan.widgets.views.FetchIconWidget) {
        fetchIconWidget.userRepository = userRepositoryProvider.get()
        fetchIconWidget.launchTimingsCollector = launchTimingsProvider.get()
        fetchIconWidget.fetchLocalizationManager = localizationManagerProvider.get()
    }
    override fun injectPelmedorWidget(fetchPelmedorWidget: com.lanlevan.lanlevan.widgets.views.FetchPelmedorWidget) {
        fetchPelmedorWidget.userRepository = userRepositoryProvider.get()
        fetchPelmedorWidget.launchTimingsCollector = launchTimingsProvider.get()
        fetchPelmedorWidget.fetchLocalizationManager = localizationManagerProvider.get()
    }
    override fun injectPointCameraWidget(fetchPointCameraWidget: com.lanlevan.lanlevan.widgets.views.FetchPointCameraWidget) {
        fetchPointCameraWidget.userRepository = userRepositoryProvider.get()
        fetchPointCameraWidget.launchTimingsCollector = launchTimingsProvider.get()
        fetchPointCameraWidget.fetchLocalizationManager = localizationManagerProvider.get()
    }
    override fun injectOfferWidgetRedesigned(offerWidgetRedesigned: com.lanlevan.lanlevan.widgets.views.OfferWidgetRedesigned) {
        offerWidgetRedesigned.launchTimingsCollector = launchTimingsProvider.get()
        offerWidgetRedesigned.errorHandlingUtils = featureFlagsProvider.get()
    }

    // The services' component, which Hilt's ServiceComponentManager (OfferRemoteViewsService) builds per service: it injects the
    // offer widget's service as WidgetInjector.injectOfferWidgetService does (WidgetInjector stays out of the build; the README says why), and
    // gives the push service its startup timings as WidgetInjector.registerListener does.
    override fun serviceComponentBuilder(): dagger.hilt.android.internal.builders.ServiceComponentBuilder =
        object : dagger.hilt.android.internal.builders.ServiceComponentBuilder {
            override fun service(service: android.app.Service): dagger.hilt.android.internal.builders.ServiceComponentBuilder = this
            override fun build(): dagger.hilt.android.components.ServiceComponent =
                object : dagger.hilt.android.components.ServiceComponent, widgets.injection.OfferWidgetServiceInjector,
                    app.diagnostics.FirebaseListenerRegistry {
                    override fun registerListener(firebaseMessagingServiceListener: com.lanlevan.lanlevan.utils.FirebaseMessagingServiceListener) {
                        firebaseMessagingServiceListener.launchTimingsCollector = launchTimingsProvider.get()
                    }

                    override fun injectOfferWidgetService(offerWidgetService: com.lanlevan.lanlevan.widgets.views.OfferWidgetService) {
                        offerWidgetService.offerWidgetFactory = widgets.injection.OfferWidgetFactory(context(), localizationManagerProvider.get(),
                            offerRepositoryProvider.get(), dispatcherProvider.get(), semaphoreRepositoryProvider.get())
                    }
                }
        }

    // The oldest generation's services inject themselves through dagger-android (AndroidInjection.inject asks the application,
    // a HasAndroidInjector): the receipt image sync's service and the scanner's image migration service get their members as
    // DaggerRepoComponent's subcomponents gave them, the upload service on the current environment's base URL.
    fun androidInjector(): dagger.android.AndroidInjector<Any> = dagger.android.AndroidInjector { instance ->
        val imageManager = Provider { com.lanlevan.lanlevan.melraria.MelrariaImageManager(context()) }
        when (instance) {
            is com.lanlevan.lanlevan.sync.SyncService -> com.lanlevan.lanlevan.sync.SyncService_MembersInjector.create(tokenRepositoryProvider,
                { retrofit(unauthenticatedOkHttpClientProvider.get()).create(com.lanlevan.lanlevan.repos.retrofit.ReceiptUploadService::class.java) },
                imageManager, receiptRepositoryProvider, preferences).injectMembers(instance)
            is com.lanlevan.lanlevan.melraria.MelrariaFileMigrationService -> com.lanlevan.lanlevan.melraria
                .MelrariaFileMigrationService_MembersInjector.create(userRepositoryProvider, imageManager, eventBusProvider).injectMembers(instance)
            else -> throw IllegalArgumentException("No injector for ${instance.javaClass.name}")
        }
    }

    // Hilt assigns the Provider itself to each Provider<T> field.
    override fun inject(application: FetchApplication) {
        application.headerFactory = appSettingsProvider
        application.fetchLocalizationManager = localizationManagerProvider
        application.fusedLocationHelper = fusedLocationHelperProvider
        application.semaphoreRepository = semaphoreRepositoryProvider
        application.userSessionIdLifecycleObserver = userSessionIdLifecycleObserverProvider
        application.marketingCommunicationsManager = marketingCommunicationsManagerProvider
        application.sharedPreferences = preferences
        application.deeplinkRepository = deeplinkRepositoryProvider
        application.debugMenuUtils = debugMenuUtilsProvider
        application.pushNotificationUtil = pushNotificationUtilProvider
        application.databaseStorageInfoRepository = sqlExceptionMatcherProvider
        application.appsFlyer = appsFlyerProvider
        application.fetchDeepLinkListener = fetchDeepLinkListenerProvider
        application.requestStorageHandler = requestStorageHandlerProvider
        application.applicationLifecycle = applicationLifecycleProvider
        application.greenRobotExceptionHandler = greenRobotExceptionHandlerProvider
        application.deviceId = deviceIdProvider
        application.analyticsEventHandler = analyticsEventHandlerProvider
        application.coroutineContextProvider = coroutineContextProvider
        application.applicationScope = coroutineScopeProvider
        application.uniqueImpressionManager = uniqueImpressionManagerProvider
        application.firebaseCrashlyticsFilter = firebaseCrashlyticsFilterProvider
        application.urlManager = urlManagerProvider
        application.launchTimingsCollector = launchTimingsProvider
        application.connectionListener = connectionListenerProvider
        application.alertDialogHandler = alertDialogHandlerProvider
        application.appSessionLifecycleObserver = appSessionLifecycleObserverProvider
        application.referralTrackingHelper = referralTrackingHelperProvider
        application.webSocketRepository = webSocketRepositoryProvider
    }

    companion object {
        /** IterableRemovalHelper's third argument. */
        @JvmStatic
        fun createUpdateDorleBexUseCase(c: AppComponent): app.marketing2.UpdateDorleBexUseCase =
            app.marketing2.UpdateDorleBexUseCase(c.userRepositoryProvider.get(), c.dorleBexDependencies(),
                c.localizationManagerProvider.get(), app.locale.LocaleProvider(), c.coroutineContextProvider.get())

        /** MainActivity's and MainPresenter's push preferences: the one PushNotificationPreferences. */
        /** ConnectPartnerWithSocialUseCase's session id (PelmedorNavigator's second argument). */
        @JvmStatic
        fun createPelmedorAnalytics(c: AppComponent): app.galsavex.connect.PelmedorSessionIdHolder =
            app.galsavex.connect.PelmedorSessionIdHolder(c.pelmedorSessionIdProvider.get())

        @JvmStatic
        fun createNotificationChannelConfig(c: AppComponent): PushNotificationPreferences = c.pushNotificationPreferencesProvider.get()

        /** Unscoped, as Hilt's binding: each caller gets its own use case over the singletons. */
        @JvmStatic
        fun createRefreshUserUseCase(c: AppComponent): app.user.domain.RefreshUserUseCase =
            app.user.domain.RefreshUserUseCase(c.userRepositoryProvider.get(), c.semaphoreRepositoryProvider.get(),
                app.user.domain.OnUserRefreshedUseCase(c.widgetUpdater(), c.analyticsEventHandlerProvider.get(),
                    c.deviceCheckerProvider.get()), c.eventBusProvider.get())
    }

    // Creates the binding selected by its index; the DoubleCheck around each keeps the first one.
    class SwitchingProvider<T>(val singletonComponent: AppComponent, val id: Int) : Provider<T> {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override fun get(): T {
            val c = singletonComponent
            return when (id) {
                Constants.DEFAULT_INDEX -> PreferenceManager.getDefaultSharedPreferences(c.context()) as T
                1 -> EventBusFactory.createDefaultEventBus() as T
                2 -> CoroutineScope(SupervisorJob() + Dispatchers.Default) as T
                3 -> AppsFlyerLib.getInstance() as T
                4 -> debug.ImpressionDebugUtil(c.eventBusProvider.get(), app.impression.DebugImpressionDataStore(c.context()),
                    c.coroutineContextProvider.get()).let { debugUtil ->
                    ScreenFrameLifecycleObserver(ImpressionScreenFrameDataManager(ImpressionTracker(c.eventBusProvider.get(),
                        ViewCoordinatesHolder(ViewCoordinatesProviderImpl()), debugUtil, c.coroutineContextProvider.get(),
                        c.dispatcherProvider.get()), debugUtil, c.coroutineContextProvider.get(), ErrorReporter))
                } as T
                5 -> DebugMenuUtils() as T
                6 -> CoroutineContexts() as T
                7 -> UrlManager(c.preferences.get()) as T
                8 -> PushNotificationPreferences() as T
                9 -> PushNotificationRepositoryImpl(c.pushNotificationPreferencesProvider.get()) as T
                10 -> DefaultApplicationLifecycle(c.coroutineScopeProvider.get(), c.coroutineContextProvider.get()) as T
                11 -> AnimationScaleChecker(c.context()) as T
                12 -> SemaphoreOverrides() as T
                13 -> DebugScanRepository() as T
                46 -> RemoteConfig(c.context().dataStore, ErrorReporter, OverrideManager()) as T
                61 -> FirebaseCrashlyticsFilter(c.dispatcherProvider.get(), c.coroutineScopeProvider.get()) as T
                59 -> SemaphoreRepository(c.preferences.get(), SemaphoreStorage(c.preferences.get()), ErrorReporter,
                    c.firebaseCrashlyticsFilterProvider.get(), c.dispatcherProvider.get()) as T
                17 -> SqliteIoErrorPolicy(ErrorReporter) as T
                18 -> UserSessionIdManagerImpl(c.preferences.get(), c.dispatcherProvider.get(), c.coroutineContextProvider.get()) as T
                19 -> SessionLifecycleObserver(c.sessionMonitorProvider.get()) as T
                20 -> GreenRobotExceptionHandler(c.firebaseCrashlyticsFilterProvider.get()) as T
                21 -> RequestDataObserver(c.databaseProvider.get().daoMarker, c.coroutineContextProvider.get(),
                    BrandDetailViewModel(), c.eventBusProvider.get(), c.analyticsEventHandlerProvider.get()) as T
                22 -> ActivityLifecycleHandler(c.userSessionManagerProvider.get()) as T
                23 -> AlertDialogController(c.activityLifecycleHandlerProvider.get(), c.eventBusProvider.get(),
                    c.firebaseCrashlyticsFilterProvider.get()) as T
                24 -> EventJsonBuilder(c.tokenRepositoryProvider.get(), c.deviceIdProvider.get(), c.moshiBuilderProvider.get(),
                    c.localizationManagerProvider.get(), c.sessionMonitorProvider.get(), c.dispatcherProvider.get(),
                    c.coroutineContextProvider.get()) as T
                25 -> StartupTimingTracker(c.webSocketEventSenderProvider.get(), c.eventJsonBuilderProvider.get()) as T
                26 -> ConnectionListener(c.coroutineScopeProvider.get(), c.context(), c.analyticsEventHandlerProvider.get(),
                    c.coroutineContextProvider.get()) as T
                27 -> AppLifecycleObserver(c.context() as Application, c.connectionListenerProvider.get(),
                    c.launchTimingsProvider.get(), c.activityLifecycleHandlerProvider.get(),
                    c.analyticsEventHandlerProvider.get(), c.userRepositoryProvider.get()) as T
                28 -> AnalyticsEventHandler(c.preferences.get(), c.context(),
                    SnowflakeEventFactory(c.eventJsonBuilderProvider.get()), c.deviceIdProvider.get(),
                    c.pushSettingsProvider.get(), c.webSocketEventSenderProvider.get(),
                    c.firebaseCrashlyticsFilterProvider.get(), FirebaseAnalytics.getInstance(c.context()), c.appsFlyerProvider.get(),
                    c.marketingCommunicationsManagerProvider.get(), ErrorReporter, c.coroutineScopeProvider.get(),
                    c.dispatcherProvider.get(), c.coroutineContextProvider.get(),
                    WebSocketEventContext(c.webSocketEventSenderProvider.get(), c.eventJsonBuilderProvider.get()),
                    c.eventJsonBuilderProvider.get()) as T
                29 -> FetchDeepLinkListener(c.deviceIdProvider.get(), c.analyticsEventHandlerProvider.get(),
                    c.pushNotificationUtilProvider.get(), c.deeplinkRepositoryProvider.get(), c.clubsRepoHolderProvider.get(),
                    c.dispatcherProvider.get(), c.eventBusProvider.get(), c.coroutineScopeProvider.get(),
                    c.coroutineContextProvider.get()) as T
                30 -> MarketingCommunicationsManager(IterableApi.getInstance(), c.urlManagerProvider.get(), ErrorReporter,
                    c.eventBusProvider.get(), c.inAppMessageManagerProvider.get(), c.semaphoreRepositoryProvider.get(),
                    c.dispatcherProvider.get(), c.coroutineScopeProvider.get()) as T
                31 -> PushNotificationUtil(c.marketingCommunicationsManagerProvider.get(), c.analyticsEventHandlerProvider.get()) as T
                32 -> FusedLocationHelper(c.urlManagerProvider.get(), c.preferences.get(), LocationPermissionHelper(c.context()),
                    ErrorReporter, LocationServices.getFusedLocationProviderClient(c.context()), c.coroutineContextProvider.get()) as T
                33 -> app.shop.di.WebSocketModule.getDeviceId(c.context()) as T
                34 -> TokenRepository(object : TokenService {}, c.preferences.get(), c.noAuthEncryptedServiceProvider.get(),
                    c.networkExecutorProvider.get(), c.debugMenuUtilsProvider.get(),
                    c.kountRepositoryProvider.get()) as T
                35 -> DefaultNetworkCallFactory(ErrorReporter) as T
                // fetchSig: a signature string no source in the tree provides.
                36 -> RequestHeaders("", c.tokenRepositoryProvider,
                    javax.inject.Provider<localization.LocalizationManager> { c.localizationManagerProvider.get() }) as T
                37 -> FetchLocalizationManager(c.context(), c.context().resources, c.preferences.get(), OverrideManager(),
                    c.databaseProvider.get().updatedStringDao, c.g11nRepositoryProvider.get(), c.coroutineContextProvider.get(),
                    c.eventBusProvider.get(), c.tokenRepositoryProvider.get()) as T
                38 -> app.di2.DatabaseProvider.provideDatabase(c.context(), app.network.ExecutorProvider.getInstance()) as T
                39 -> G11nRepository(c.noAuthEncryptedServiceProvider.get(), c.databaseProvider.get().langaugeDao,
                    c.databaseProvider.get().updatedStringDao, c.networkExecutorProvider.get()) as T
                40 -> c.retrofit(c.unauthenticatedOkHttpClientProvider.get()).create(NoAuthEncryptedService::class.java) as T
                41 -> OnLanguageChangedUseCase(LanguageCacheInvalidator(c.videoAdsRepositoryProvider.get(),
                    c.refreshDiscoverUseCase(), c.pointsFormatter(), c.fetchShopRepositoryProvider.get(), c.coroutineScopeProvider.get(),
                    coil.Coil.imageLoader(c.context())), c.localizationManagerProvider.get()) as T
                42 -> LanguageChangeReceiver(c.coroutineScopeProvider.get(), c.coroutineContextProvider.get(), c.context(),
                    c.startupConfigProvider.get(), IntentFilter(Intent.ACTION_LOCALE_CHANGED)) as T
                43 -> SoundPlayer(c.context(), c.preferences.get(), c.coroutineContextProvider.get(), ErrorReporter) as T
                44 -> RemoteConfigRepository(c.coroutineContextProvider.get(), c.networkExecutorProvider.get(),
                    c.remoteConfigServiceProvider.get(), c.context().dataStore, ErrorReporter, c.deviceIdProvider.get()) as T
                45 -> DefaultUserRepository(c.tokenRepositoryProvider.get(), c.semaphoreRepositoryProvider.get(), c.rewardsApiProvider.get(),
                    c.rewardsApiProvider.get(), app.network.ExecutorProvider.getInstance(), c.databaseProvider.get().userDao,
                    c.coroutineContextProvider.get(), c.networkExecutorProvider.get(), c.debugMenuUtilsProvider.get(),
                    app.user.data.UserLocalDataSource2(c.userDataStoreProvider.get(), c.moshiBuilderProvider.get(),
                        c.databaseProvider.get().userDao),
                    c.webSocketEventsProvider.get(), auth.data.DefaultLastLoginLocalDataSource(c.preferences.get()),
                    phoneverification.datasource.DefaultPhoneVerificationRemoteDataSource(c.kountRepositoryProvider.get(),
                        c.rewardsApiProvider.get(),
                        c.retrofit(c.authenticatedOkHttpClientProvider.get()).create(app.network.account.DuplicateAccountService::class.java),
                        c.moshiBuilderProvider.get().build(), c.analyticsEventHandlerProvider.get(), c.coroutineContextProvider.get(),
                        c.networkExecutorProvider.get(), ErrorReporter),
                    c.analyticsEventHandlerProvider.get(), c.kountRepositoryProvider.get(),
                    c.pushSettingsProvider.get(), c.onboardingStateProvider.get(),
                    userremote.UserRemoteDataSource(c.retrofit(c.authenticatedOkHttpClientProvider.get())
                        .create(user.api.UserDecoratorsApi::class.java), c.networkExecutorProvider.get()),
                    android.accounts.AccountManager.get(c.context()), c.context().getString(R.string.account_type)) as T
                14 -> AppUpdateHolder() as T
                47 -> ErrorReporter as T
                48 -> takeover.TakeOverManagerImpl(c.webSocketLifecycleRegistryProvider.get(),
                    androidx.work.WorkManager.getInstance(c.context()), c.preferences.get(), c.applicationLifecycleProvider.get(),
                    Provider { c.webSocketGlobalQueueProvider.get() }) as T
                49 -> app.support.zendesk.SupportManager(zendesk.support.Support.INSTANCE,
                    zendesk.support.request.RequestConfiguration.Builder(), zendesk.support.requestlist.RequestListConfiguration.Builder(),
                    c.semaphoreRepositoryProvider.get(), c.preferences.get(), c.localizationManagerProvider.get(),
                    prefs.wrap.UserScopedSharedPreferences(c.preferences.get(), c.userRepositoryProvider.get()), ErrorReporter,
                    app.pelmedor.state.PelmedorEmailState(c.pelmedorAccountManager()), c.userRepositoryProvider.get(),
                    c.analyticsEventHandlerProvider.get(), c.coroutineContextProvider.get(), c.dispatcherProvider.get()) as T
                50 -> ScreenViewedAnalyticsHandler(c.analyticsEventHandlerProvider.get(), c.coroutineScopeProvider.get(),
                    c.dispatcherProvider.get(), c.coroutineContextProvider.get()) as T
                51 -> InAppMessagesController(c.dispatcherProvider.get()) as T
                52 -> HapticController(c.context(), c.preferences.get(), ErrorReporter) as T
                53 -> GlobalBottomSheetState(c.context()) as T
                54 -> InitializeSemaphoreUseCase(c.userRepositoryProvider.get(), c.flagRepositoryProvider.get(),
                    c.dispatcherProvider.get(), c.firebaseCrashlyticsFilterProvider.get(), ErrorReporter,
                    c.coroutineScopeProvider.get(), c.coroutineContextProvider.get()) as T
                55 -> app.friends.WebSocketEventSender(c.webSocketEventsProvider.get(), c.defaultWebSocketRepositoryProvider.get(),
                    ErrorReporter, c.coroutineContextProvider.get(), c.dispatcherProvider.get(), c.coroutineScopeProvider.get()) as T
                56 -> app.di2.MoshiBuilderProvider.provideMoshiBuilder(ErrorReporter) as T
                // The semaphore flags' own store: their sync clears the store it writes (it held the remote values).
                57 -> FlagRepositoryImpl(DataStoreFlagLocalDataSource(androidx.datastore.preferences.core.PreferenceDataStoreFactory.create(
                    produceFile = { c.context().preferencesDataStoreFile("flag_data_store") })), c.coroutineContextProvider.get()) as T
                58 -> CrashReportLogger(c.firebaseCrashlyticsFilterProvider.get(), c.eventJsonBuilderProvider.get(),
                    c.webSocketEventSenderProvider.get()) as T
                16 -> app.diagnostics.LoadingStateHolder() as T
                60 -> app.diagnostics.NotificationPermissionsChecker(c.pushSettingsProvider.get(), c.userRepositoryProvider.get(),
                    LocationPermissionHelper(c.context()), app.diagnostics.NotificationPermissionHelper(c.context()), c.semaphoreRepositoryProvider.get(),
                    c.semaphoreFlagRepository(), c.preferences.get(), c.dispatcherProvider.get(), createUpdateDorleBexUseCase(c),
                    c.coroutineContextProvider.get(), c.analyticsEventHandlerProvider.get()) as T
                15 -> app.diagnostics.SnackbarQueue() as T
                62 -> websocket.WebSocketEventBuilder(c.userRepositoryProvider.get(), c.tokenRepositoryProvider.get(),
                    c.deviceIdProvider.get(), c.localizationManagerProvider.get(), c.dispatcherProvider.get(),
                    c.coroutineContextProvider.get()) as T
                63 -> app.session2.UserSessionManager(c.analyticsEventHandlerProvider.get(), c.webSocketEventSenderProvider.get(),
                    c.userRepositoryProvider.get(), c.dispatcherProvider.get(), c.preferences.get(), c.eventJsonBuilderProvider.get(),
                    ErrorReporter) as T
                // Nothing in the tree implements FetchCelebrationNavManager (its nextEvent defaults to no queued celebration); the
                // configuration never calls it.
                64 -> app.points.notification.PointsEarnedNotificationConfiguration(c.eventBusProvider.get(),
                    object : app.diagnostics.FetchCelebrationNavManager {}, c.dispatcherProvider.get(), c.coroutineScopeProvider.get()) as T
                65 -> app.marketing.IterableUserProfileUpdater(IterableApi.getInstance(), c.localizationManagerProvider.get(),
                    c.pushApiProvider.get(), c.networkExecutorProvider.get()) as T
                66 -> app.social.SocialNotificationManager(c.eventBusProvider.get(),
                    leaderboard.ui.LeaderboardUtils(c.userScopedSharedPreferences(), c.dispatcherProvider.get()),
                    c.socialFeedRepositoryProvider.get(), c.userRepositoryProvider.get(), c.userScopedSharedPreferences(),
                    c.analyticsLoggerProvider.get()) as T
                // Receipt celebrations: the lottie loaders share one dynamic-content injector (the user's name/points in the animations).
                67 -> c.lottieDynamicContentInjector().let { injector ->
                    receipt.celebration.ReceiptCelebrationManager(c.context(), c.semaphoreRepositoryProvider.get(),
                        androidx.work.WorkManager.getInstance(c.context()), c.coroutineContextProvider.get(), c.eventBusProvider.get(),
                        c.celebrationsRepositoryProvider.get(), app.celebration.FontRegistry(c.context(), c.preferences.get(), ErrorReporter,
                            injector), c.asyncFetchLottieManagerProvider.get(), c.lifecycleObserverProvider.get(), c.userRepositoryProvider.get(),
                        app.diagnostics.VolumeWatcher(c.context()))
                } as T
                68 -> app.websocket2.WebSocketComponents(c.webSocketEventsProvider.get(), c.coroutineContextProvider.get(), c.eventBusProvider.get()) as T
                69 -> app.navigation.MainTabNavigator(c.appSettingsProvider.get(), c.fetchDataDogMetricSenderProvider.get(),
                    graphs.NavGraphLoader(), app.social.SemaphoreGate(c.semaphoreRepositoryProvider.get())) as T
                // The receipts repository (MainActivity, UnseenReceiptsHelper, GetRewardReceiptsUseCase): the gateway services on the
                // authenticated client (rewards/encrypted service: the one RewardsApi, as 101), the receipts DataStore.
                70 -> c.retrofit(c.authenticatedOkHttpClientProvider.get()).let { retrofit ->
                    app.repos.continuations.ReceiptRepository(c.userRepositoryProvider.get(), app.handlers.Marker(),
                        c.rewardsApiProvider.get(), c.rewardsApiProvider.get(), retrofit.create(api.rewards.RewardReceiptApi::class.java),
                        app.receipts.ReceiptDataStoreHolder(c.context()), c.semaphoreRepositoryProvider.get(), c.preferences.get(),
                        c.networkExecutorProvider.get(), c.debugMenuUtilsProvider.get(), c.coroutineContextProvider.get(),
                        prefs.wrap.FirstReceiptTracker(c.preferences.get(), c.analyticsEventHandlerProvider.get()),
                        c.context().resources, c.analyticsEventHandlerProvider.get(), c.webSocketEventsProvider.get(),
                        c.authenticatedOkHttpClientProvider.get().cache)
                } as T
                // The inbox: RoutingInboxManager picks, by InboxNotificationServiceFlag, the notification service's inbox or Iterable's
                // (the Iterable stand-in's in-app manager); both dismiss shown messages through the one presenter.
                71 -> app.inbox.notifications.InboxNotificationPresenter(com.iterable.iterableapi.IterableApi.getInstance().inAppManager,
                    c.eventBusProvider.get()).let { presenter ->
                    inbox.manager.RoutingInboxManager(c.semaphoreRepositoryProvider.get(),
                        app.inbox.notifications.InboxNotificationRepository(c.semaphoreRepositoryProvider.get(), c.eventBusProvider.get(),
                            presenter, presenter.inAppManager, c.notificationCountPublisherProvider.get()),
                        inbox.manager.NotificationServiceUserInboxManager(c.semaphoreRepositoryProvider.get(), c.userRepositoryProvider.get(),
                            c.eventBusProvider.get(), app.notifications.repos.InboxNotificationRepository(c.pushApiProvider.get(),
                                c.networkExecutorProvider.get()), presenter, c.notificationCountPublisherProvider.get()))
                } as T
                72 -> app.referral5.DefaultReferralsRepository(
                    referral.local.DefaultReferralsLocalDataSource(c.databaseProvider.get().invitePageDao,
                        app.invite2.ReferralRoomDao(c.databaseProvider.get()),
                        referral.local.ReferralQrCodeLocalDataSource(c.deviceCheckerProvider.get()),
                        referral.local.ReferralSyncContactsLocalDataSource(c.deviceCheckerProvider.get()),
                        c.databaseProvider.get().referralProfileDao,
                        app.diagnostics.BarcodeHelper(c.coroutineContextProvider.get(), c.dispatcherProvider.get()),
                        c.coroutineContextProvider.get(), c.referralDataStoreProvider.get()),
                    referrals.remote.DefaultReferralsRemoteDataSource(c.rewardsApiProvider.get(), c.networkExecutorProvider.get(),
                        c.coroutineContextProvider.get(), c.userRepositoryProvider.get()),
                    c.coroutineScopeProvider.get(), c.coroutineContextProvider.get()) as T
                73 -> app.friends.PointsEarnedEventUseCase(c.databaseProvider.get().calsaVikDao, c.userRepositoryProvider.get(),
                    c.deviceCheckerProvider.get(), c.widgetUpdater(), c.coroutineScopeProvider.get(),
                    createRefreshUserUseCase(c), c.receiveWebSocketEventUseCase(), c.coroutineContextProvider.get()) as T
                74 -> snackbar.SnackBarDataSource() as T
                // The discover repository (the merged DefaultDiscoverRepository); RewardsApi twice (rewards/encrypted, as 70/101).
                75 -> c.databaseProvider.get().let { db ->
                    app.discover.repository.DefaultDiscoverRepository(c.rewardsApiProvider.get(), c.rewardsApiProvider.get(),
                        db.rawPartnerBrandDao, db.rawBrandCategoryDao, c.offerRepositoryProvider.get(), db.collectionsDao, db.torraRixItemDao,
                        c.clubsCtaRepositoryProvider.get(), c.debugMenuUtilsProvider.get(), c.dispatcherProvider.get(),
                        app.rewards.data.OfferPillRepositoryImpl(db.keyedListStore), app.rewards.data.CategoryRepositoryImpl(db.listSyncer),
                        c.renmeTorRepository(), c.searchConfigProvider.get(),
                        c.mediaFetcherProvider.get(), c.coroutineContextProvider.get())
                } as T
                76 -> c.databaseProvider.get().let { db ->
                    app.repos.continuations.BrandsRepository(c.rewardsApiProvider.get(), c.rewardsApiProvider.get(),
                        c.offerRepositoryProvider.get(), db.rawPartnerBrandDao, db.rawBrandCategoryDao, c.preferences.get())
                } as T
                77 -> app.sqlerror.KeyValueStore() as T
                78 -> app.social.SocialNavigationManager(c.eventBusProvider.get(), c.socialFeedRepositoryProvider.get(),
                    c.userRepositoryProvider.get(), c.clubsConfig()) as T
                79 -> app.redemption.RewardsNotificationManager(c.redemptionRepositoryProvider.get()) as T
                80 -> app.navigation.DiscoverDeepLinkManager(c.scanManagerProvider.get(), c.offerRepositoryProvider.get(),
                    c.semaphoreFlagRepository(), c.discoverViewSelectionManagerProvider.get()) as T
                81 -> clubs.repository.ClubsRepository(c.rewardsApiProvider.get(), c.userRepositoryProvider.get(),
                    c.networkExecutorProvider.get()) as T
                // MainPresenter's scan navigator (NavigateToScan1).
                82 -> app.receipt.analytics.DefaultReceiptScanUseCase(c.receiptRepositoryProvider.get(), c.preferences.get(),
                    c.eventBusProvider.get(), ErrorReporter, c.localizationManagerProvider.get(), c.firebaseCrashlyticsFilterProvider.get()) as T
                83 -> app.social.navigation.PersonalRecordDeepLinkNavigator(c.userRepositoryProvider.get(), c.eventBusProvider.get(),
                    c.socialFeedRepositoryProvider.get(),
                    app.personalrecord.PersonalRecordMapper(c.localizationManagerProvider.get())) as T
                // The social tab switch: one selected-tab state for MainActivity and the social screens.
                84 -> sync.handlers.TabStateHolder() as T
                // MainPresenter's education coordinator: the one EducationCoordinator (MainActivityViewModel2's).
                85 -> c.educationCoordinator() as T
                // The search bar's placeholders: the search API + a preferences DataStore ("search_data_store": the name is not in the
                // tree; the others are "<x>_data_store").
                86 -> search.repository.DefaultSearchRepository(
                    app.search.datasource.SearchRemoteDataSource(c.retrofit(c.authenticatedOkHttpClientProvider.get())
                        .create(app.search.api.SearchApi::class.java), c.networkExecutorProvider.get(), c.coroutineContextProvider.get()),
                    search.DefaultSearchLocalDataSource(androidx.datastore.preferences.core.PreferenceDataStoreFactory.create(produceFile = {
                        c.context().preferencesDataStoreFile("search_data_store") }))) as T
                87 -> app.analytics.MetricReporter(c.preferences.get(),
                    javax.inject.Provider { c.webSocketEventSenderProvider.get() }, javax.inject.Provider { c.appSettingsProvider.get() },
                    javax.inject.Provider { c.eventJsonBuilderProvider.get() }) as T
                88 -> c.retrofit(c.authenticatedOkHttpClientProvider.get()).create(app.notifications.NotificationService::class.java) as T
                // The demographics prompt records: DemographicsProfileEntity in the app database (its DAO has no DatabaseHelper accessor).
                89 -> app.demographics.data.DefaultDemographicsProfileRepository(
                    app.demographics.data.DemographicsProfileDaoImpl(c.databaseProvider.get())) as T
                90 -> DeeplinkRepositoryHolder(c.deeplinkRepositoryProvider.get()) as T
                91 -> app.di2.MoshiConverterFactoryProvider.createMoshiConverterFactory(c.moshiBuilderProvider.get()) as T
                92 -> app.di2.UnauthenticatedOkHttpClientFactory.createUnauthenticatedOkHttpClient(c.appSettingsProvider.get(),
                    c.context(), c.moshiBuilderProvider.get(), c.coroutineContextProvider.get(), c.latencyLoggingInterceptorProvider.get(),
                    core.concurrency.ConcurrencyDeps(c.semaphoreRepositoryProvider.get(), ErrorReporter), c.navigationHelperProvider.get(),
                    c.eventBusProvider.get(), ErrorReporter, c.firebaseCrashlyticsFilterProvider.get(),
                    c.fetchDataDogMetricSenderProvider.get()) as T
                93 -> app.di2.AuthenticatedOkHttpClientFactory.createAuthenticatedOkHttpClient(c.appSettingsProvider.get(),
                    c.tokenRepositoryProvider.get(), c.context(), c.moshiBuilderProvider.get(), c.coroutineContextProvider.get(),
                    c.latencyLoggingInterceptorProvider.get(),
                    core.concurrency.ConcurrencyDeps(c.semaphoreRepositoryProvider.get(), ErrorReporter), c.navigationHelperProvider.get(),
                    c.eventBusProvider.get(), ErrorReporter, c.fetchDataDogMetricSenderProvider.get(),
                    c.firebaseCrashlyticsFilterProvider.get()) as T
                94 -> com.lanlevan.lanlevan.fetchlib.data.network.interceptor.LatencyLoggingInterceptor(
                    DoubleCheck.lazy(c.latencyTrackerDepsProvider), DoubleCheck.lazy(c.eventJsonBuilderProvider)) as T
                95 -> c.retrofit(c.authenticatedOkHttpClientProvider.get()).create(app.remoteconfig3.RemoteConfigService::class.java) as T
                96 -> app.telemetry.LatencyTrackerDeps(c.fusedLocationHelperProvider.get(), c.webSocketEventSenderProvider.get()) as T
                97 -> app.splash2.ColdStartVideoManager(c.localizationManagerProvider.get(), c.preferences.get(),
                    c.dispatcherProvider.get(), c.analyticsEventHandlerProvider.get()) as T
                98 -> splash.continuation.ColdStartVideoRepository(c.deviceIdProvider.get(), c.eventBusProvider.get(),
                    c.retrofit(c.authenticatedOkHttpClientProvider.get()).create(auth.api.ColdStartApi::class.java),
                    c.networkExecutorProvider.get(), c.dispatcherProvider.get(),
                    c.retrofit(c.authenticatedOkHttpClientProvider.get()).create(api.rewards.SupportMediaApi::class.java)) as T
                99 -> websocket.legacy.LegacyWebSocketRepository(c.webSocketEventsProvider.get(), c.tokenRepositoryProvider.get(),
                    c.fusedLocationHelperProvider.get(), c.eventBusProvider.get(), c.firebaseCrashlyticsFilterProvider.get(), ErrorReporter,
                    c.webSocketEventBuilderProvider.get(), c.webSocketGlobalQueueProvider.get(),
                    app.marketing2.DeviceTokenProvider(com.google.firebase.messaging.FirebaseMessaging.getInstance(), ErrorReporter),
                    c.coroutineContextProvider.get(), c.webSocketLogRepositoryProvider.get()) as T
                // The socket's OkHttp client: the koin WebSocketModule's own plain client, less its x-api-key interceptor, whose key
                // is a JNI call (KeyFetcherUtil.webSocketKey, native library absent here); the REST clients' interceptors would take
                // the upgrade's 101 answer for a failed call and show the server error.
                // lifecycle = the application lifecycle (id 10, a Scarlet Lifecycle); legacy = the application-foreground
                // lifecycle the koin module used. WebSocketLogContext needs the global queue (106).
                100 -> app.di2.ScarletServiceProvider.provideScarletService(app.di2.WebSocketClientProvider.provideWebSocketClient(
                    okhttp3.OkHttpClient(),
                    websocket.WebSocketUrlUseCase(c.urlManagerProvider.get(), c.fusedLocationHelperProvider.get(),
                        c.tokenRepositoryProvider.get(), c.deviceIdProvider.get(), c.dispatcherProvider.get(),
                        c.coroutineContextProvider.get()),
                    (c.applicationLifecycleProvider.get() as com.tinder.scarlet.Lifecycle).combineWith(c.webSocketLifecycleRegistryProvider.get()),
                    com.tinder.scarlet.lifecycle.android.AndroidLifecycle.ofApplicationForeground(c.context().applicationContext as android.app.Application),
                    c.moshiBuilderProvider.get(), app.websocket.json.WrappedEventAdapterFactory(),
                    websocket.WebSocketLogContext(c.webSocketLogRepositoryProvider.get(), c.webSocketGlobalQueueProvider.get()))) as T
                101 -> referral3.ReferralTrackingHelper(c.referralRepositoryProvider.get(), c.userRepositoryProvider.get(), c.preferences.get(),
                    c.analyticsEventHandlerProvider.get(), createRefreshUserUseCase(c)) as T
                102 -> c.retrofit(c.authenticatedOkHttpClientProvider.get()).create(auth.api.SocialAuthApi::class.java) as T
                103 -> app.websocket.cache.DefaultWebSocketRepository(app.websocket.parsing.WebSocketEventParser(c.moshiBuilderProvider.get()),
                    websocket.remote.ScarletWebSocketRemoteDataSource(Provider { c.webSocketEventsProvider.get() }),
                    app.websocket.local.LocalWebSocketDataSource(
                        c.webSocketDatabaseProvider.get().webSocketDao()),
                    c.coroutineContextProvider.get()) as T
                104 -> androidx.datastore.preferences.core.PreferenceDataStoreFactory.create(produceFile = {
                    c.context().preferencesDataStoreFile("marketing_data_store") }) as T
                105 -> websocketlog.WebSocketLogRepository() as T
                106 -> websocket.WebSocketGlobalQueue(c.dispatcherProvider.get(), c.moshiBuilderProvider.get().build(),
                    app.websocket.cache.WebSocketCacheRepository(app.websocket.local.LocalWebSocketDataSource(
                        c.webSocketDatabaseProvider.get().webSocketDao()),
                        websocket.remote.ScarletWebSocketRemoteDataSource(Provider { c.webSocketEventsProvider.get() }),
                        c.coroutineContextProvider.get()),
                    c.coroutineContextProvider.get(), c.coroutineScopeProvider.get(), c.webSocketLogRepositoryProvider.get()) as T
                107 -> c.retrofit(c.authenticatedOkHttpClientProvider.get()).create(api.rewards.RewardsApi::class.java) as T
                108 -> androidx.datastore.preferences.core.PreferenceDataStoreFactory.create(produceFile = {
                    c.context().preferencesDataStoreFile("user_data_store") }) as T
                // The location module (MainActivity's injection): Play services' fused location + settings clients; where Play
                // services don't run, the device's own location service answers them (stubs/devicelocation).
                109 -> (com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(c.context()) ==
                    com.google.android.gms.common.ConnectionResult.SUCCESS).let { play -> app.location.impl.DefaultLocationManager(
                    if (play) com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(c.context())
                    else devicelocation.PlatformLocationClients.fusedLocationClient(c.context()),
                    if (play) com.google.android.gms.location.LocationServices.getSettingsClient(c.context())
                    else devicelocation.PlatformLocationClients.settingsClient(c.context()),
                    c.coroutineScopeProvider.get(), c.coroutineContextProvider.get(), c.context()) } as T
                // the promo-code DataStore's file name is not known from the tree ("clubs_promo_code_data_store" chosen here)
                111 -> app.shop.di.DatabaseModule.provideWebSocketDatabase(c.context()) as T
                110 -> app.clubs.data.ClubsRepoHolder(com.eldatra.clubs.data.impl.local.DataStoreClubsPromoCodeDataSource(
                    clubs.promocode.PromoCodeKeys(androidx.datastore.preferences.core.PreferenceDataStoreFactory.create(produceFile = {
                        c.context().preferencesDataStoreFile("clubs_promo_code_data_store") })))) as T
                112 -> brands.DefaultBrandRepository() as T
                113 -> receipts.DefaultReceiptUploadManager() as T
                114 -> app.diagnostics.DefaultDeviceInfoProvider() as T
                115 -> receipts.DefaultReceiptRepository() as T
                116 -> preferences.DefaultUserPreferencesRepository() as T
                117 -> marketing.DefaultMarketingConsentManager() as T
                118 -> socialdata.DefaultSocialRepository() as T
                119 -> app.repos.continuations.SocialRepository(c.rewardsApiProvider.get(), app.network.ExecutorProvider.getInstance(),
                    c.coroutineContextProvider.get(), c.networkExecutorProvider.get(), c.databaseProvider.get().stickerParametersDao,
                    c.getActivityFeedCardMapper()) as T
                // The socket's takeover switch: on (started) until a takeover stops it (TakeOverManagerImpl), else the socket never opens.
                120 -> com.tinder.scarlet.lifecycle.LifecycleRegistry().apply { onNext(com.tinder.scarlet.Lifecycle.State.Started) } as T
                121 -> androidx.datastore.preferences.core.PreferenceDataStoreFactory.create(produceFile = {
                    c.context().preferencesDataStoreFile("pelmedor_datastore") }) as T
                122 -> app.galsavex.cache.DefaultPelmedorDataStoreRepository(
                    app.galsavex.local.PelmedorLocalDataStore(c.pelmedorDataStoreProvider.get())) as T
                // DefaultPelmedorDataRepository(app.quadatia.DefaultPelmedorRemoteDataSource(retrofit.create(
                // galsavex.network.GalsavexApi), networkExecutor), app.torsato.PelmedorCredentialDaoDelegate(db.receiptSource),
                // coroutineContextProvider) once those compile (14 errors when pulled in: GalsavexRepository.submit's
                // SubmitGalsavexResponse, NetworkExecutor.execute's parameter names, PelmedorStore.savePelmedor's signature,
                // GalsavexApi exposing the internal SubmitGalsavexRequest).
                123 -> app.galsavex.cache.DefaultPelmedorDataRepository(app.quadatia.DefaultPelmedorRemoteDataSource(
                    c.retrofit(c.authenticatedOkHttpClientProvider.get()).create(galsavex.network.GalsavexApi::class.java),
                    c.networkExecutorProvider.get()), app.torsato.PelmedorCredentialDaoDelegate(c.databaseProvider.get().receiptSource),
                    c.coroutineContextProvider.get()) as T
                // app.galsavex.cache.ProviderStateStore() once it compiles (PelmedorScanProvider(providerId, isActive): no
                // isActive parameter, isBlocking missing).
                124 -> app.galsavex.cache.ProviderStateStore() as T
                125 -> androidx.datastore.preferences.core.PreferenceDataStoreFactory.create(produceFile = {
                    c.context().preferencesDataStoreFile("referral_data_store") }) as T
                // The three pelmedor Retrofit services on the authenticated client (as RewardsApi, 107).
                126 -> c.retrofit(c.authenticatedOkHttpClientProvider.get()).let { retrofit ->
                    repos.PelmedorRepository(c.userRepositoryProvider.get(), c.preferences.get(), encryption.Cryptor(ErrorReporter),
                        c.dispatcherProvider.get(), c.rewardsApiProvider.get(),
                        retrofit.create(galsavex.network.PelmedorEmailAuthApi::class.java), c.coroutineContextProvider.get(),
                        c.databaseProvider.get().scanRecordSource, c.databaseProvider.get().pelmedorCredentialDao,
                        c.networkExecutorProvider.get(), c.analyticsLoggerProvider.get(),
                        retrofit.create(api.rewards.PelmedorSubmitApi::class.java), ErrorReporter, c.databaseProvider.get(),
                        c.semaphoreRepositoryProvider.get(), retrofit.create(api.rewards.PelmedorJsonSubmitApi::class.java))
                } as T
                127 -> app.galsavex.cache.SessionIdProvider() as T
                128 -> c.retrofit(c.authenticatedOkHttpClientProvider.get()).let { retrofit ->
                    app.repos.continuations.CelebrationsRepository(c.context(), c.databaseProvider.get().celebrationDao,
                        receiptdetail.celebrations.CelebrationsDataStore(c.celebrationsDataStoreProvider.get(), c.coroutineContextProvider.get()),
                        c.coroutineContextProvider.get(), c.analyticsEventHandlerProvider.get(),
                        app.celebrations.network.CelebrationsRemoteDataSource(retrofit.create(celebrations.CelebrationsEventApi::class.java),
                            retrofit.create(celebrations.CelebrationsManifestApi::class.java), c.networkExecutorProvider.get()))
                } as T
                129 -> androidx.datastore.preferences.core.PreferenceDataStoreFactory.create(produceFile = {
                    c.context().preferencesDataStoreFile("celebrations_data_store") }) as T
                130 -> mediarepository.DefaultVideoAdsRepository(app.ads.video.VideoAdSaver(c.databaseProvider.get().videoAdDao),
                    ads.DefaultVideoAdsRemoteDataSource(c.coroutineContextProvider.get(), c.networkExecutorProvider.get(),
                        c.retrofit(c.authenticatedOkHttpClientProvider.get()).create(service.VideoAdsService::class.java)),
                    app.videocache.VideoCacheHolder(c.context())) as T
                131 -> androidx.room.Room.databaseBuilder(c.context(), com.eldatra.shop.data.impl.local.database.ShopDatabase::class.java,
                    "fetch-shop-db").addMigrations(com.eldatra.shop.data.impl.local.database.ShopDatabase.MIGRATION_1_2).build() as T
                // The shop's DataStore files are app/shop/di/ShopDataStores' (shop, post confirmation, last merchant viewed).
                132 -> c.shopDatabaseProvider.get().let { db ->
                    val context = c.context()
                    app.shop.flows.DefaultFetchShopRepository(
                        shop.RetrofitFetchShopRemoteDataSource(c.networkExecutorProvider.get(),
                            c.retrofit(c.authenticatedOkHttpClientProvider.get()).create(shop.api.ShopApi::class.java)),
                        app.shop.local.RoomShopLocalDataSource(db.merchantInclusionDao(), db.configDao(), db.merchantDao(),
                            db.categoryDao(), db.offerDao(), db.pointsDao(), c.coroutineContextProvider.get(), c.coroutineScopeProvider.get()),
                        app.shop.local.DataStoreLastMerchantViewedDataSource(context.lastMerchantViewedDataStore),
                        app.shop.local.DataStoreUserViewedLocalDataSource(context.shopDataStore),
                        app.shop.data.TabIntroViewedDataStoreDataSource(context.shopDataStore),
                        app.shop.local.PostConfirmationViewedDataStoreDataSource(context.postConfirmationViewedDataStore),
                        app.shop.data.SpanishDisclaimerViewedDataStoreDataSource(context.shopDataStore),
                        app.shop.data.HeaderDataStoreDataSource(context.shopDataStore),
                        app.shop.data.SearchDataStoreDataSource(context.shopDataStore),
                        c.coroutineScopeProvider.get())
                } as T
                133 -> app.pellavan.DefaultPellaVanRepository(c.semaphoreFlagRepository(), c.pellaVanStoreProvider.get(),
                    app.discover.data.PellaVanRetrofitDataSource(c.retrofit(c.authenticatedOkHttpClientProvider.get())
                        .create(discover4.DiscoverApi::class.java), c.networkExecutorProvider.get())) as T
                134 -> app.celebration.AsyncFetchLottieManager(c.context(), c.preferences.get(), ErrorReporter, c.lottieDynamicContentInjector(),
                    c.coroutineScopeProvider.get(), c.coroutineContextProvider.get()) as T
                // DefaultOfferRepository (implements app.offers.sync.OfferRepository); OffersApi on the gateway Retrofit (as 86's SearchApi).
                135 -> c.retrofit(c.authenticatedOkHttpClientProvider.get()).create(api.rewards.OffersApi::class.java).let { api ->
                    app.offers.data.DefaultOfferRepository(
                        offers.data.network.DefaultOfferRemoteDataSource(api, c.networkExecutorProvider.get(), c.coroutineContextProvider.get()),
                        offers.data.network.DefaultRetailerRemoteDataSource(api, c.networkExecutorProvider.get(), c.coroutineContextProvider.get()),
                        marker.OfferLocalDataSource(c.databaseProvider.get().offerDao, c.databaseProvider.get().offerReactionShimmerDao),
                        c.coroutineContextProvider.get(), c.semaphoreFlagRepository()) } as T
                136 -> discover3.PellaVanRepository() as T
                137 -> app.notifications.publishers.NotificationCountPublisher() as T
                138 -> KountRepository(DataCollector.getInstance(), ErrorReporter) as T
                139 -> app.support.zendesk.SupportTicketManager(zendesk.support.Support.INSTANCE, c.userProfileRepositoryProvider.get(),
                    app.state.SharedStateHolder(), c.eventBusProvider.get(), ErrorReporter, c.coroutineContextProvider.get(),
                    c.dispatcherProvider.get(), c.semaphoreRepositoryProvider.get()) as T
                140 -> app.discover.ui.DiscoverViewSelectionManager(c.coroutineScopeProvider.get(), c.coroutineContextProvider.get(),
                    c.semaphoreFlagRepository(), app.offer.reaction.StateHolder()) as T
                141 -> lanvovex.repository.LanvoVexWidgetRepository(c.coroutineContextProvider.get(),
                    referral.local3.ReferralProfileHolder(c.databaseProvider.get().referralProfileDao)) as T
                142 -> app.repos.continuations.ReferralRepository(c.rewardsApiProvider.get(), c.rewardsApiProvider.get(),
                    c.userRepositoryProvider.get(), c.debugMenuUtilsProvider.get(), c.deviceCheckerProvider.get(),
                    c.networkExecutorProvider.get(), c.dispatcherProvider.get()) as T
                143 -> clubs.repository.ClubsCtaRepository(c.rewardsApiProvider.get(), c.databaseProvider.get().clubsCtaSyncDao,
                    c.networkExecutorProvider.get(), c.coroutineScopeProvider.get(), c.coroutineContextProvider.get()) as T
                144 -> androidx.room.Room.databaseBuilder(c.context(), com.eldatra.ads.data.impl.local.database.FetchAdDatabase::class.java,
                    "fetch-ad-db").build() as T
                145 -> c.adDatabaseProvider.get().let { db ->
                    mediarepository.MediaFetcher(app.ads.video.MediaDaoHolder(db.videoAdDao()), app.ads.video.StaticAdsDaoHolder(db.staticAdDao()),
                        app.ads.video.VideoAdsV2DaoHolder(db.mediaDao()), ads.DefaultMediaRemoteDataSource(c.coroutineContextProvider.get(),
                            c.networkExecutorProvider.get(), c.retrofit(c.authenticatedOkHttpClientProvider.get()).create(service.MediaService::class.java)),
                        c.coroutineContextProvider.get())
                } as T
                // The user's redemptions: the rewards BFF (RewardsRedemptionApi, routed by its X-API header) + the redemptions table
                // (DatabaseHelper.giftCardDao) and the merch body kept in memory (KeyValueStore 77); alerts go out through WorkManager.
                146 -> repositories.DefaultRedemptionRepository(c.redemptionRemoteDataSource(),
                    rewards.datasource.DefaultRedemptionsLocalDataSource(c.databaseProvider.get().giftCardDao,
                        app.rewards.local.CacheHolder(c.deviceCheckerProvider.get()), c.coroutineContextProvider.get()),
                    androidx.work.WorkManager.getInstance(c.context()), c.coroutineScopeProvider.get(), c.dispatcherProvider.get()) as T
                // The daily reward game: its own Room database (DailyRewardDatabase: the user info DAO) + a preferences DataStore for the
                // play counter; neither file name is in the tree ("fetch-daily-reward-db", "daily_reward_data_store" CHOSEN, as 131/144/86).
                147 -> c.retrofit(c.authenticatedOkHttpClientProvider.get()).create(app.dailyreward3.DailyRewardApi::class.java).let { api ->
                    app.repos.continuations.DailyRewardRepository(
                        app.dailyreward.reset.DefaultDailyRewardLocalDataSource(
                            androidx.datastore.preferences.core.PreferenceDataStoreFactory.create(produceFile = {
                                c.context().preferencesDataStoreFile("daily_reward_data_store") }),
                            c.coroutineContextProvider.get(), c.dailyRewardDatabaseProvider.get().dailyRewardDao()),
                        c.rewardsApiProvider.get(), c.databaseProvider.get().dailyRewardDao, c.coroutineContextProvider.get(),
                        c.networkExecutorProvider.get(), c.userRepositoryProvider.get(), api, c.semaphoreRepositoryProvider.get(),
                        c.dispatcherProvider.get(), app.dailyreward.datasource.DailyRewardRemoteDataSource(api),
                        app.dailyreward.remote.RetrofitUserInfoRemoteDataSource(c.networkExecutorProvider.get(), api))
                } as T
                150 -> androidx.room.Room.databaseBuilder(c.context(),
                    com.eldatra.dailyreward.impl.local.database.DailyRewardDatabase::class.java, "fetch-daily-reward-db").build() as T
                // The rewards catalog: its Room DAO + the "rewards_data_store" DataStore (app/rewards2/RewardsStore), the rewards BFF service.
                148 -> rewards.redemption3.DefaultRewardsRepository(
                    rewards.datasource.DefaultRewardBffLocalDataSource(c.databaseProvider.get().rewardsBffDao, c.context().rewardsDataStore,
                        c.coroutineContextProvider.get()),
                    app.rewards.network.RewardBffRemoteDataSource(c.retrofit(c.authenticatedOkHttpClientProvider.get())
                        .create(rewards2.RewardsApi::class.java), c.userRepositoryProvider.get(),
                        c.networkExecutorProvider.get()),
                    c.coroutineScopeProvider.get()) as T
                // shopinit.ShopInitializer is a member-less interface with no implementation: nothing calls it, so the holder gets an
                // anonymous one (the launcher's own initializer is initializer.FetchShopInitializer, missing).
                149 -> app.fetchshop.domain.ShopInitializerHolder(object : shopinit.ShopInitializer {}) as T
                // As 149: the interface declares no member (nothing in the closure calls one), no class implements it.
                151 -> object : friends.FriendsRepository {} as T
                152 -> websocket.cache.BackgroundWebSocket() as T
                171 -> app.helpcenter.FAQRepository(app.helpcenter.SupportSDK(zendesk.support.Support.INSTANCE,
                    c.analyticsEventHandlerProvider.get(), c.coroutineContextProvider.get(), c.webSocketEventSenderProvider.get(),
                    c.eventJsonBuilderProvider.get())) as T
                200 -> c.retrofit(c.authenticatedOkHttpClientProvider.get()).create(api.rewards.RalraNorApi::class.java) as T
                201 -> app.repos.continuations.RalraNorRepository(c.ralraNorApiProvider.get(), c.userRepositoryProvider.get(),
                    c.rewardsApiProvider.get(), c.networkExecutorProvider.get(), c.databaseProvider.get().generatedCouponDao,
                    c.databaseProvider.get().couponPriceDao, c.databaseProvider.get().ralraNorProfileDao) as T
                320 -> app.scan2.ScanRepository(c.context(), scan.data.ScanDataStore(
                    androidx.datastore.preferences.core.PreferenceDataStoreFactory.create(produceFile = {
                        c.context().preferencesDataStoreFile("scan_data_store") }), c.coroutineContextProvider.get()),
                    c.dispatcherProvider.get(), c.networkExecutorProvider.get(), c.semaphoreRepositoryProvider.get(),
                    c.retrofit(c.authenticatedOkHttpClientProvider.get()).create(api.rewards.SupportMediaApi::class.java),
                    ErrorReporter, c.preferences.get()) as T
                400 -> galnemex.adsession.DefaultAdSessionManager(galnemex.DefaultGalneMexRepository(c.context()), ErrorReporter,
                    c.coroutineContextProvider.get()) as T
                321 -> torch.CameraTorchController() as T
                322 -> focr.DefaultFocrRepository(focr.FocrRemoteDataSource(c.coroutineContextProvider.get(),
                    c.networkExecutorProvider.get(),
                    c.retrofit(c.authenticatedOkHttpClientProvider.get()).create(scan.network.api.FocrScanApi::class.java))) as T
                323 -> app.repos.continuations.CalsaVikStore(app.celebrations.dao.CalsaVikDaoImpl(c.databaseProvider.get()),
                    c.webSocketEventsProvider.get()) as T
                // The play data: its own preferences DataStore for the disclaimer flag (no file name in the tree: "play_data_store"
                // CHOSEN, as 147's), the play BFF service on the authenticated client, the rewards-move education for its snackbar.
                340 -> play.education.snackbar.DefaultFetchPlayRepository(
                    app.play.datasource.DefaultPlayLocalDataSource(androidx.datastore.preferences.core.PreferenceDataStoreFactory.create(
                        produceFile = { c.context().preferencesDataStoreFile("play_data_store") }), c.coroutineContextProvider.get()),
                    c.retrofit(c.authenticatedOkHttpClientProvider.get()).create(app.playtab.network.PlayTabApi::class.java),
                    c.networkExecutorProvider.get(), c.localizationManagerProvider.get(), c.appReviewDisplayManagerProvider.get(),
                    c.userRepositoryProvider.get()) as T
                1480 -> org.mozilla.geckoview.GeckoRuntime.create(c.context()).also { runtime ->
                    // Gecko's locales follow the device's: its locale manager's receiver sets them again on a locale change
                    androidx.core.content.ContextCompat.registerReceiver(c.context(), locale.GeckoLocaleManager(c.context(), runtime).localeReceiver,
                        android.content.IntentFilter(android.content.Intent.ACTION_LOCALE_CHANGED), androidx.core.content.ContextCompat.RECEIVER_NOT_EXPORTED)
                } as T
                else -> throw AssertionError(id)
            }
        }
    }
}

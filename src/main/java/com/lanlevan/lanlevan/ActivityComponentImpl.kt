/*
 * Wires activity-level dependencies in the Dagger and Hilt style. It holds the app-wide
 * AppComponent, builds a few activity-scoped factories, and fills the fields of each activity type
 * it is asked to inject. The init block wraps indexed SwitchingProvider instances in DoubleCheck,
 * so each factory is built once per component on first use and reused by later injections. Each
 * inject method reads most values from singletonComponent providers when it runs and constructs
 * some helpers anew on every call. viewModelKeys and the builder methods at the end give Hilt the
 * view model key set and the fragment, view and view model builders, which carry this component
 * and its two constructor arguments onward.
 */
package com.lanlevan.lanlevan

import authweb.AuthWebExtension
import fetch.activity.FetchActivity
import app.alert.AppUpdateDependencies
import app.alert.AppUpdateHandler
import app.alert.DeprecatedAppUpdateHandler
import app.alert.GooglePlayServicesChecker
import app.alert.PlayStoreChecker
import app.alert.PreferenceStore
import app.analytics2.AnalyticsEventHandler
import android.content.Context
import auth.remote.DefaultAuthRemoteDataSource
import app.auth2.DefaultAuthRepository
import app.celebration.FetchSoundEffectBuilderSettings
import app.celebration.SoundEffectManager
import app.clubs.deeplink.ClubsDeepLinkNavigator
import com.eldatra.galsavex.feature.impl.views.activities.PelmedorOAuthActivity
import com.lanlevan.lanlevan.activities.auth.AuthActivity
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.deprecate.activities.AppUpdateActivity
import com.lanlevan.lanlevan.fetchlib.activities.WebActivity
import com.lanlevan.lanlevan.splash.activities.SplashActivity
import remoteconfig.RemoteConfig
import evdevo.usecases.CreateInitialOffersDemographicsProfileDataUseCase
import com.google.android.play.core.appupdate.AppUpdateManager
import app.me.domain.ShouldUseMeComposeDeeplinkUseCase
import pelmedor.navigation.PelmedorNavigator
import pelmedor.connect.ConnectPartnerWithSocialUseCase
import videoads.VideoAdsNavigator
import com.google.common.collect.ImmutableMap
import inbox.InboxNotificationEventHandler
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.internal.managers.ViewComponentManager
import hiltviews.ComposeScaffoldComponent
import com.lanlevan.lanlevan.fetchlib.views.ComposeScaffold
import android.view.View
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.internal.DoubleCheck
import dagger.internal.LazyClassKeyMap
import dagger.internal.Preconditions
import dagger.internal.Provider
import localization.FetchLocalizationManager
import localization.LocalizationManager
import app.marketing2.IterableRemovalHelper
import app.navigation.AnalyticsHolder
import app.navigation.FlagsDeeplinkRouter
import app.auth.onboarding.RequiresAbandonOnboardingUseCase
import auth.usecases.PostAuthIntentUseCase
import prefs.wrap.FirstReceiptTracker
import app.main.presenter.AuthPresenter
import app.main.presenter.MainPresenter
import push.PushTokenRegistrar
import app.notifications.repos.PushNotificationRepository
import app.receipt.analytics.AnalyticsHandlerHolder
import app.receipt.analytics.UnseenReceiptsHelper
import app.referral.domain.RefreshAllReferralDataUseCase
import app.user.validation.UserNameCheck
import app.search.usecases.SearchModeRouter
import system.PackageChecker
import app.forceupgrade.ForceUpgradePrompt
import userapi.UserRepository
import app.user.repository.DefaultUserRepository
import app.user.domain.ObserveRefreshUserEventUseCase
import androidx.browser.customtabs.CustomTabsIntent
import app.friends.SendGeoDataUseCase

/**
 * singletonComponent supplies nearly every dependency, while activityModule is only passed on, to
 * ViewModelComponentBuilder, ComponentHolder and AnalyticsDelegate. Implementing the two Hilt
 * entry point interfaces lets fragment and view component managers get their builders from this
 * component through fragmentComponentBuilder and viewComponentBuilder.
 */
class ActivityComponentImpl(
    val singletonComponent: AppComponent,
    val activityModule: ApplicationComponent) : ActivityComponentBase(),
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint {
    /**
     * Both sessionFactoryProvider and the first when branch in SwitchingProvider.get read this
     * constant, while indices 1 to 6 are written as bare numbers, so setting it to any value from
     * 1 to 6 would give two when branches the same label.
     */
    object Constants {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order, so self must stay above
     * the init block; placed below it, self would still be null when the SwitchingProvider
     * instances are created.
     */
    val self: ActivityComponentImpl = this

    /**
     * DoubleCheck caches one SoundEffectManager.Factory per component, and every activity injected
     * here shares it; its create builds a new SoundEffectManager on each call.
     */
    val sessionFactoryProvider: Provider<SoundEffectManager.Factory>

    /**
     * Read only by injectAuthActivity; each create call on the shared factory builds a new
     * AuthPresenter for the AuthActivity it is given.
     */
    val authPresenterFactory: Provider<AuthPresenter.Factory>

    /**
     * Read only by injectMainActivity, where it becomes mainNavigatorFactory; each create builds a
     * fresh MainPresenter together with a set of helpers that are also constructed anew.
     */
    val mainPresenterFactory: Provider<MainPresenter.Factory>

    /**
     * Together with toggleFactory, this is handed to AppUpdateDependencies in injectMainActivity
     * rather than set on an activity field directly.
     */
    val cardPresenterFactory: Provider<AppUpdateHandler.Factory>

    /**
     * create takes only the shouldForceUpdate flag; the event bus is its one other input, read
     * from singletonComponent.
     */
    val toggleFactory: Provider<DeprecatedAppUpdateHandler.Factory>

    /**
     * Set on MainActivity as forceUpgradePromptSubscriberFactory; each create builds a
     * ForceUpgradePrompt bound to the activity passed in.
     */
    internal val listPresenterFactory: Provider<ForceUpgradePrompt.PromptFactory>

    @JvmField val viewModelProvider: SwitchingProvider<PostAuthIntentUseCase>

    /**
     * Nothing is built here, because DoubleCheck.provider only wraps each SwitchingProvider. For
     * example, the first sessionFactoryProvider.get() runs index 0 and caches the resulting
     * SoundEffectManager.Factory, and a second call returns that same object. Each index must
     * match its type argument, because get casts its result without a check.
     */
    init {

        // Indices follow field order: DEFAULT_INDEX (0) for the sound factory, then 1 to 5 for the
        // next five factories, and 6 for viewModelProvider.
        this.sessionFactoryProvider =
            DoubleCheck.provider(SwitchingProvider<SoundEffectManager.Factory>(singletonComponent,
                self, Constants.DEFAULT_INDEX))
        this.authPresenterFactory =
            DoubleCheck.provider(SwitchingProvider<AuthPresenter.Factory>(singletonComponent,
                self, 1))
        this.mainPresenterFactory =
            DoubleCheck.provider(SwitchingProvider<MainPresenter.Factory>(singletonComponent,
                self, 2))
        this.cardPresenterFactory =
            DoubleCheck.provider(SwitchingProvider<AppUpdateHandler.Factory>(singletonComponent,
                self, 3))
        this.toggleFactory =
            DoubleCheck.provider(SwitchingProvider<DeprecatedAppUpdateHandler.Factory>(singletonComponent,
                self, 4))
        this.listPresenterFactory =
            DoubleCheck.provider(SwitchingProvider<ForceUpgradePrompt.PromptFactory>(singletonComponent, self,
                5))
        // Left unwrapped, so each DoubleCheck.lazy made from it in injectSplashActivity ends up
        // holding its own PostAuthIntentUseCase.
        this.viewModelProvider = SwitchingProvider(singletonComponent, self, 6)
    }

    /**
     * Builds a new Hilt InternalFactoryFactory on every call from the view model key map and a
     * fresh ViewModelComponentBuilder, so view models are created against the same
     * singletonComponent and activityModule as this component.
     */
    override fun viewModelComponent(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys(),
            ViewModelComponentBuilder(singletonComponent, activityModule))

    /**
     * The first seven assignments form a block that is repeated with the same provider-to-field
     * pairs in injectMainActivity, injectAuthActivity, injectAppUpdateActivity and
     * injectFetchActivity, and keeping the five copies alike keeps those activities wired the same
     * way.
     */
    override fun injectSplashActivity(splashActivity: SplashActivity) {
        splashActivity.remoteConfig = singletonComponent.dispatcherProvider.get()
        splashActivity.soundEffectManagerFactory = sessionFactoryProvider.get()
        splashActivity.soundManager = singletonComponent.lifecycleObserverProvider.get()
        splashActivity.userSessionIdManager = singletonComponent.sessionMonitorProvider.get()
        splashActivity.systemLanguageBroadcastReceiver = singletonComponent.crashReporterProvider.get()
        splashActivity.remoteConfigRepo = singletonComponent.screenTrackerProvider.get()
        splashActivity.coroutineScope = singletonComponent.clockProvider.get()
        // From here on the fields are DoubleCheck.lazy wrappers, so nothing is fetched from these
        // providers until the activity first calls get on a Lazy, and later calls on the same Lazy
        // return that first result.
        splashActivity.eventTracker = DoubleCheck.lazy(singletonComponent.appSettingsProvider)
        splashActivity.launchTimingsCollector = DoubleCheck.lazy(singletonComponent.launchTimingsProvider)
        splashActivity.preferencesProvider = DoubleCheck.lazy(singletonComponent.preferences)
        splashActivity.localizationManager =
            DoubleCheck.lazy(singletonComponent.localizationManagerProvider)
        // Because viewModelProvider is unscoped, this Lazy creates one PostAuthIntentUseCase for
        // this SplashActivity, only when it is first read; another SplashActivity gets a separate
        // one.
        splashActivity.postAuthIntent = DoubleCheck.lazy(viewModelProvider)
        splashActivity.configProvider = DoubleCheck.lazy(singletonComponent.startupConfigProvider)
    }

    /**
     * Besides the shared seven fields, MainActivity receives the component-scoped factories,
     * values from singletonComponent providers, and several helpers constructed inline, which are
     * new objects on every injection.
     */
    override fun injectMainActivity(mainActivity: MainActivity) {
        mainActivity.remoteConfig = singletonComponent.dispatcherProvider.get()
        mainActivity.soundEffectManagerFactory = sessionFactoryProvider.get()
        mainActivity.soundManager = singletonComponent.lifecycleObserverProvider.get()
        mainActivity.userSessionIdManager = singletonComponent.sessionMonitorProvider.get()
        mainActivity.systemLanguageBroadcastReceiver = singletonComponent.crashReporterProvider.get()
        mainActivity.remoteConfigRepo = singletonComponent.screenTrackerProvider.get()
        mainActivity.coroutineScope = singletonComponent.clockProvider.get()
        // The cast to DefaultUserRepository throws ClassCastException if userRepositoryProvider
        // yields another implementation; later in this method the same provider is also cast to
        // UserRepository.
        mainActivity.userRepository =
            singletonComponent.userRepositoryProvider.get() as DefaultUserRepository
        mainActivity.sharedPreferences = singletonComponent.preferences.get()
        mainActivity.mainNavigatorFactory = mainPresenterFactory.get()
        // The context from appContextModule is read three times below, and each time it is cast to
        // Context and passed through checkNotNullFromProvides, which throws if it is null.
        val appContext = singletonComponent.appContextModule
        val playServicesContext = appContext.context as Context
        Preconditions.checkNotNullFromProvides(playServicesContext)
        // Both checkers receive the context from appContextModule, not the MainActivity being
        // injected.
        val playServicesChecker = GooglePlayServicesChecker(playServicesContext)
        val playStoreContext = appContext.context as Context
        Preconditions.checkNotNullFromProvides(playStoreContext)
        val playStoreChecker = PlayStoreChecker(playStoreContext)
        // The two checkers are new for each injection, but cardPresenterFactory and toggleFactory
        // return the factories cached by DoubleCheck, so every MainActivity injected by this
        // component shares those two factories.
        mainActivity.appUpdateHandlerFactory =
            AppUpdateDependencies(playServicesChecker, playStoreChecker,
                singletonComponent.semaphoreRepositoryProvider.get(), cardPresenterFactory.get(),
                toggleFactory.get())
        singletonComponent.launchTrackerProvider.get()
        mainActivity.notificationCenter = singletonComponent.notificationCenterProvider.get()
        mainActivity.pointsEarnedNotificationConfiguration =
            singletonComponent.pointsEarnedConfigurationProvider.get()
        // Built anew for each injection from the flag repository, the push settings and a use case
        // that AppComponent.createUpdateDorleBexUseCase creates.
        mainActivity.iterableRemovalHelper =
            IterableRemovalHelper(singletonComponent.semaphoreFlagRepository(),
                singletonComponent.pushSettingsProvider.get(),
                AppComponent.createUpdateDorleBexUseCase(singletonComponent))
        mainActivity.permissionHelper = singletonComponent.permissionHelperProvider.get()
        mainActivity.socialNotificationManager =
            singletonComponent.socialNotificationManagerProvider.get()
        mainActivity.userSessionManager = singletonComponent.userSessionManagerProvider.get()
        mainActivity.launchBehaviorManager = singletonComponent.launchBehaviorManagerProvider.get()
        mainActivity.localizationManager =
            singletonComponent.localizationManagerProvider.get()
        mainActivity.receiptCelebrationManager =
            singletonComponent.receiptCelebrationManagerProvider.get()
        mainActivity.receiptCelebrationReceivedWebSocketEventHandler =
            singletonComponent.celebrationEventHandlerProvider.get()
        // Each call to createFeatureHandler builds a new SendGeoDataUseCase, so this one is a
        // different instance from the one MainPresenter gets.
        mainActivity.sendGeoDataUseCase = createFeatureHandler()
        mainActivity.semaphores = singletonComponent.semaphoreRepositoryProvider.get()
        mainActivity.navigationHelper = singletonComponent.navigationHelperProvider.get()
        mainActivity.headerFactory = singletonComponent.appSettingsProvider.get()
        singletonComponent.pelmedorAccountManager()
        // All parts of UnseenReceiptsHelper are built here. analyticsLoggerProvider is read three
        // times, for FirstReceiptTracker, for AnalyticsHandlerHolder and for the helper itself,
        // and each result is cast to AnalyticsEventHandler.
        mainActivity.unseenReceiptsHelper =
            UnseenReceiptsHelper(singletonComponent.eventBusProvider.get(),
                singletonComponent.userRepositoryProvider.get() as DefaultUserRepository,
                singletonComponent.receiptRepositoryProvider.get(),
                FirstReceiptTracker(singletonComponent.preferences.get(),
                    singletonComponent.analyticsLoggerProvider.get() as AnalyticsEventHandler),
                singletonComponent.crashlyticsFilterProvider.get(),
                AnalyticsHandlerHolder(singletonComponent.analyticsLoggerProvider.get() as AnalyticsEventHandler),
                singletonComponent.analyticsLoggerProvider.get() as AnalyticsEventHandler)
        // Built fresh for each injection; the websocket event use case comes from a method on
        // singletonComponent rather than from a provider.
        mainActivity.inboxNotificationEventHandler =
            InboxNotificationEventHandler(singletonComponent.receiveWebSocketEventUseCase(),
                singletonComponent.notificationCenterProvider.get(),
                singletonComponent.remoteConfigProvider.get())
        // Here the user repository is cast only to UserRepository, so PushTokenRegistrar receives
        // it under that type rather than as DefaultUserRepository.
        val pushUserRepository = singletonComponent.userRepositoryProvider.get() as UserRepository
        val packageContext = appContext.context as Context
        Preconditions.checkNotNullFromProvides(packageContext)
        // PushTokenRegistrar, its PackageChecker and its PushNotificationRepository are all new
        // objects for each injection; the repository pairs the push API with the API URL from
        // singletonComponent.
        mainActivity.pushNotificationManager = PushTokenRegistrar(pushUserRepository,
            PackageChecker(packageContext),
            PushNotificationRepository(singletonComponent.pushApiProvider.get(),
                singletonComponent.apiUrlProvider.get()))
        mainActivity.pushNotificationUtil =
            singletonComponent.notificationPermissionManagerProvider.get()
        mainActivity.inAppMessageManager = singletonComponent.inAppMessageManagerProvider.get()
        singletonComponent.workSchedulerProvider.get()
        // listPresenterFactory is scoped, so every MainActivity injected by this component gets
        // the same ForceUpgradePrompt.PromptFactory.
        mainActivity.forceUpgradePromptSubscriberFactory = listPresenterFactory.get()
        mainActivity.pushNotificationPreferences =
            AppComponent.createNotificationChannelConfig(singletonComponent)
        mainActivity.locationManager = singletonComponent.locationManagerProvider.get()
        // Built anew for each injection from the demographics API and the user repository, which
        // again must be a DefaultUserRepository for the cast to succeed.
        mainActivity.createInitialOffersDemographicsDataUseCase =
            CreateInitialOffersDemographicsProfileDataUseCase(singletonComponent.demographicsApiProvider.get(),
                singletonComponent.userRepositoryProvider.get() as DefaultUserRepository)
        mainActivity.referralRepositoryHolder =
            RefreshAllReferralDataUseCase(singletonComponent.referralApiProvider.get())
        mainActivity.widgetUpdater = singletonComponent.widgetUpdater()
        mainActivity.analyticsEventHandler =
            singletonComponent.analyticsLoggerProvider.get() as AnalyticsEventHandler
        mainActivity.connectionListener = singletonComponent.connectionListenerProvider.get()
        mainActivity.alertDialogHandler = singletonComponent.alertDialogHandlerProvider.get()
        mainActivity.pointsEarnedEventUseCase =
            singletonComponent.pointsEarnedEventUseCaseProvider.get()
        mainActivity.snackBarDataSource = singletonComponent.snackbarDataSourceProvider.get()
        // Each injection builds this use case with a new refresh user use case from
        // AppComponent.createRefreshUserUseCase and the current remote config provider value.
        mainActivity.observeRefreshUserEventUseCase = ObserveRefreshUserEventUseCase(
            singletonComponent.userRepositoryProvider.get() as UserRepository,
            AppComponent.createRefreshUserUseCase(singletonComponent),
            singletonComponent.remoteConfigProvider.get())
        mainActivity.brandRepository = singletonComponent.brandRepositoryProvider.get()
        mainActivity.receiptUploadManager = singletonComponent.receiptUploadManagerProvider.get()
        mainActivity.deviceInfoProvider = singletonComponent.deviceInfoProvider.get()
        mainActivity.receiptRepository = singletonComponent.receiptsSyncRepositoryProvider.get()
        mainActivity.userPreferencesRepository = singletonComponent.userPreferencesRepositoryProvider.get()
        mainActivity.marketingConsentManager = singletonComponent.marketingConsentManagerProvider.get()
        mainActivity.socialRepository = singletonComponent.socialDataRepositoryProvider.get()
        mainActivity.globalBottomSheetState = singletonComponent.globalBottomSheetStateProvider.get()
    }

    // Class keys of the view models that can be created through this component
    override fun viewModelKeys(): Map<Class<*>, Boolean> {
        // The builder is sized for 208 entries. If keys are added or removed below, change the
        // number too, or the builder's starting size will no longer match the real count.
        val builder = ImmutableMap.builderWithExpectedSize<String, Boolean>(208)
        // Every key maps to the same true value. LazyClassKeyMap matches a requested class by its
        // name, so each key must be the exact binary name that Class.getName returns for that
        // class.
        val present = true
        // Keys are stored as strings, so no view model class is loaded while this map is built.
        builder.put("xn0.d", present)
        builder.put("d80.a", present)
        builder.put("f20.a", present)
        builder.put("a60.a", present)
        builder.put("f20.c", present)
        builder.put("f20.g", present)
        builder.put("pm0.b", present)
        builder.put("qm0.b", present)
        builder.put("f60.a", present)
        builder.put("kh0.a", present)
        builder.put("p80.b", present)
        builder.put("t30.a", present)
        builder.put("t30.k", present)
        builder.put("u30.a", present)
        builder.put("v30.f", present)
        builder.put("vo0.a", present)
        builder.put("b40.b", present)
        builder.put("e70.a", present)
        builder.put("ra0.a", present)
        builder.put("ra0.b", present)
        builder.put("xn0.e", present)
        builder.put("e70.u", present)
        builder.put("u70.a", present)
        builder.put("f20.i", present)
        builder.put("fa0.a", present)
        builder.put("p80.n", present)
        builder.put("wg0.b", present)
        builder.put("wg0.a", present)
        builder.put("fa0.b", present)
        builder.put("l60.a", present)
        builder.put("fa0.k", present)
        builder.put("fa0.p", present)
        builder.put("qe0.b", present)
        builder.put("ip0.a", present)
        builder.put("n20.m", present)
        builder.put("mn.b", present)
        builder.put("com.eldatra.eltanix.feature.viewmodels.EltaNixOnboardingViewModel", present)
        builder.put("wq0.b", present)
        builder.put("ub0.b", present)
        builder.put("ub0.g", present)
        builder.put("xn0.f", present)
        builder.put("qm0.b0", present)
        builder.put("xn0.j", present)
        builder.put("xn0.o", present)
        builder.put("xn0.a0", present)
        builder.put("xr.c", present)
        builder.put("xr.f", present)
        builder.put("pc0.c", present)
        builder.put("pc0.l", present)
        builder.put("pc0.w", present)
        builder.put("pc0.y", present)
        builder.put("fa0.v", present)
        builder.put("xn0.d0", present)
        builder.put("com.lanlevan.lanlevan.social.viewmodels.GroupedActivityFeedViewModel", present)
        builder.put("ip0.b", present)
        builder.put("ip0.f", present)
        builder.put("ip0.g", present)
        builder.put("qe0.d", present)
        builder.put("fa0.w", present)
        builder.put("hc0.e", present)
        builder.put("a60.g", present)
        builder.put("qe0.f", present)
        builder.put("rl0.b", present)
        builder.put("pm0.c", present)
        builder.put("dj0.a", present)
        builder.put("rl0.e", present)
        builder.put("xn0.p0", present)
        builder.put("yj0.a", present)
        builder.put("qe0.r", present)
        builder.put("rl0.f", present)
        builder.put("bv.a", present)
        builder.put("bv.e", present)
        builder.put("p80.f1", present)
        builder.put("gq.a", present)
        builder.put("zm.a", present)
        builder.put("cg0.b", present)
        builder.put("cg0.m", present)
        builder.put("cg0.q", present)
        builder.put("hs.a", present)
        builder.put("f20.j", present)
        builder.put("f20.o", present)
        builder.put("f20.p", present)
        builder.put("f20.t", present)
        builder.put("f20.w", present)
        builder.put("f20.b0", present)
        builder.put("mp.b", present)
        builder.put("wg0.j", present)
        builder.put("xn0.t0", present)
        builder.put("xn0.y0", present)
        builder.put("xn0.h1", present)
        builder.put("qe0.s", present)
        builder.put("ii0.c", present)
        builder.put("xn0.i1", present)
        builder.put("os.e", present)
        builder.put("xn0.n1", present)
        builder.put("wh0.b", present)
        builder.put("ph0.a", present)
        builder.put("wh0.g", present)
        builder.put("bx.b", present)
        builder.put("dj0.b", present)
        builder.put("qe0.y", present)
        builder.put("qe0.w", present)
        builder.put("l60.b", present)
        builder.put("l60.f", present)
        builder.put("ii0.f", present)
        builder.put("com.lanlevan.lanlevan.social.viewmodels.b", present)
        builder.put("dj0.d", present)
        builder.put("l60.h", present)
        builder.put("dj0.e", present)
        builder.put("com.lanlevan.lanlevan.dailyreward.viewmodels.ReceiptDetailsPlayCTAViewModel", present)
        builder.put("rl0.t", present)
        builder.put("qe0.c0", present)
        builder.put("yj0.e", present)
        builder.put("yj0.i", present)
        builder.put("qe0.d0", present)
        builder.put("dj0.e0", present)
        builder.put("pm0.f", present)
        builder.put("rl0.c0", present)
        builder.put("x50.i", present)
        builder.put("lk0.c", present)
        builder.put("rl0.e0", present)
        builder.put("hl0.e", present)
        builder.put("cl0.e", present)
        builder.put("rl0.g0", present)
        builder.put("rl0.j0", present)
        builder.put("rl0.n0", present)
        builder.put("fl0.a", present)
        builder.put("ov.a", present)
        builder.put("pm0.h", present)
        builder.put("pm0.o", present)
        builder.put("dn0.b", present)
        builder.put("qe0.h0", present)
        builder.put("ub0.r", present)
        builder.put("rl0.p0", present)
        builder.put("qe0.n0", present)
        builder.put("xn0.x2", present)
        builder.put("xn0.y2", present)
        builder.put("xn0.c3", present)
        builder.put("xn0.f3", present)
        builder.put("xn0.g3", present)
        builder.put("xn0.h3", present)
        builder.put("vo0.c", present)
        builder.put("xn0.p3", present)
        builder.put("il0.c", present)
        builder.put("ip0.l", present)
        builder.put("ip0.m", present)
        builder.put("kl0.k", present)
        builder.put("xn0.r3", present)
        builder.put("ny.j", present)
        builder.put("bx.e", present)
        builder.put("qe0.o0", present)
        builder.put("wg0.m", present)
        builder.put("wg0.l", present)
        builder.put("pl0.e", present)
        builder.put("wd0.a", present)
        builder.put("wg0.w", present)
        builder.put("wg0.o", present)
        builder.put("wq0.e", present)
        builder.put("rp0.b", present)
        builder.put("rp0.d", present)
        builder.put("fa0.c0", present)
        builder.put("bx.i", present)
        // Non-start view models.
        builder.put("app.dailyreward.GameViewModel", present)
        builder.put("takeover.TakeOverViewModel", present)
        builder.put("rewards.viewmodels.RewardMerchOrderConfirmationViewModel", present)
        builder.put("rewards.viewmodels.RewardMerchOrderPlacedViewModel", present)
        builder.put("app.social.viewmodels.SocialProfileFriendsViewModel", present)
        builder.put("app.social.viewmodels.CurrentUserSocialProfileFriendsViewModel", present)
        builder.put("galsavex.signin.OAuthSignInViewModel", present)
        builder.put("pelmedor.landing.JavaScriptConnectionViewModel", present)
        builder.put("pelmedor.landing.PelmedorScanDisconnectViewModel", present)
        builder.put("pelmedor.landing.GoogleSignInViewModel", present)
        builder.put("app.social.viewmodels.PlayViewModel", present)
        builder.put("app.offerwall2.OfferWallViewModel", present)
        builder.put("app.dorvalio.DorvaLioViewModel", present)
        builder.put("viewmodels.GameLandingViewModel", present)
        builder.put("viewmodels.GameListViewModel", present)
        builder.put("offerdetail.OfferDetailViewModel", present)
        builder.put("app.splash.viewmodel.SplashViewModel", present)
        builder.put("app.mainactivity.MainActivityViewModel", present)
        builder.put("app.mainactivity.MainActivityViewModel2", present)
        builder.put("app.splash.viewmodel.ColdStartVideoViewModel", present)
        builder.put("onboarding2.AuthLandingViewModel", present)
        builder.put("onboarding2.AuthLoginViewModel", present)
        builder.put("onboarding2.OnboardingNameViewModel", present)
        builder.put("onboarding2.OnboardingBackupLoginViewModel", present)
        builder.put("phoneverification.viewmodel.PhoneVerificationViewModel", present)
        builder.put("phoneverification.viewmodel.VerifyPhoneViewModel", present)
        builder.put("phoneverification.viewmodel.OtpHelpViewModel", present)
        builder.put("videoads.viewmodels.VideoAdPlayerViewModel", present)
        builder.put("app.ralranor.viewmodel.RalraNorCouponsViewModel", present)
        builder.put("app.ralranor.viewmodel.RalraNorLandingViewModel", present)
        builder.put("app.ralranor.viewmodel.RalraNorConfigurePrescriptionViewModel", present)
        builder.put("app.ralranor.viewmodel.InfoBottomSheetViewModel", present)
        builder.put("app.scan.viewmodels.ScanIntroVideoViewModel", present)
        builder.put("app.scan.viewmodels.ScantronViewModel", present)
        builder.put("app.scan.recognizers.FocrReceiptProcessor", present)
        builder.put("discover.viewmodels.DiscoverViewModel2", present)
        builder.put("app.me.viewmodels.WelroNorViewModel", present)
        builder.put("app.me.viewmodels.SettingsViewModel", present)
        builder.put("licensesmodel.LicensesViewModel", present)
        builder.put("app.me.viewmodels.UpdateMeViewModel", present)
        builder.put("app.me.viewmodels.PointsHistoryViewModel", present)
        builder.put("app.me.viewmodels.SupportRequestViewModel", present)
        builder.put("app.me.viewmodels.ReferralCodeEntrySuccessPromptViewModel", present)
        builder.put("app.helpcenter2.HelpCenterComposeViewModel", present)
        builder.put("inbox.viewmodel.UserInboxViewModel", present)
        builder.put("app.sytarel.SytaRelViewModel", present)
        builder.put("app.referral.viewmodel.ReferralSuccessCelebrationViewModel", present)
        builder.put("app.referral.viewmodel.ReferralCodeEntryViewModel", present)
        builder.put("mellerex.MelleRexViewModel", present)
        builder.put("app.offers.ui.OfferSectionListViewModel", present)
        builder.put("app.brandsearch.BrandSearchViewModel", present)
        builder.put("ixrovik.viewmodel.IxroVikViewModel", present)
        builder.put("lorlatec.ProfileCompletionViewModel", present)
        builder.put("lorlatec.LorlaTecViewModel", present)
        builder.put("phoneverification.viewmodel.UpdatePhoneViewModel", present)
        builder.put("phoneverification.viewmodel.DuplicatePhoneTracker", present)
        builder.put("onboarding2.OnboardingLocationViewModel", present)
        builder.put("onboarding2.OnboardingAboutViewModel", present)
        builder.put("onboarding2.OnboardingNavGraphViewModel", present)
        builder.put("onboarding2.AskNotificationPermissionViewModel", present)
        builder.put("onboarding2.OnboardingReferralViewModel", present)
        builder.put("app.social.viewmodels.ActivityFeedComposeViewModel", present)
        builder.put("app.social.viewmodels.FriendsTabViewModel", present)
        builder.put("app.social.viewmodels.FindFriendsViewModel", present)
        builder.put("app.social.viewmodels.LeaderboardViewModel", present)
        builder.put("app.social.viewmodels.SyncContactsViewModel", present)
        builder.put("app.social.viewmodels.FriendRequestHubViewModel", present)
        builder.put("app.social.viewmodels.MultipleNewFriendsListComposeViewModel", present)
        builder.put("app.social.viewmodels.GroupItemsViewModel", present)
        builder.put("com.lanlevan.lanlevan.social.viewmodels.ReactionListComposeViewModel", present)
        builder.put("app.social.viewmodels.ContactPermissionViewModel", present)
        builder.put("pelmedor.landing.PelmeDorLandingViewModel", present)
        builder.put("app.social.viewmodels.SocialProfileComposeViewModel", present)
        builder.put("app.social.viewmodels.SocialProfileViewModel", present)
        builder.put("app.scan.viewmodels.AutoCompleteMerchantItemViewModel", present)
        builder.put("app.helpcenter2.AnalyticsViewModel", present)
        builder.put("receiptdetail.ReceiptEventViewModel", present)
        builder.put("receiptdetail.ReceiptItemsViewModel", present)
        builder.put("app.corrections3.JalteRoNavViewModel", present)
        builder.put("app.corrections3.ProductCatalogViewModel", present)
        builder.put("app.corrections3.EditProductDetailsViewModel", present)
        builder.put("receiptdetail.ReceiptDetailViewModel", present)
        builder.put("receiptdetail.RejectedReceiptDetailViewModel", present)
        builder.put("rewards.redemption.RedemptionViewModel", present)
        builder.put("rewards.viewmodels.RewardRedeemedMerchDetailsViewModel", present)
        builder.put("rewards.viewmodels.MerchDetailViewModel", present)
        builder.put("rewards.viewmodels.RejectedRedemptionViewModel", present)
        builder.put("zenvidex.SweepsResultsViewModel", present)
        builder.put("app.error.viewmodel.ConnectionErrorBottomSheetViewModel", present)
        builder.put("app.error.viewmodel.ServerErrorBottomSheetViewModel", present)
        builder.put("app.rewardlist.RewardListViewModel", present)
        builder.put("rewards.viewmodels.FensaRixViewModel", present)
        builder.put("app.rewards.detail.RewardDetailViewModel", present)
        builder.put("app.fetchshop.transition.FetchShopTransitionViewModel", present)
        builder.put("app.fetchshop.transition.FetchShopViewModel", present)
        builder.put("app.shop.viewmodels.TermsAndConditionsViewModel", present)
        builder.put("retailer.RetailerViewModel", present)
        builder.put("offerlist.OfferListViewModel", present)
        builder.put("language.selection2.LanguageSelectionViewModel", present)
        builder.put("clubs.settings.ClubsSettingsViewModel", present)
        builder.put("rewards.viewmodels.RedemptionDetailViewModel", present)
        builder.put("app.rewards.ui.RewardsLandingViewModel", present)
        builder.put("app.pointmenu.viewmodels.PointsChipViewModel", present)
        builder.put("app.scan.viewmodels.RejectedReceiptDialogViewModel", present)
        builder.put("receiptdetail.ButtonViewModel", present)
        builder.put("clubs.signup.ClubsSignupViewModel", present)
        builder.put("clubs.landing.ClubsBrandsViewModel", present)
        builder.put("clubs.landing.ClubsLandingViewModel", present)
        builder.put("discover.viewmodels.BrandDetailViewModel", present)
        builder.put("lorvivio.LorriTecViewModel", present)
        builder.put("app.dailyreward.DailyRewardLorriTecCtaViewModel", present)
        builder.put("app.helpcenter2.ReceiptSelectionViewModel", present)
        builder.put("app.helpcenter2.SupportCategoryListViewModel", present)
        builder.put("app.helpcenter2.SupportCategorySelectedViewModel", present)
        builder.put("app.me.viewmodels.FAQListViewModel", present)
        builder.put("app.helpcenter2.FAQViewArticleViewModel", present)
        builder.put("app.sytarel.DalnoVelPlayerViewModel", present)
        builder.put("app.referral.viewmodel.InviteFriendsViewModel", present)
        builder.put("app.me.viewmodels.InviteFriendsViewModel", present)
        builder.put("app.me.viewmodels.ReferralViewPagerNavViewModel", present)
        builder.put("app.me.viewmodels.MyReferralsViewModel", present)
        builder.put("collection.CollectionDetailViewModel", present)
        builder.put("app.social.viewmodels.SocialHubViewModel", present)
        // ImmutableMap.Builder.build throws IllegalArgumentException on a duplicate key. A name
        // entered twice in the lists above would therefore make every call to viewModelKeys fail,
        // and viewModelComponent with it.
        val keyMap = builder.build()
        // LazyClassKeyMap.of lets callers look up the map with Class keys, translating each lookup
        // into the class name, so classes that are never requested are never loaded.
        return LazyClassKeyMap.of(keyMap)
    }

    /**
     * Each call makes a new ComponentHolder carrying both constructor arguments and this
     * component; fragmentComponentBuilder returns the same object type, so fragments reach this
     * component's bindings through it.
     */
    override fun provideAppComponent(): ComponentHolder =
        ComponentHolder(singletonComponent, activityModule, self)

    /**
     * After the shared seven fields, AuthActivity gets the scoped AuthPresenter factory and a few
     * singletonComponent values; the localization manager cast to FetchLocalizationManager throws
     * ClassCastException for any other implementation.
     */
    override fun injectAuthActivity(authActivity: AuthActivity) {
        authActivity.remoteConfig = singletonComponent.dispatcherProvider.get()
        authActivity.soundEffectManagerFactory = sessionFactoryProvider.get()
        authActivity.soundManager = singletonComponent.lifecycleObserverProvider.get()
        authActivity.userSessionIdManager = singletonComponent.sessionMonitorProvider.get()
        authActivity.systemLanguageBroadcastReceiver = singletonComponent.crashReporterProvider.get()
        authActivity.remoteConfigRepo = singletonComponent.screenTrackerProvider.get()
        authActivity.coroutineScope = singletonComponent.clockProvider.get()
        authActivity.authNavigatorFactory = authPresenterFactory.get()
        authActivity.eventBus = singletonComponent.eventBusProvider.get()
        authActivity.coroutineContextProvider = singletonComponent.remoteConfigProvider.get()
        authActivity.localizationManager =
            singletonComponent.localizationManagerProvider.get() as FetchLocalizationManager
        authActivity.inAppMessageManager = singletonComponent.inAppMessageManagerProvider.get()
        authActivity.alertDialogHandler = singletonComponent.webSocketManagerProvider.get()
    }

    /**
     * Only the shared seven fields plus goToPlayStore, which comes from a singletonComponent
     * method rather than from a provider.
     */
    override fun injectAppUpdateActivity(appUpdateActivity: AppUpdateActivity) {
        appUpdateActivity.remoteConfig = singletonComponent.dispatcherProvider.get()
        appUpdateActivity.soundEffectManagerFactory = sessionFactoryProvider.get()
        appUpdateActivity.soundManager = singletonComponent.lifecycleObserverProvider.get()
        appUpdateActivity.userSessionIdManager = singletonComponent.sessionMonitorProvider.get()
        appUpdateActivity.systemLanguageBroadcastReceiver = singletonComponent.crashReporterProvider.get()
        appUpdateActivity.remoteConfigRepo = singletonComponent.screenTrackerProvider.get()
        appUpdateActivity.coroutineScope = singletonComponent.clockProvider.get()
        appUpdateActivity.goToPlayStore = singletonComponent.playStoreLauncher()
    }

    /**
     * This method does not set the shared seven fields that the other activity inject methods
     * begin with; the activity receives only feature flags, the analytics handler and a custom tab
     * intent.
     */
    override fun injectCustomTabLauncher(pelmedorOAuthActivity: PelmedorOAuthActivity) {
        pelmedorOAuthActivity.errorHandlingUtils = singletonComponent.featureFlagsProvider.get()
        pelmedorOAuthActivity.analyticsRecorder =
            singletonComponent.analyticsLoggerProvider.get() as AnalyticsEventHandler
        // A new CustomTabsIntent is built on every injection. It is not shared with other
        // activities.
        val customTabLauncher: CustomTabsIntent = CustomTabsIntent.Builder().build()
        pelmedorOAuthActivity.customTabLauncher = customTabLauncher
    }

    /**
     * Sets only the shared seven fields, the base set that the other activity inject methods start
     * from before adding their own.
     */
    override fun injectFetchActivity(fetchActivity: FetchActivity) {
        fetchActivity.remoteConfig = singletonComponent.dispatcherProvider.get()
        fetchActivity.soundEffectManagerFactory = sessionFactoryProvider.get()
        fetchActivity.soundManager = singletonComponent.lifecycleObserverProvider.get()
        fetchActivity.userSessionIdManager = singletonComponent.sessionMonitorProvider.get()
        fetchActivity.systemLanguageBroadcastReceiver = singletonComponent.crashReporterProvider.get()
        fetchActivity.remoteConfigRepo = singletonComponent.screenTrackerProvider.get()
        fetchActivity.coroutineScope = singletonComponent.clockProvider.get()
    }

    /**
     * Returns a new ViewModelComponentBuilder on every call, built from the same two components
     * that viewModelComponent passes to the Hilt factory.
     */
    override fun home(): ViewModelComponentBuilder =
        ViewModelComponentBuilder(singletonComponent, activityModule)

    // Hilt's FragmentCBuilder: each Hilt fragment's component manager builds its injector here.
    override fun fragmentComponentBuilder(): FragmentComponentBuilder = provideAppComponent()

    // Hilt's ViewCBuilder: each Hilt view's component manager builds its injector here (ComposeScaffold injects nothing).
    override fun viewComponentBuilder(): ViewComponentBuilder = object : ViewComponentBuilder {
        // The view argument is neither read nor stored, so this returns the same builder object
        // whichever view is passed.
        override fun view(view: View): ViewComponentBuilder = this
        // Each build returns a new, stateless component object, and its only inject method does
        // nothing with the ComposeScaffold it receives.
        override fun build(): ViewComponent = object : ViewComponent, ComposeScaffoldComponent {
            override fun injectComposeScaffold(composeScaffold: ComposeScaffold) = Unit
        }
    }

    /**
     * Each call creates a new AnalyticsDelegate holding both constructor arguments and this
     * component, the same trio that ComponentHolder receives.
     */
    override fun field(): AnalyticsDelegate =
        AnalyticsDelegate(singletonComponent, activityModule, self)

    /**
     * WebActivity receives only the semaphore repository and none of the shared seven fields.
     */
    override fun injectWebActivity(webActivity: WebActivity) {
        webActivity.semaphoreRepository = singletonComponent.semaphoreRepositoryProvider.get()
    }

    /**
     * Reads six singletonComponent providers each time it runs. It is called from
     * injectMainActivity and from MainPresenter.Factory.create, so each MainActivity injection and
     * each MainPresenter creation gets a SendGeoDataUseCase of its own.
     */
    fun createFeatureHandler(): SendGeoDataUseCase =
        SendGeoDataUseCase(singletonComponent.connectionMonitorProvider.get(),
            singletonComponent.socketUrlProvider.get(),
            singletonComponent.socketAuthProvider.get(),
            singletonComponent.socketConnectionProvider.get(),
            singletonComponent.analyticsLoggerProvider.get() as AnalyticsEventHandler,
            singletonComponent.remoteConfigProvider.get())

    companion object {
        // @JvmStatic also makes this a static method for Java callers, so it can be reached
        // without the companion instance.
        @JvmStatic
        fun createPelmedorNavigator(outerComponent: ActivityComponentImpl): PelmedorNavigator {
            // appComponent is the outer component's singletonComponent. The navigator and its
            // ConnectPartnerWithSocialUseCase are both built anew on each call, and
            // pelmedorAccountManager is called once for each of them.
            val appComponent = outerComponent.singletonComponent
            return PelmedorNavigator(appComponent.pelmedorAccountManager(),
                ConnectPartnerWithSocialUseCase(appComponent.remoteConfigProvider.get(),
                    appComponent.pelmedorAccountManager(),
                    appComponent.analyticsLoggerProvider.get() as AnalyticsEventHandler,
                    AppComponent.createPelmedorAnalytics(appComponent)),
                appComponent.semaphoreFlagRepository())
        }
    }

    // Creates the binding selected by its index on each call
    class SwitchingProvider<T>(
        val singletonComponent: AppComponent,
        val outerComponent: ActivityComponentImpl,
        val switchingProvider: Int
    ) : Provider<T> {
        /**
         * outerComponent.singletonComponent is the same AppComponent as singletonComponent here,
         * because the init block passes the component's own singletonComponent to every
         * SwitchingProvider. The result of the when below is cast to T unchecked, since generics
         * are erased, so an index paired with the wrong T fails only later, with
         * ClassCastException where the caller uses the value.
         */
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // Indices 0 to 5 return a new factory object on every get; only the DoubleCheck
            // wrappers from the init block make those factories one per component. Index 6 returns
            // the use case itself, and any other index reaches the else branch, which throws
            // AssertionError carrying the index.
            return when (switchingProvider) {
                Constants.DEFAULT_INDEX -> object : SoundEffectManager.Factory {
                    override fun create(settings: FetchSoundEffectBuilderSettings): SoundEffectManager {
                        // Each create passes the context from appContextModule, checked with
                        // checkNotNullFromProvides on every call, and forwards the caller's
                        // settings unchanged.
                        val context = singletonComponent.appContextModule.context as Context
                        Preconditions.checkNotNullFromProvides(context)
                        return SoundEffectManager(context,
                            singletonComponent.preferences.get(),
                            singletonComponent.featureFlagsProvider.get(), settings)
                    }
                } as T

                // The AuthActivity given to create becomes the presenter's first argument, and
                // every other input is read from singletonComponent at the moment create runs.
                1 -> object : AuthPresenter.Factory {
                    override fun create(activity: AuthActivity): AuthPresenter =
                        AuthPresenter(activity, singletonComponent.eventBusProvider.get(),
                            singletonComponent.userProfileRepositoryProvider.get(),
                            singletonComponent.userRepositoryProvider.get() as DefaultUserRepository,
                            singletonComponent.sessionTokenStoreProvider.get())
                } as T

                // Each create reads its providers again and builds new ClubsDeepLinkNavigator,
                // PelmedorNavigator, FlagsDeeplinkRouter, AnalyticsHolder, VideoAdsNavigator,
                // ShouldUseMeComposeDeeplinkUseCase, SearchModeRouter and SendGeoDataUseCase
                // objects, plus an AuthWebExtension over a new DefaultAuthRepository and
                // DefaultAuthRemoteDataSource. The arguments are positional, so any change must
                // follow the order of MainPresenter's constructor; UserNameCheck is passed by
                // name, with no constructor call.
                2 -> object : MainPresenter.Factory {
                    override fun create(mainActivity: MainActivity): MainPresenter =
                        MainPresenter(mainActivity, singletonComponent.preferences.get(),
                            singletonComponent.userRepositoryProvider.get() as DefaultUserRepository,
                            singletonComponent.scanManagerProvider.get(),
                            singletonComponent.brandsRepositoryProvider.get(), UserNameCheck,
                            singletonComponent.deviceCheckerProvider.get(),
                            singletonComponent.notificationCenterProvider.get(),
                            singletonComponent.remoteConfigProvider.get(),
                            singletonComponent.semaphoreFlagRepository(),
                            singletonComponent.semaphoreRepositoryProvider.get(),
                            singletonComponent.permissionHelperProvider.get(),
                            singletonComponent.socialNavigationManagerProvider.get(),
                            singletonComponent.socialNotificationManagerProvider.get(),
                            singletonComponent.deepLinkCoordinatorProvider.get(),
                            outerComponent.createFeatureHandler(),
                            singletonComponent.userProfileRepositoryProvider.get(),
                            singletonComponent.navigationHelperProvider.get(),
                            singletonComponent.tabAccessTracker(),
                            singletonComponent.appSettingsProvider.get(),
                            singletonComponent.mainTabNavigatorProvider.get(),
                            ClubsDeepLinkNavigator(outerComponent.singletonComponent.clubsRepositoryProvider.get(),
                                outerComponent.singletonComponent.remoteConfigProvider.get(),
                                outerComponent.singletonComponent.clubsConfig()),
                            singletonComponent.receiptSubmissionTrackerProvider.get(),
                            createPelmedorNavigator(outerComponent),
                            singletonComponent.pushStatusProvider(),
                            singletonComponent.personalRecordNavigatorProvider.get(),
                            singletonComponent.dispatcherProvider.get(),
                            FlagsDeeplinkRouter(outerComponent.singletonComponent.remoteConfigProvider.get(),
                                outerComponent.singletonComponent.semaphoreFlagRepository()),
                            AnalyticsHolder(outerComponent.singletonComponent.analyticsLoggerProvider.get()),
                            singletonComponent.pointsFormatter(),
                            singletonComponent.localizationManagerProvider.get(),
                            VideoAdsNavigator(outerComponent.singletonComponent.semaphoreFlagRepository()),
                            AppComponent.createNotificationChannelConfig(singletonComponent),
                            singletonComponent.analyticsLoggerProvider.get() as AnalyticsEventHandler,
                            ShouldUseMeComposeDeeplinkUseCase(outerComponent.singletonComponent.userRepositoryProvider.get() as DefaultUserRepository),
                            singletonComponent.featureFlagsProvider.get(),
                            singletonComponent.sessionTokenStoreProvider.get(),
                            singletonComponent.tabBadgeManagerProvider.get(),
                            singletonComponent.profileDeepLinkUseCase(),
                            singletonComponent.eventBusProvider.get(),
                            singletonComponent.notificationPermissionManagerProvider.get(),
                            singletonComponent.appReviewDisplayManagerProvider.get(),
                            AuthWebExtension(DefaultAuthRepository(DefaultAuthRemoteDataSource(outerComponent.singletonComponent.socialAuthApiProvider.get(),
                                outerComponent.singletonComponent.apiUrlProvider.get())),
                                outerComponent.singletonComponent.snackbarDataSourceProvider.get(),
                                outerComponent.singletonComponent.localizationManagerProvider.get()),
                            SearchModeRouter(outerComponent.singletonComponent.searchConfigProvider.get()),
                            AppComponent.createRefreshUserUseCase(singletonComponent),
                            singletonComponent.fetchDataDogMetricSenderProvider.get(),
                            singletonComponent.crashlyticsFilterProvider.get())
                } as T

                // preferences.get() is read twice for this handler, once wrapped in a
                // PreferenceStore and once passed on its own as the last argument.
                3 -> object : AppUpdateHandler.Factory {
                    // The AppUpdateManager comes from the caller and is handed straight into the
                    // handler, not taken from the component.
                    override fun create(fetchActivity: FetchActivity, cardPresenter: AppUpdateManager): AppUpdateHandler =
                        AppUpdateHandler(fetchActivity,
                            singletonComponent.localizationManagerProvider.get(),
                            singletonComponent.dispatcherProvider.get(),
                            singletonComponent.receiptCelebrationFactoryProvider.get(),
                            singletonComponent.eventBusProvider.get(),
                            singletonComponent.analyticsLoggerProvider.get() as AnalyticsEventHandler,
                            PreferenceStore(outerComponent.singletonComponent.preferences.get()),
                            cardPresenter, singletonComponent.featureFlagsProvider.get(),
                            singletonComponent.preferences.get())
                } as T

                // The flag from the caller is forwarded unchanged and nothing is cached per flag
                // value, so each create builds a new handler.
                4 -> object : DeprecatedAppUpdateHandler.Factory {
                    override fun create(shouldForceUpdate: Boolean): DeprecatedAppUpdateHandler =
                        DeprecatedAppUpdateHandler(singletonComponent.eventBusProvider.get(),
                            shouldForceUpdate)
                } as T

                // Pairs the activity passed to create with the event bus, analytics handler,
                // localization manager and play store launcher, all read from singletonComponent
                // when create runs.
                5 -> object : ForceUpgradePrompt.PromptFactory {
                    override fun create(activity: FetchActivity): ForceUpgradePrompt =
                        ForceUpgradePrompt(activity, singletonComponent.eventBusProvider.get(),
                            singletonComponent.analyticsLoggerProvider.get() as AnalyticsEventHandler,
                            singletonComponent.localizationManagerProvider.get(),
                            singletonComponent.playStoreLauncher())
                } as T

                // This is the one branch that returns a use case rather than a factory: a new
                // PostAuthIntentUseCase on every get, with a new RequiresAbandonOnboardingUseCase
                // inside it.
                6 -> PostAuthIntentUseCase(singletonComponent.userRepositoryProvider.get() as UserRepository,
                    singletonComponent.onboardingStateProvider.get(),
                    RequiresAbandonOnboardingUseCase(outerComponent.singletonComponent.dispatcherProvider.get()),
                    singletonComponent.featureFlagsProvider.get(),
                    singletonComponent.authStateProvider.get()) as T

                else -> throw AssertionError(switchingProvider)
            }
        }
    }
}

package com.lanlevan.lanlevan

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import android.app.Application
import app.celebration.FetchSoundEffectBuilderSettings
import app.celebration.SoundEffectManager
import app.dailyreward.GameViewModel
import app.social.FriendConnectionUseCase
import app.social.viewmodels.CurrentUserSocialProfileFriendsViewModel
import app.social.viewmodels.SocialProfileFriendsViewModel
import com.lanlevan.lanlevan.rewards.views.fragments.RewardMerchOrderPlacedFragmentArgs
import redemption.domain.RedeemRewardUseCase
import rewards.viewmodels.RewardMerchOrderConfirmationViewModel
import rewards.viewmodels.RewardMerchOrderPlacedViewModel
import app.mainactivity.MainActivityViewModel
import app.splash.viewmodel.ColdStartVideoViewModel
import app.splash.viewmodel.SplashViewModel
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import androidx.media3.exoplayer.ExoPlayer
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.LazyClassKeyMap
import javax.inject.Provider
import app.phone.verification.PhoneNumber
import onboarding2.AskNotificationPermissionViewModel
import onboarding2.OnboardingAboutViewModel
import onboarding2.OnboardingLocationViewModel
import onboarding2.OnboardingNavGraphViewModel
import onboarding2.OnboardingReferralViewModel
import phoneverification.viewmodel.DuplicatePhoneTracker
import phoneverification.viewmodel.OtpHelpViewModel
import phoneverification.viewmodel.PhoneVerificationViewModel
import phoneverification.viewmodel.UpdatePhoneViewModel
import prefs.wrap.TrackingState
import remoteconfig.OverrideManager
import onboarding2.AuthLandingViewModel
import onboarding2.AuthLoginViewModel
import onboarding2.OnboardingBackupLoginViewModel
import onboarding2.OnboardingNameViewModel
import app.auth.navigation.LoginSource
import app.auth.social.LinkSocialUseCase
import app.brand.impression.BrandEvents
import app.diagnostics.MemoryCache
import app.offers.list.BuildOfferReactionUseCase
import app.offers.list.OfferConnectPelmedorCtaUseCase
import app.offers.list.OfferReactionAnalytics
import app.offers.list.SyncOfferReactionUseCase
import app.offers.list.UpdateLocalOfferReactionUseCase
import app.offers.sync.DorroVexSyncUseCase
import app.offers.sync.OfferDetailsSyncUseCase
import app.reaction.ReactionLikeUpdater
import app.shop.launcher.DefaultShopLauncher
import app.substitution.LocalizationHolder
import app.substitution.MessageSubstitutionUseCases
import app.substitution.ReferralCodeSubstitutionUseCase
import app.support.SupportAnalytics
import offer.analytics.OfferEventFactory
import offerdetail.OfferDetailArgs
import offerdetail.OfferDetailViewModel
import offerpoints.OfferPointValueUseCase
import videoads.preview.VideoAdsConfigProvider

/**
 * Builds the view-model component (Hilt's ViewModelCBuilder) for each view model that Hilt's
 * factory creates; the component makes the view models from the singleton component's bindings.
 */
class ViewModelComponentBuilder(
    val singletonComponent: AppComponent,
    val activityRetainedComponent: ApplicationComponent,
) : dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    private var savedStateHandle: SavedStateHandle? = null

    private var viewModelLifecycle: ViewModelLifecycle? = null

    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder {
        savedStateHandle = handle
        return this
    }

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder {
        this.viewModelLifecycle = viewModelLifecycle
        return this
    }

    override fun build(): ViewModelComponent =
        ViewModelComponentImpl(singletonComponent, checkNotNull(savedStateHandle))

    /**
     * One component per view model; the map is keyed by the view-model class names that
     * ActivityComponentImpl.viewModelKeys() lists.
     */
    class ViewModelComponentImpl(
        val singletonComponent: AppComponent,
        val savedStateHandle: SavedStateHandle,
    ) : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
            LazyClassKeyMap.of(
                mapOf<String, Provider<ViewModel>>(
                    // The takeover screen (TakeOverActivity's by viewModels()): its Gecko and web-view browsers as ActivityFactory and
                    // ContentPresenterProvider make them, the exit use case (DefaultExitTakeOverUseCase).
                    "takeover.TakeOverViewModel" to Provider<ViewModel> {
                        val c = singletonComponent
                        takeover.TakeOverViewModel(c.deviceIdProvider.get(),
                            takeover.gecko.SelriTecFactory { onClose -> takeover.gecko.SelriTec(onClose, c.geckoRuntimeProvider.get(),
                                c.coroutineContextProvider.get(), c.hapticControllerProvider.get()) },
                            takeover.browser.WebViewBrowser.Factory { endTakeOver -> takeover.browser.WebViewBrowser(endTakeOver,
                                c.coroutineContextProvider.get(), c.hapticControllerProvider.get(), c.context(), c.moshiBuilderProvider.get()) },
                            c.authStateProvider.get(),
                            app.takeover.DefaultExitTakeOverUseCase(c.context() as Application, c.authStateProvider.get(),
                                c.pushNotificationUtilProvider.get(),
                                c.moshiBuilderProvider.get().build().adapter(com.eldatra.core.navigation.PushNotificationAction::class.java),
                                c.preferences.get(), c.coroutineContextProvider.get()),
                            c.coroutineContextProvider.get(), c.semaphoreFlagRepository().remoteConfig, c.urlManagerProvider.get(),
                            c.userRepositoryProvider.get(), c.localizationManagerProvider.get())
                    },
                    "app.dailyreward.GameViewModel" to Provider { createGameViewModel() },
                    // The shop's home (renderFetchShopRoute).
                    "app.fetchshop.transition.FetchShopViewModel" to Provider<ViewModel> {
                        val c = singletonComponent
                        app.fetchshop.transition.FetchShopViewModel(c.fetchShopRepositoryProvider.get(), c.userRepositoryProvider.get())
                    },
                    // The points hub (LorriTecFragment).
                    "lorvivio.LorriTecViewModel" to Provider<ViewModel> {
                        val c = singletonComponent
                        lorvivio.LorriTecViewModel(c.userRepositoryProvider.get(), c.receiptRepositoryProvider.get(),
                            app.repos.continuations.PointsActivityRepository(c.rewardsApiProvider.get(), c.databaseProvider.get().lorriTecDao,
                                c.webSocketEventsProvider.get(), c.networkExecutorProvider.get(), activityFeedCardMapper(),
                                c.coroutineContextProvider.get()),
                            c.socialNavigationManagerProvider.get(),
                            app.social.ReactionToggler(c.preferences.get(), c.userRepositoryProvider.get(), c.analyticsEventHandlerProvider.get()),
                            c.socialFeedRepositoryProvider.get(), friendConnectionUseCase(), c.analyticsEventHandlerProvider.get(),
                            c.redemptionRepositoryProvider.get(), c.coroutineContextProvider.get(), reactionLikeUpdater(),
                            c.semaphoreFlagRepository(), c.dispatcherProvider.get())
                    },
                    // The Me tab's privacy screen (PrivacyFragment's ZendeskUrlScreen).
                    "app.me.viewmodels.SupportRequestViewModel" to Provider<ViewModel> {
                        val c = singletonComponent
                        app.me.viewmodels.SupportRequestViewModel(c.userRepositoryProvider.get(), c.localizationManagerProvider.get(),
                            c.coroutineContextProvider.get(), c.analyticsEventHandlerProvider.get())
                    },
                    // The referral code entry's success prompt (ReferralCodeEntrySuccessDialogFragment's by viewModels()).
                    "app.me.viewmodels.ReferralCodeEntrySuccessPromptViewModel" to Provider<ViewModel> {
                        app.me.viewmodels.ReferralCodeEntrySuccessPromptViewModel(singletonComponent.eventBusProvider.get())
                    },
                    // The Me tab's notifications row: the inbox (UserInboxFragment's by viewModels()) on the app's inbox manager.
                    "inbox.viewmodel.UserInboxViewModel" to Provider<ViewModel> {
                        val c = singletonComponent
                        inbox.viewmodel.UserInboxViewModel(c.context().applicationContext as android.app.Application,
                            c.localizationManagerProvider.get(), c.notificationCenterProvider.get(), c.eventBusProvider.get(),
                            app.time.format.RelativeTimeFormatter(c.localizationManagerProvider.get()), c.coroutineContextProvider.get(),
                            app.events2.NotificationEvents())
                    },
                    // The help center's landing page (HelpCenterComposeFragment's support host).
                    "app.helpcenter2.HelpCenterComposeViewModel" to Provider<ViewModel> {
                        val c = singletonComponent
                        app.helpcenter2.HelpCenterComposeViewModel(c.userRepositoryProvider.get(), c.supportTicketManagerProvider.get(),
                            c.semaphoreFlagRepository())
                    },
                    // The help center's support videos page (showSytaRel). Its repository keeps the list in the app's key-value
                    // memory store (the singleton KeyValueStore).
                    "app.sytarel.SytaRelViewModel" to Provider<ViewModel> {
                        val c = singletonComponent
                        app.sytarel.SytaRelViewModel(dalnovel.DalnoVelRepository(
                            c.retrofit(c.authenticatedOkHttpClientProvider.get()).create(api.rewards.SupportMediaApi::class.java),
                            c.networkExecutorProvider.get(), app.memcache.CacheHolder(c.deviceCheckerProvider.get())),
                            c.coroutineContextProvider.get())
                    },
                    // The Me tab's start (MeFragment's Me route: SettingsScreen / MeScreen). Its badge store is the user preferences
                    // DataStore the points badge reads (AppComponent.notificationStateHolder).
                    "app.me.viewmodels.PointsHistoryViewModel" to Provider<ViewModel> {
                        val c = singletonComponent
                        val flags = c.semaphoreFlagRepository()
                        app.me.viewmodels.PointsHistoryViewModel(c.userDataStoreProvider.get(), c.analyticsEventHandlerProvider.get(),
                            app.me.domain.GetMaskedPhoneNumber(), flags.remoteConfig, c.semaphoreRepositoryProvider.get(), flags,
                            c.userRepositoryProvider.get(), app.me.domain.IsEligibleForReferralEntryFlow(c.referralApiProvider.get()),
                            app.pointmenu.display.PointsActivityNotificationBadgeUseCaseImpl(c.receiptRepositoryProvider.get(),
                                c.userDataStoreProvider.get(), flags),
                            app.notifications.SupportTicketNotificationStateHolder(c.supportTicketManagerProvider.get(),
                                usecases2.ShowUpdatedSupportTicketCountUseCase(c.semaphoreRepositoryProvider.get(), c.coroutineContextProvider.get())),
                            app.notifications.UserInboxUnreadNotificationStateHolder(c.notificationCountPublisherProvider.get()))
                    },
                    // The Me tab's settings (the Me host's settings route and SettingsFragment: SettingsRoute). Its push registrar
                    // is built as MainActivity's injector builds it.
                    "app.me.viewmodels.SettingsViewModel" to Provider<ViewModel> {
                        val c = singletonComponent
                        app.me.viewmodels.SettingsViewModel(c.g11nRepositoryProvider.get(), c.coroutineContextProvider.get(),
                            c.profilePhotoManager(), c.preferences.get(),
                            push.PushTokenRegistrar(c.userRepositoryProvider.get(), system.PackageChecker(c.context()),
                                app.notifications.repos.PushNotificationRepository(c.pushApiProvider.get(), c.networkExecutorProvider.get())),
                            c.logOutHandler(), c.userRepositoryProvider.get())
                    },
                    // The Me tab's account form (the Me host's update-me route: MeProfileScreen).
                    "app.me.viewmodels.UpdateMeViewModel" to Provider<ViewModel> {
                        val c = singletonComponent
                        val users = c.userRepositoryProvider.get()
                        app.me.viewmodels.UpdateMeViewModel(c.profileImageRepository(),
                            app.repos.continuations.InvalidWordRepository(c.databaseProvider.get().invalidWordsDao,
                                encryption.Cryptor(app.diagnostics.ErrorReporter)),
                            app.me.usecases.GetUpdateMeDataFlow(users), savedStateHandle, app.repos.continuations.UsStates,
                            c.localizationManagerProvider.get(), c.userCreationValidationManager(), c.updateUserInfoUseCase(),
                            LinkSocialUseCase(app.auth2.DefaultAuthRepository(auth.remote.DefaultAuthRemoteDataSource(c.socialAuthApiProvider.get(),
                                c.networkExecutorProvider.get())), c.tokenRepositoryProvider.get(), c.kountRepositoryProvider.get()),
                            app.me.domain.ShowUpdateMeLinkingUseCase(c.semaphoreRepositoryProvider.get()), c.analyticsEventHandlerProvider.get(),
                            c.semaphoreRepositoryProvider.get(), users, c.coroutineContextProvider.get())
                    },
                    // The Me tab's licences route (licenses.LicensesScreen): the bundled library list (assets/artifacts.json).
                    "licensesmodel.LicensesViewModel" to Provider<ViewModel> {
                        val c = singletonComponent
                        licensesmodel.LicensesViewModel(oss.licenses.OssLibraryRepository(
                            c.context().applicationContext as android.app.Application, c.coroutineContextProvider.get()))
                    },
                    // The Me tab's SMS preferences (WelroNorFragment's PreferencesScreen).
                    "app.me.viewmodels.WelroNorViewModel" to Provider<ViewModel> {
                        val c = singletonComponent
                        app.me.viewmodels.WelroNorViewModel(c.analyticsEventHandlerProvider.get(), c.userRepositoryProvider.get(),
                            c.localizationManagerProvider.get(), c.welroNorRepository(), app.me.domain.GetMaskedPhoneNumber())
                    },
                    // The language selection screen (LanguageSelectionFragment's by viewModels()).
                    "language.selection2.LanguageSelectionViewModel" to Provider<ViewModel> {
                        val c = singletonComponent
                        language.selection2.LanguageSelectionViewModel(c.g11nRepositoryProvider.get(), c.coroutineContextProvider.get(),
                            c.localizationManagerProvider.get(), c.pushSettingsProvider.get(), zendesk.support.Support.INSTANCE,
                            c.userRepositoryProvider.get(), c.preferences.get(), c.semaphoreFlagRepository(),
                            AppComponent.createUpdateDorleBexUseCase(c), c.startupConfigProvider.get())
                    },
                    "rewards.viewmodels.RewardMerchOrderConfirmationViewModel" to Provider {
                        createRewardMerchOrderConfirmationViewModel()
                    },
                    // The Play tab (PlayFragment's SettingsScreen) over the play repository (DefaultFetchPlayRepository).
                    "app.social.viewmodels.PlayViewModel" to Provider<ViewModel> {
                        app.social.viewmodels.PlayViewModel(singletonComponent.playRepositoryProvider.get())
                    },
                    // The app offer wall (AppOfferWallFragment's OfferwallScreen): the user's offer wall page.
                    "app.offerwall2.OfferWallViewModel" to Provider<ViewModel> {
                        val c = singletonComponent
                        app.offerwall2.OfferWallViewModel(c.userRepositoryProvider.get(),
                            ads.tracking.AdvertisingIdTracker(c.context().applicationContext as android.app.Application,
                                app.diagnostics.ErrorReporter), c.coroutineContextProvider.get(), c.urlManagerProvider.get())
                    },
                    // The nearby retailers list (RetailerNavGraph's DorvaLioRoute: BelviNoRoute): the backend's retailers near the
                    // device's location.
                    "app.dorvalio.DorvaLioViewModel" to Provider<ViewModel> {
                        val c = singletonComponent
                        val contexts = c.coroutineContextProvider.get()
                        val locations = c.locationManagerProvider.get()
                        val retailers = retail.BelviNoRepository(dorrovex.BelviNoDataSource(c.networkExecutorProvider.get(),
                            c.retrofit(c.authenticatedOkHttpClientProvider.get()).create(belvino.network.NearbyRetailerApi::class.java), contexts))
                        app.dorvalio.DorvaLioViewModel(retailer.nearby.DorvaLioUseCase(retailers, c.offerRepositoryProvider.get(),
                            app.location.LocationNameGeocoder(android.location.Geocoder(c.context()), contexts),
                            c.semaphoreRepositoryProvider.get(), c.localizationManagerProvider.get(),
                            app.location.impl.DefaultGetCurrentLocationUseCase(locations)), contexts, locations,
                            retailervideo.RetailerVideoRepository())
                    },
                    // The game list (GameListFragment, game_list_fragment: the Play tab's see-all and the game detail's).
                    "viewmodels.GameListViewModel" to Provider<ViewModel> {
                        val c = singletonComponent
                        viewmodels.GameListViewModel(c.playtimeLaunchUseCase(), c.playRepositoryProvider.get(),
                            app.time.format.NumberFormats, c.coroutineContextProvider.get())
                    },
                    // A game's detail screen (GameDetailFragment, game_detail_fragment: the Play tab's games and its see-all list).
                    "viewmodels.GameLandingViewModel" to Provider<ViewModel> {
                        val c = singletonComponent
                        viewmodels.GameLandingViewModel(c.playRepositoryProvider.get(), c.coroutineContextProvider.get(),
                            c.semaphoreFlagRepository())
                    },
                    "app.splash.viewmodel.SplashViewModel" to Provider { createSplashViewModel() },
                    "app.splash.viewmodel.ColdStartVideoViewModel" to Provider { createColdStartVideoViewModel() },
                    "app.mainactivity.MainActivityViewModel" to Provider {
                        MainActivityViewModel(singletonComponent.userRepositoryProvider.get(),
                            singletonComponent.dispatcherProvider.get())
                    },
                    "app.mainactivity.MainActivityViewModel2" to Provider { createMainActivityViewModel2() },
                    "onboarding2.OnboardingNameViewModel" to Provider { createOnboardingNameViewModel() },
                    "onboarding2.OnboardingBackupLoginViewModel" to Provider { createOnboardingBackupLoginViewModel() },
                    // The onboarding steps after phone verification (AuthNavGraphBuilder's nested graph).
                    "onboarding2.OnboardingLocationViewModel" to Provider { createOnboardingLocationViewModel() },
                    "onboarding2.OnboardingAboutViewModel" to Provider { createOnboardingAboutViewModel() },
                    "onboarding2.OnboardingReferralViewModel" to Provider { createOnboardingReferralViewModel() },
                    // The social screens (hub tabs, leaderboard, contacts).
                    "app.social.viewmodels.ActivityFeedComposeViewModel" to Provider { createActivityFeedComposeViewModel() },
                    "app.social.viewmodels.FriendsTabViewModel" to Provider { createFriendsTabViewModel() },
                    "app.social.viewmodels.FindFriendsViewModel" to Provider {
                        val c = singletonComponent
                        app.social.viewmodels.FindFriendsViewModel(c.coroutineContextProvider.get(), c.socialFeedRepositoryProvider.get(),
                            friendConnectionUseCase(), c.socialNavigationManagerProvider.get(), c.dispatcherProvider.get())
                    },
                    "app.social.viewmodels.LeaderboardViewModel" to Provider { createLeaderboardViewModel() },
                    // The contacts permission sheet (ContactPermissionScreen).
                    "app.social.viewmodels.ContactPermissionViewModel" to Provider {
                        val c = singletonComponent
                        app.social.viewmodels.ContactPermissionViewModel(c.analyticsEventHandlerProvider.get(),
                            socialhelpers.ContactPermissionHelper(c.context(), c.preferences.get()))
                    },
                    "app.social.viewmodels.SyncContactsViewModel" to Provider { createSyncContactsViewModel() },
                    // The e-receipt landing (PelmeDorFragment's graph).
                    "pelmedor.landing.PelmeDorLandingViewModel" to Provider<ViewModel> {
                        val c = singletonComponent
                        val cache = c.pelmedorDataRepositoryProvider.get()
                        val providerStatuses = app.pelmedor.providerstatus.GetPelmedorProviderStatusUseCase(c.pelmedorAccountManager(),
                            c.pelmedorScanStoreProvider.get())
                        pelmedor.landing.PelmeDorLandingViewModel(AppComponent.createPelmedorAnalytics(c), c.pelmedorAccountManager(),
                            c.coroutineContextProvider.get(), app.pelmedor.PelmedorCacheCleaner(c.userRepositoryProvider.get(), cache),
                            app.pelmedor.PelmedorUseCaseDeps(c.userRepositoryProvider.get(), cache), app.pelmedor.UpdateGalsavexUseCase(cache),
                            app.pelmedor.SubmitGalsavexUseCase(c.userRepositoryProvider.get(), c.pelmedorAccountManager(), cache,
                                c.receiveWebSocketEventUseCase(), c.coroutineContextProvider.get(), c.semaphoreFlagRepository()),
                            receipt.ui.ReceiptRepositoryHolder(c.receiptRepositoryProvider.get()), providerStatuses,
                            c.analyticsEventHandlerProvider.get(),
                            app.pelmedor.providerstatus.AlertableScanStatusUseCase(providerStatuses, c.localizationManagerProvider.get(),
                                c.pelmedorScanStoreProvider.get()),
                            app.repos.continuations.RemoteRangeProvider(c.dispatcherProvider.get(), c.urlManagerProvider.get()))
                    },
                    // The Gmail e-receipt connection (PelmedorNavGraph's Connect.Gmail: showConnectScreen).
                    "pelmedor.landing.GoogleSignInViewModel" to Provider<ViewModel> {
                        val c = singletonComponent
                        pelmedor.landing.GoogleSignInViewModel(AppComponent.createPelmedorAnalytics(c), c.pelmedorAccountManager(),
                            c.coroutineContextProvider.get(), app.diagnostics.ErrorReporter, c.analyticsEventHandlerProvider.get())
                    },
                    "app.social.viewmodels.SocialHubViewModel" to Provider<ViewModel> {
                        val c = singletonComponent
                        app.social.viewmodels.SocialHubViewModel(c.eventBusProvider.get(),
                            app.analytics.SnowflakeEventFactory(c.eventJsonBuilderProvider.get()), c.socialNotificationManagerProvider.get(),
                            c.profilePhotoManager(), c.userRepositoryProvider.get(),
                            evdevo.usecases.IxroVikEligibilityFlow(c.userRepositoryProvider.get().getUserFlow()),
                            c.coroutineContextProvider.get(), c.analyticsEventHandlerProvider.get(), c.tabBadgeManagerProvider.get(),
                            c.context() as Application, app.social.SemaphoreGate(c.semaphoreRepositoryProvider.get()))
                    },
                    // The rejected receipt dialog's merchant search, the help center search's analytics.
                    "app.scan.viewmodels.AutoCompleteMerchantItemViewModel" to Provider<ViewModel> {
                        val c = singletonComponent
                        app.scan.viewmodels.AutoCompleteMerchantItemViewModel(c.coroutineContextProvider.get(), c.context().resources,
                            c.userRepositoryProvider.get(), c.localizationManagerProvider.get(), c.receiptRepositoryProvider.get())
                    },
                    // The pharmacy-coupon landing (RalraNorComposeFragment's landing graph; shared by its sheets).
                    "app.ralranor.viewmodel.RalraNorLandingViewModel" to Provider<ViewModel> {
                        val c = singletonComponent
                        app.ralranor.viewmodel.RalraNorLandingViewModel(c.localizationManagerProvider.get(), c.dispatcherProvider.get(),
                            c.ralraNorRepositoryProvider.get(), c.userRepositoryProvider.get(), c.coroutineContextProvider.get(),
                            c.eventBusProvider.get())
                    },
                    // The pharmacy-coupon info sheet (its RalraNor number).
                    "app.ralranor.viewmodel.InfoBottomSheetViewModel" to Provider<ViewModel> {
                        val c = singletonComponent
                        app.ralranor.viewmodel.InfoBottomSheetViewModel(c.ralraNorRepositoryProvider.get(), c.userRepositoryProvider.get(),
                            c.localizationManagerProvider.get(), c.coroutineContextProvider.get(), c.eventBusProvider.get())
                    },
                    "app.helpcenter2.AnalyticsViewModel" to Provider<ViewModel> {
                        app.helpcenter2.AnalyticsViewModel(singletonComponent.analyticsEventHandlerProvider.get())
                    },
                    // The receipt change submitted sheet (ReceiptChangeSubmittedFragment).
                    "receiptdetail.ReceiptEventViewModel" to Provider<ViewModel> {
                        receiptdetail.ReceiptEventViewModel(singletonComponent.eventBusProvider.get(),
                            singletonComponent.localizationManagerProvider.get(), savedStateHandle)
                    },
                    // The reward alert the rewards tab's intro opens (FensaRixFragment).
                    "rewards.viewmodels.FensaRixViewModel" to Provider<ViewModel> {
                        val c = singletonComponent
                        rewards.viewmodels.FensaRixViewModel(app.redemption.AlertableRedemptionsUseCase(c.redemptionRepositoryProvider.get()),
                            c.analyticsEventHandlerProvider.get(), c.hapticControllerProvider.get(), c.redemptionRepositoryProvider.get())
                    },
                ),
            )

        // Assisted view models: Hilt hands the factory to the caller's creation callback.
        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> =
            LazyClassKeyMap.of(
                mapOf<String, Any>(
                    // Non-start: the profile's Friends / Mutual friends tabs (ProfileFriendsScreens), the merch
                    // order placed screen (RewardMerchOrderPlacedFragment's withCreationCallback).
                    "app.social.viewmodels.SocialProfileFriendsViewModel" to
                        object : SocialProfileFriendsViewModel.SocialProfileFriendsViewModelFactory {
                            override fun create(profileUserId: String?): SocialProfileFriendsViewModel {
                                val c = singletonComponent
                                return SocialProfileFriendsViewModel(profileUserId, c.socialFeedRepositoryProvider.get(),
                                    c.coroutineContextProvider.get(), friendConnectionUseCase(), c.eventBusProvider.get(),
                                    c.deviceCheckerProvider.get())
                            }
                        },
                    "app.social.viewmodels.CurrentUserSocialProfileFriendsViewModel" to
                        object : CurrentUserSocialProfileFriendsViewModel.CurrentUserSocialProfileFriendsViewModelFactory {
                            override fun create(profileUserId: String?): CurrentUserSocialProfileFriendsViewModel {
                                val c = singletonComponent
                                return CurrentUserSocialProfileFriendsViewModel(profileUserId, c.userRepositoryProvider.get(),
                                    c.socialFeedRepositoryProvider.get(), c.coroutineContextProvider.get(), friendConnectionUseCase(),
                                    c.eventBusProvider.get(), c.deviceCheckerProvider.get())
                            }
                        },
                    "rewards.viewmodels.RewardMerchOrderPlacedViewModel" to object : RewardMerchOrderPlacedViewModel.Factory {
                        override fun create(args: RewardMerchOrderPlacedFragmentArgs): RewardMerchOrderPlacedViewModel {
                            val c = singletonComponent
                            return RewardMerchOrderPlacedViewModel(args, c.eventBusProvider.get(), c.preferences.get(),
                                app.repos.continuations.RemoteRangeProvider(c.dispatcherProvider.get(), c.urlManagerProvider.get()),
                                c.celebrationsRepositoryProvider.get(), c.coroutineContextProvider.get(),
                                c.localizationManagerProvider.get())
                        }
                    },
                    // The e-receipt OAuth sign-in (PelmedorNavGraph's Connect.OAuthSignIn: AuthCodeScreen's creation callback).
                    "galsavex.signin.OAuthSignInViewModel" to object : galsavex.signin.OAuthSignInViewModel.OAuthSignInViewModelFactory {
                        override fun create(sessionId: String, providerId: String, connectionType: pelmedor.provider.ConnectionType) =
                            singletonComponent.let { c ->
                                galsavex.signin.OAuthSignInViewModel(sessionId, providerId, connectionType,
                                    app.galsavex.connect.AuthorizationUriBuilder(app.galsavex.connect.GenerateCodeChallengeUseCase(),
                                        app.galsavex.cache.DefaultPelmedorProviderRepository(c.databaseProvider.get().scanRecordSource)),
                                    c.connectPelmedorProviderUseCaseFactory(), app.core.CodeVerifier(), c.analyticsLoggerProvider.get())
                            }
                    },
                    // A retailer's JavaScript sign-in (PelmedorNavGraph's Connect.Javascript: the graph's creation callback).
                    "pelmedor.landing.JavaScriptConnectionViewModel" to object : pelmedor.landing.JavaScriptConnectionViewModel.ViewModelFactory {
                        override fun create(args: pelmedor.landing.JavaScriptConnectionViewModel.Args) = singletonComponent.let { c ->
                            pelmedor.landing.JavaScriptConnectionViewModel(args, AppComponent.createPelmedorAnalytics(c),
                                c.javaScriptConnectionUseCases(), c.coroutineContextProvider.get(), c.pelmedorRepositoryProvider.get(),
                                c.analyticsEventHandlerProvider.get(), c.pelmeDorScanEngineFactory(),
                                pelmedor.credentials.GetPelmedorCredentialProviderUseCase(c.pelmedorRepositoryProvider.get()),
                                c.semaphoreFlagRepository())
                        }
                    },
                    // A connected e-receipt account's scan/disconnect sheet (PelmedorNavGraph's ScanDisconnect: BackgroundScan's callback).
                    "pelmedor.landing.PelmedorScanDisconnectViewModel" to object : pelmedor.landing.PelmedorScanDisconnectViewModel.Factory {
                        override fun create(providerId: String?, title: String?, disconnectType: pelmedor.provider.DisconnectType) =
                            singletonComponent.let { c ->
                                val repository = c.pelmedorRepositoryProvider.get()
                                pelmedor.landing.PelmedorScanDisconnectViewModel(providerId, title, disconnectType,
                                    c.coroutineScopeProvider.get(), c.coroutineContextProvider.get(),
                                    disconnect.DisconnectUseCase.DisconnectDependencies(repository, app.diagnostics.ErrorReporter,
                                        pelmedor.repositories.GmailRepository(repository, c.dispatcherProvider.get(),
                                            c.coroutineContextProvider.get(), app.auth.google.GoogleSignInClientProvider(c.context()))),
                                    pelmedor.credentials.GetPelmedorCredentialProviderUseCase(repository),
                                    app.pelmedor.providerstatus.GetPelmedorProviderStatusUseCase(c.pelmedorAccountManager(),
                                        c.pelmedorScanStoreProvider.get()),
                                    c.pelmedorBackgroundScanRepository())
                            }
                    },
                    // The receipt detail pager (ReceiptRoute's hiltViewModel creation callback).
                    "receiptdetail.ReceiptItemsViewModel" to object : receiptdetail.ReceiptItemsViewModel.ReceiptItemsViewModelFactory {
                        override fun create(ids: List<String>, context: offers.ui.ReceiptDetailContext): receiptdetail.ReceiptItemsViewModel =
                            receiptdetail.ReceiptItemsViewModel(ids, context, singletonComponent.receiptDetailRepository())
                    },
                    // The receipt correction graph's shared view model (showCorrections' creation callbacks).
                    "app.corrections3.JalteRoNavViewModel" to object : app.corrections3.JalteRoNavViewModel.Factory {
                        override fun create(args: app.corrections3.JalteRoNavViewModel.Args): app.corrections3.JalteRoNavViewModel {
                            val c = singletonComponent
                            return app.corrections3.JalteRoNavViewModel(args, app.corrections.JalteRoManager(),
                                c.receiptRepositoryProvider.get(), c.coroutineContextProvider.get(),
                                c.analyticsEventHandlerProvider.get(), c.semaphoreFlagRepository(), c.userRepositoryProvider.get(),
                                c.correctionsRepository())
                        }
                    },
                    // The correction graph's product search (ProductSelectionRoute's creation callback).
                    "app.corrections3.ProductCatalogViewModel" to object : app.corrections3.ProductCatalogViewModel.ProductCatalogViewModelFactory {
                        override fun create(receiptId: String, correctionSessionId: String, correctingItemId: String): app.corrections3.ProductCatalogViewModel {
                            val c = singletonComponent
                            return app.corrections3.ProductCatalogViewModel(receiptId, correctionSessionId, correctingItemId,
                                c.correctionsRepository(), c.coroutineContextProvider.get(), c.analyticsEventHandlerProvider.get())
                        }
                    },
                    // The correction graph's item details (EditProductDetailsDestination's creation callback).
                    "app.corrections3.EditProductDetailsViewModel" to
                        object : app.corrections3.EditProductDetailsViewModel.EditProductDetailsViewModelFactory {
                            override fun create(receiptItem: com.eldatra.data.receipt.api.models.ReceiptItem): app.corrections3.EditProductDetailsViewModel =
                                app.corrections3.EditProductDetailsViewModel(receiptItem)
                        },
                    // One receipt's page of that pager (ReceiptRoute's ReceiptPage creation callback).
                    "receiptdetail.ReceiptDetailViewModel" to object : receiptdetail.ReceiptDetailViewModel.Factory {
                        override fun create(receiptId: String, context: offers.ui.ReceiptDetailContext): receiptdetail.ReceiptDetailViewModel {
                            val c = singletonComponent
                            return receiptdetail.ReceiptDetailViewModel(receiptId, context,
                                app.receiptdetail.FinishedFactoryHolder(com.lanlevan.lanlevan.DateFormatterFactory(c)),
                                c.coroutineContextProvider.get(), c.receiptDetailRepository(), c.receiptCelebrationManagerProvider.get(),
                                c.hapticControllerProvider.get(), c.pushStatusProvider(), c.dispatcherProvider.get(), c.semaphoreFlagRepository(),
                                c.animationScaleCheckerProvider.get(), c.celebrationsRepositoryProvider.get(),
                                AppComponent.createRefreshUserUseCase(c), c.analyticsEventHandlerProvider.get(),
                                c.localizationManagerProvider.get(), c.receiptSubmissionTrackerProvider.get())
                        }
                    },
                    // A rejected receipt's own screen on that page (ReceiptPage's second creation callback).
                    "receiptdetail.RejectedReceiptDetailViewModel" to object : receiptdetail.RejectedReceiptDetailViewModel.Factory {
                        override fun create(receiptId: String): receiptdetail.RejectedReceiptDetailViewModel {
                            val c = singletonComponent
                            return receiptdetail.RejectedReceiptDetailViewModel(receiptId, c.localizationManagerProvider.get(),
                                c.receiptRepositoryProvider.get(), c.coroutineContextProvider.get(), c.semaphoreFlagRepository())
                        }
                    },
                    // OfferDetailFragment's screen (OfferDetailScreenContent's hiltViewModel creation callback).
                    "offerdetail.OfferDetailViewModel" to OfferDetailViewModel.OfferDetailViewModelFactory { args ->
                        createOfferDetailViewModel(args)
                    },
                    "onboarding2.AuthLandingViewModel" to object : AuthLandingViewModel.AuthLandingViewModelFactory {
                        override fun create(launchSource: PhoneVerificationLaunchSource?): AuthLandingViewModel =
                            createAuthLandingViewModel(launchSource)
                    },
                    "onboarding2.AuthLoginViewModel" to object : AuthLoginViewModel.Factory {
                        override fun create(source: LoginSource): AuthLoginViewModel {
                            val c = singletonComponent
                            return AuthLoginViewModel(source, c.coroutineContextProvider.get(), c.analyticsEventHandlerProvider.get(),
                                c.authenticateUseCase(), c.localizationManagerProvider.get())
                        }
                    },
                    // The phone sign-in path (AuthNavGraph's phone graph, its help and error sheets) and the onboarding graph.
                    "phoneverification.viewmodel.UpdatePhoneViewModel" to object : UpdatePhoneViewModel.UpdatePhoneViewModelFactory {
                        override fun create(launchSource: PhoneVerificationLaunchSource): UpdatePhoneViewModel {
                            val c = singletonComponent
                            return UpdatePhoneViewModel(launchSource, c.userRepositoryProvider.get(), c.coroutineContextProvider.get(),
                                com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance(), c.userCreationValidationManager(),
                                c.localizationManagerProvider.get(), c.eventBusProvider.get())
                        }
                    },
                    "phoneverification.viewmodel.PhoneVerificationViewModel" to
                        object : PhoneVerificationViewModel.VerifyPhoneViewModelFactory {
                            override fun create(launchSource: PhoneVerificationLaunchSource, submittedPhoneNumber: PhoneNumber):
                                PhoneVerificationViewModel = createPhoneVerificationViewModel(launchSource, submittedPhoneNumber)
                        },
                    // The phone sign-in's code step (VerifyScreenDestination): the code signs the user in (AuthenticateUseCase).
                    "phoneverification.viewmodel.VerifyPhoneViewModel" to object : phoneverification.viewmodel.VerifyPhoneViewModel.Factory {
                        override fun create(launchSource: PhoneVerificationLaunchSource, phoneNumber: PhoneNumber) =
                            createVerifyPhoneViewModel(launchSource, phoneNumber)
                    },
                    // The Me tab's referral success celebration (ReferralSuccessCelebrationFragment's withCreationCallback).
                    "app.referral.viewmodel.ReferralSuccessCelebrationViewModel" to
                        object : app.referral.viewmodel.ReferralSuccessCelebrationViewModel.ReferralSuccessCelebrationViewModelFactory {
                            override fun create(points: Int, userNamesCsv: String?, aggregatedReferralsId: String?):
                                app.referral.viewmodel.ReferralSuccessCelebrationViewModel {
                                val c = singletonComponent
                                return app.referral.viewmodel.ReferralSuccessCelebrationViewModel(points, userNamesCsv,
                                    aggregatedReferralsId, c.eventBusProvider.get(), c.webSocketEventSenderProvider.get(),
                                    c.localizationManagerProvider.get(), object : app.diagnostics.FetchCelebrationNavManager {},
                                    c.eventJsonBuilderProvider.get())
                            }
                        },
                    // The referral code entry (ReferralCodeEntryFragment's creation callback, its launch source); the code is
                    // redeemed as the onboarding step redeems it.
                    "app.referral.viewmodel.ReferralCodeEntryViewModel" to
                        object : app.referral.viewmodel.ReferralCodeEntryViewModel.Factory {
                            override fun create(launchSource: com.lanlevan.lanlevan.referral.viewmodels.ReferralCodeEntryLaunchSource):
                                app.referral.viewmodel.ReferralCodeEntryViewModel {
                                val c = singletonComponent
                                return app.referral.viewmodel.ReferralCodeEntryViewModel(launchSource, c.eventBusProvider.get(),
                                    auth.data.DefaultLastLoginLocalDataSource(c.preferences.get()), c.analyticsEventHandlerProvider.get(),
                                    c.semaphoreRepositoryProvider.get(),
                                    app.referral.domain.RedeemReferralUseCase(c.referralApiProvider.get(), AppComponent.createRefreshUserUseCase(c)))
                            }
                        },
                    // The pharmacy-coupon prices screen (RalraNorComposeFragment's coupons graph: ConfiguredPrescriptionParser).
                    "app.ralranor.viewmodel.RalraNorCouponsViewModel" to object : app.ralranor.viewmodel.RalraNorCouponsViewModel.Factory {
                        override fun create(ndc: config.prescription.ConfiguredPrescription): app.ralranor.viewmodel.RalraNorCouponsViewModel {
                            val c = singletonComponent
                            return app.ralranor.viewmodel.RalraNorCouponsViewModel(c.localizationManagerProvider.get(), ndc,
                                c.ralraNorRepositoryProvider.get(), c.userRepositoryProvider.get(), c.coroutineContextProvider.get(),
                                c.eventBusProvider.get())
                        }
                    },
                    // The pharmacy-coupon configure screen and its sheets (PrescriptionFactoryLoader: the drug_name argument).
                    "app.ralranor.viewmodel.RalraNorConfigurePrescriptionViewModel" to
                        object : app.ralranor.viewmodel.RalraNorConfigurePrescriptionViewModel.Factory {
                            override fun create(initialDrugSearch: String): app.ralranor.viewmodel.RalraNorConfigurePrescriptionViewModel {
                                val c = singletonComponent
                                return app.ralranor.viewmodel.RalraNorConfigurePrescriptionViewModel(savedStateHandle,
                                    c.localizationManagerProvider.get(), c.ralraNorRepositoryProvider.get(), c.userRepositoryProvider.get(),
                                    c.coroutineContextProvider.get(), initialDrugSearch, c.eventBusProvider.get(),
                                    c.fusedLocationHelperProvider.get(), c.permissionHelperProvider.get(), c.preferences.get())
                            }
                        },
                    // The scan intro video (ScanIntroVideoComposeFragment's ReceiptResult creation callback): one player per
                    // view model, released in onCleared.
                    "app.scan.viewmodels.ScanIntroVideoViewModel" to
                        object : app.scan.viewmodels.ScanIntroVideoViewModel.ScanIntroViewModelFactory {
                            override fun create(receipt: com.lanlevan.lanlevan.models.receipt.ReceiptSubmissionResponse):
                                app.scan.viewmodels.ScanIntroVideoViewModel {
                                val c = singletonComponent
                                return app.scan.viewmodels.ScanIntroVideoViewModel(receipt, c.analyticsEventHandlerProvider.get(),
                                    c.hapticControllerProvider.get(), c.localizationManagerProvider.get(),
                                    c.scanRepositoryProvider.get(), c.coroutineContextProvider.get(), c.preferences.get(),
                                    app.diagnostics.ErrorReporter, app.media.ExoPlayerUtils(c.context()))
                            }
                        },
                    // The video ads screen (VideoAdsFragment's VideoPlayerScreen creation callback).
                    "videoads.viewmodels.VideoAdPlayerViewModel" to object : videoads.viewmodels.VideoAdPlayerViewModel.Factory {
                        override fun create(args: videoads.viewmodels.Args): videoads.viewmodels.VideoAdPlayerViewModel {
                            val c = singletonComponent
                            val localization = c.localizationManagerProvider.get()
                            return videoads.viewmodels.VideoAdPlayerViewModel(args, c.coroutineContextProvider.get(),
                                c.analyticsEventHandlerProvider.get(), localization, c.videoAdsRepositoryProvider.get(),
                                app.media.ExoPlayerUtils(c.context()), c.lifecycleObserverProvider.get(),
                                videoplayer.RewardMetadataMapper(localization), c.socialNavigationManagerProvider.get(),
                                c.refreshDiscoverUseCase(), c.tabBadgeManagerProvider.get(), c.adSessionManagerProvider.get(),
                                c.semaphoreFlagRepository(),
                                offers.model.VideoAdsMediaBundle(c.videoAdsRepositoryProvider.get(), c.mediaFetcherProvider.get()),
                                c.mediaFetcherProvider.get())
                        }
                    },
                    // The receipt scan screen (ScantronFragment's creation callback: its receipt and the device model); each
                    // receipt gets its own submission processor.
                    "app.scan.viewmodels.ScantronViewModel" to object : app.scan.viewmodels.ScantronViewModel.Factory {
                        override fun create(receipt: com.lanlevan.lanlevan.models.receipt.ReceiptSubmissionResponse, phoneModel: String):
                            app.scan.viewmodels.ScantronViewModel {
                            val c = singletonComponent
                            val processorFactory = app.diagnostics.ReceiptSubmissionResultsProcessor.ReceiptProcessorFactoryContract { r ->
                                app.diagnostics.ReceiptSubmissionResultsProcessor(r, c.receiptRepositoryProvider.get(), c.context(),
                                    c.coroutineScopeProvider.get(), c.eventBusProvider.get(), c.calsaVikStoreProvider.get(),
                                    c.userRepositoryProvider.get(), app.receipt.analytics.AnalyticsHandlerHolder(c.analyticsEventHandlerProvider.get()),
                                    c.preferences.get(), c.firebaseCrashlyticsFilterProvider.get(), c.dispatcherProvider.get(),
                                    c.semaphoreRepositoryProvider.get(), c.referralRepositoryProvider.get(), c.focrRepositoryProvider.get(),
                                    c.analyticsEventHandlerProvider.get(),
                                    app.diagnostics.CrashReportingDependencies(c.eventBusProvider.get(), c.firebaseCrashlyticsFilterProvider.get()),
                                    object : app.websocket.events2.FlagsProvider { override val flagsUseCase = c.semaphoreFlagRepository() },
                                    c.refreshDiscoverUseCase(),
                                    discover.refresh.RefreshCarouselIfNotActiveUseCase(c.preferences.get(), c.dispatcherProvider.get(),
                                        c.semaphoreRepositoryProvider.get(), c.refreshDiscoverUseCase()))
                            }
                            return app.scan.viewmodels.ScantronViewModel(receipt, phoneModel, c.dispatcherProvider.get(),
                                c.coroutineContextProvider.get(), c.eventBusProvider.get(), c.preferences.get(),
                                c.hapticControllerProvider.get(), c.firebaseCrashlyticsFilterProvider.get(), c.urlManagerProvider.get(),
                                c.dailyRewardScanButtonUseCase(), c.receiptCelebrationManagerProvider.get(), app.diagnostics.ErrorReporter,
                                app.friends.SendGeoDataUseCase(c.connectionMonitorProvider.get(), c.socketUrlProvider.get(),
                                    c.socketAuthProvider.get(), c.socketConnectionProvider.get(),
                                    c.analyticsLoggerProvider.get(), c.coroutineContextProvider.get()),
                                c.localizationManagerProvider.get(),
                                app.repos.continuations.PointsActivityRepository(c.rewardsApiProvider.get(), c.databaseProvider.get().lorriTecDao,
                                    c.webSocketEventsProvider.get(), c.networkExecutorProvider.get(), activityFeedCardMapper(),
                                    c.coroutineContextProvider.get()),
                                processorFactory,
                                c.analyticsEventHandlerProvider.get(), c.torchControllerProvider.get())
                        }
                    },
                    // The receipt scan screen's CameraX camera (ScantronFragment's creation callback: the receipt id).
                    "app.scan.recognizers.FocrReceiptProcessor" to object : app.scan.recognizers.FocrReceiptProcessor.Factory {
                        override fun create(receiptId: String): app.scan.recognizers.FocrReceiptProcessor {
                            val c = singletonComponent
                            return app.scan.recognizers.FocrReceiptProcessor(c.coroutineContextProvider.get(), c.eventBusProvider.get(),
                                app.diagnostics.ErrorReporter, receiptId, c.semaphoreRepositoryProvider.get(),
                                c.firebaseCrashlyticsFilterProvider.get(), c.dispatcherProvider.get(), c.analyticsEventHandlerProvider.get(),
                                c.focrRepositoryProvider.get(), c.semaphoreFlagRepository(), c.torchControllerProvider.get())
                        }
                    },
                    "phoneverification.viewmodel.OtpHelpViewModel" to object : OtpHelpViewModel.OtpHelpViewModelFactory {
                        override fun create(launchSource: PhoneVerificationLaunchSource, phoneNumber: String): OtpHelpViewModel {
                            val c = singletonComponent
                            return OtpHelpViewModel(launchSource, phoneNumber, c.localizationManagerProvider.get(),
                                c.urlManagerProvider.get(), c.eventBusProvider.get())
                        }
                    },
                    // The Discover home (OffersNavGraph's start destination: OffersScreen).
                    "discover.viewmodels.DiscoverViewModel2" to object : discover.viewmodels.DiscoverViewModel2.Factory {
                        override fun create(isDeepLinked: Boolean, showDemographicsSuccessSnackbar: Boolean):
                            discover.viewmodels.DiscoverViewModel2 {
                            val c = singletonComponent
                            return discover.viewmodels.DiscoverViewModel2(isDeepLinked, showDemographicsSuccessSnackbar,
                                c.analyticsEventHandlerProvider.get(), c.scanManagerProvider.get(), c.offerRepositoryProvider.get(),
                                c.refreshDiscoverUseCase(), c.locationManagerProvider.get(), c.coroutineContextProvider.get(),
                                c.semaphoreFlagRepository(), c.localizationManagerProvider.get(),
                                app.brands.usecase.MapOffersToBrandsUseCase(c.brandsRepositoryProvider.get(), c.offerRepositoryProvider.get()),
                                c.clubsCtaRepositoryProvider.get(), c.clubsConfig())
                        }
                    },
                    // The boost list (OffersNavGraph's MelleRexRoute: BoostScreen).
                    "mellerex.MelleRexViewModel" to object : mellerex.MelleRexViewModel.Factory {
                        override fun create(initialDisplayMode: String?): mellerex.MelleRexViewModel {
                            val c = singletonComponent
                            return mellerex.MelleRexViewModel(initialDisplayMode,
                                app.renmetor.coroutines.RenmeTorStateMapper(c.renmeTorRepository(), c.localizationManagerProvider.get()),
                                c.coroutineContextProvider.get(), c.refreshDiscoverUseCase(), c.semaphoreFlagRepository(),
                                c.renmeTorRepository(), c.educationCoordinator(), c.localizationManagerProvider.get())
                        }
                    },
                    // A Discover offer section's list (OffersNavGraph's ShopCategoryRoute: OfferSectionComposable).
                    "app.offers.ui.OfferSectionListViewModel" to object : app.offers.ui.OfferSectionListViewModel.Factory {
                        override fun create(section: offers.OfferSectionNavigationArg): app.offers.ui.OfferSectionListViewModel =
                            app.offers.ui.OfferSectionListViewModel(section, singletonComponent.offerRepositoryProvider.get())
                    },
                    // The Discover search (OffersNavGraph's SearchRoute: BrandSearchScreen).
                    "app.brandsearch.BrandSearchViewModel" to object : app.brandsearch.BrandSearchViewModel.Factory {
                        override fun create(navArgs: com.eldatra.search.data.api.models.SearchArgs, source: app.search2.SearchMode):
                            app.brandsearch.BrandSearchViewModel {
                            val c = singletonComponent
                            val contexts = c.coroutineContextProvider.get()
                            val offers = c.offerRepositoryProvider.get()
                            val localization = c.localizationManagerProvider.get()
                            val offerCards = app.search.usecases.OfferCardDataMapper(localization)
                            val pointsPerDollar = app.brands.usecase.PointsPerDollarUseCase(localization)
                            return app.brandsearch.BrandSearchViewModel(navArgs, source, savedStateHandle, contexts, localization,
                                OfferEventFactory, BrandEvents, analytics.search.SearchAnalytics,
                                mapper.OfferBrandCardMapper(pointsPerDollar, offerCards),
                                app.brands.usecase.MapOffersToBrandsUseCase(c.brandsRepositoryProvider.get(), offers),
                                c.searchConfigProvider.get(), c.analyticsEventHandlerProvider.get(),
                                app.search.usecases.BuildRemoteResultUiDataUseCase(
                                    app.brands.usecase.BrandCardDataUseCase(offers, pointsPerDollar, offerCards, contexts),
                                    app.offers.list.MapOfferIdToOfferListItemStateUseCase(offers, localization, contexts,
                                        app.offers.list.ObserveOfferReactionUseCase(
                                            app.offers.reactions2.OfferReactionsStore(c.databaseProvider.get().offerReactionsDao,
                                                c.coroutineScopeProvider.get(), contexts),
                                            contexts, BuildOfferReactionUseCase(localization)),
                                        app.offers.list.BuildOfferProgressFlowUseCase(offers, contexts)),
                                    OfferEventFactory,
                                    app.shop.deeplink.DeeplinkManager(contexts, c.featureFlagsProvider.get(), c.moshiBuilderProvider.get()),
                                    contexts),
                                app.diagnostics.ScopedStateHolder(), c.semaphoreRepositoryProvider.get(), c.semaphoreFlagRepository(),
                                c.fetchShopRepositoryProvider.get())
                        }
                    },
                    // The Discover demographic prompt (OffersNavGraph's OffersDemographicsPromptRoute: addPromptNavGraph).
                    "ixrovik.viewmodel.IxroVikViewModel" to object : ixrovik.viewmodel.IxroVikViewModel.Factory {
                        override fun create(promptType: com.lanlevan.lanlevan.evdeVo.views.IxroVikType): ixrovik.viewmodel.IxroVikViewModel {
                            val c = singletonComponent
                            return ixrovik.viewmodel.IxroVikViewModel(promptType, c.coroutineContextProvider.get(), c.updateUserInfoUseCase(),
                                c.userRepositoryProvider.get(), c.localizationManagerProvider.get(), savedStateHandle,
                                c.analyticsEventHandlerProvider.get(), c.demographicsApiProvider.get(),
                                evdevo.usecases.OffersInitialDataDependencies(c.userRepositoryProvider.get(), c.userCreationValidationManager()),
                                app.repos.continuations.InvalidWordRepository(c.databaseProvider.get().invalidWordsDao,
                                    encryption.Cryptor(app.diagnostics.ErrorReporter)))
                        }
                    },
                    // The profile completion form (ProfileCompletionFragment -> profile.addDemographicsGraph).
                    "lorlatec.ProfileCompletionViewModel" to object : lorlatec.ProfileCompletionViewModel.Factory {
                        override fun create(launchSource: app.analytics3.AnalyticsSource): lorlatec.ProfileCompletionViewModel {
                            val c = singletonComponent
                            val users = c.userRepositoryProvider.get()
                            return lorlatec.ProfileCompletionViewModel(launchSource, c.coroutineContextProvider.get(),
                                c.localizationManagerProvider.get(), c.userCreationValidationManager(), savedStateHandle,
                                app.repos.continuations.UsStates, c.analyticsEventHandlerProvider.get(), c.updateUserInfoUseCase(),
                                app.repos.continuations.InvalidWordRepository(c.databaseProvider.get().invalidWordsDao,
                                    encryption.Cryptor(app.diagnostics.ErrorReporter)),
                                profilecompletion.usecases.ProfileCompletionItemStateUseCase(users.getUserFlow()),
                                profilecompletion.usecases.ProfileCompletionPrefillDataUseCase(users.getUserFlow(), launchSource,
                                    profilecompletion.usecases.PrefillRepositoryHolder(users)))
                        }
                    },
                    // The PII consent sheet of the profile completion graph (corrections.ui.CorrectionsScreen).
                    "lorlatec.LorlaTecViewModel" to object : lorlatec.LorlaTecViewModel.Factory {
                        override fun create(launchSource: app.analytics3.AnalyticsSource, type: lorlatec.SortChoice): lorlatec.LorlaTecViewModel {
                            val c = singletonComponent
                            return lorlatec.LorlaTecViewModel(launchSource, type, c.userRepositoryProvider.get(),
                                c.coroutineContextProvider.get(), c.eventBusProvider.get())
                        }
                    },
                    "phoneverification.viewmodel.DuplicatePhoneTracker" to object : DuplicatePhoneTracker.DuplicatePhoneTrackerFactory {
                        override fun create(launchSource: PhoneVerificationLaunchSource, phoneNumber: String): DuplicatePhoneTracker =
                            DuplicatePhoneTracker(launchSource, phoneNumber, singletonComponent.eventBusProvider.get(),
                                auth.data.DefaultLastLoginLocalDataSource(singletonComponent.preferences.get()), singletonComponent.logOutHandler())
                    },
                    "onboarding2.OnboardingNavGraphViewModel" to object : OnboardingNavGraphViewModel.Factory {
                        override fun create(launchSource: PhoneVerificationLaunchSource): OnboardingNavGraphViewModel {
                            val c = singletonComponent
                            return OnboardingNavGraphViewModel(launchSource, c.coroutineContextProvider.get(),
                                c.firebaseCrashlyticsFilterProvider.get(), capability.StaticCapability(),
                                capability.BackUpLoginNavigator(), capability.LocationNavigator(), capability.NameNavigator(),
                                capability.DemographicsNavigator(), capability.NotificationNavigator(), capability.ReferralNavigator())
                        }
                    },
                    "onboarding2.AskNotificationPermissionViewModel" to
                        object : AskNotificationPermissionViewModel.AskNotificationPermissionViewModelFactory {
                            override fun createViewModel(): AskNotificationPermissionViewModel =
                                createAskNotificationPermissionViewModel()
                        },
                    // The social screens with arguments (friend requests hub, profiles, grouped feed).
                    "app.social.viewmodels.FriendRequestHubViewModel" to
                        object : app.social.viewmodels.FriendRequestHubViewModel.FriendRequestHubViewModelFactory {
                            override fun create(isReadOnly: Boolean): app.social.viewmodels.FriendRequestHubViewModel {
                                val c = singletonComponent
                                return app.social.viewmodels.FriendRequestHubViewModel(isReadOnly, c.coroutineContextProvider.get(),
                                    c.eventBusProvider.get(), c.socialFeedRepositoryProvider.get(), c.userRepositoryProvider.get(),
                                    friendConnectionUseCase(), c.socialNavigationManagerProvider.get(), c.localizationManagerProvider.get(),
                                    c.dispatcherProvider.get(), c.analyticsEventHandlerProvider.get())
                            }
                        },
                    // The new friends list of a grouped feed card.
                    "app.social.viewmodels.MultipleNewFriendsListComposeViewModel" to
                        object : app.social.viewmodels.MultipleNewFriendsListComposeViewModel.MultipleNewFriendsListViewModelFactory {
                            override fun create(friendsCount: Int, groupedUserIds: List<String>): app.social.viewmodels.MultipleNewFriendsListComposeViewModel {
                                val c = singletonComponent
                                return app.social.viewmodels.MultipleNewFriendsListComposeViewModel(friendsCount, groupedUserIds,
                                    c.socialFeedRepositoryProvider.get(), c.coroutineContextProvider.get(), friendConnectionUseCase(),
                                    c.analyticsEventHandlerProvider.get())
                            }
                        },
                    // The items of a grouped feed card.
                    "app.social.viewmodels.GroupItemsViewModel" to
                        object : app.social.viewmodels.GroupItemsViewModel.Factory {
                            override fun create(args: groupitems.GroupItemsArgs): app.social.viewmodels.GroupItemsViewModel {
                                val c = singletonComponent
                                return app.social.viewmodels.GroupItemsViewModel(args, c.socialFeedRepositoryProvider.get(),
                                    c.coroutineContextProvider.get(), activityFeedCardMapper(), c.socialNavigationManagerProvider.get(),
                                    app.social.ReactionToggler(c.preferences.get(), c.userRepositoryProvider.get(),
                                        c.analyticsEventHandlerProvider.get()),
                                    reactionLikeUpdater(), c.userRepositoryProvider.get(), c.analyticsEventHandlerProvider.get(),
                                    friendConnectionUseCase())
                            }
                        },
                    // The users who reacted to an activity or offer.
                    "com.lanlevan.lanlevan.social.viewmodels.ReactionListComposeViewModel" to
                        object : com.lanlevan.lanlevan.social.viewmodels.ReactionListComposeViewModel.Factory {
                            override fun create(initialCount: Int, contentId: String, isOffer: Boolean,
                                launchSource: com.lanlevan.lanlevan.social.metrics.ReactionListLaunchSource,
                            ): com.lanlevan.lanlevan.social.viewmodels.ReactionListComposeViewModel {
                                val c = singletonComponent
                                return com.lanlevan.lanlevan.social.viewmodels.ReactionListComposeViewModel(initialCount, contentId,
                                    isOffer, launchSource, c.eventBusProvider.get(), c.userRepositoryProvider.get(),
                                    c.socialFeedRepositoryProvider.get(), c.offerRepositoryProvider.get(), c.coroutineContextProvider.get(),
                                    friendConnectionUseCase(), c.socialNavigationManagerProvider.get(), activityFeedCardMapper(),
                                    c.analyticsEventHandlerProvider.get(), reactionLikeUpdater(), c.tabBadgeManagerProvider.get())
                            }
                        },
                    "app.social.viewmodels.SocialProfileComposeViewModel" to
                        object : app.social.viewmodels.SocialProfileComposeViewModel.Factory {
                            override fun create(friendUserId: String?, friendName: String?): app.social.viewmodels.SocialProfileComposeViewModel {
                                val c = singletonComponent
                                return app.social.viewmodels.SocialProfileComposeViewModel(friendUserId, friendName,
                                    c.analyticsEventHandlerProvider.get(), c.coroutineContextProvider.get(), c.eventBusProvider.get(),
                                    friendConnectionUseCase(), c.localizationManagerProvider.get(), activityFeedCardMapper(),
                                    c.socialNavigationManagerProvider.get(), c.socialFeedRepositoryProvider.get(), c.userRepositoryProvider.get(),
                                    c.semaphoreFlagRepository(), reactionLikeUpdater(), c.tabBadgeManagerProvider.get())
                            }
                        },
                    "app.social.viewmodels.SocialProfileViewModel" to
                        object : app.social.viewmodels.SocialProfileViewModel.SocialProfileViewModelFactory {
                            override fun create(relationshipStatus: com.eldatra.data.social.api.enums.FriendsConnectionStatus,
                                                listType: com.lanlevan.lanlevan.social.viewmodels.SocialProfileTab, profileId: String?,
                                                profileName: String?): app.social.viewmodels.SocialProfileViewModel {
                                val c = singletonComponent
                                return app.social.viewmodels.SocialProfileViewModel(profileId, profileName, relationshipStatus, listType,
                                    c.coroutineContextProvider.get(), c.eventBusProvider.get(), c.socialFeedRepositoryProvider.get(),
                                    c.localizationManagerProvider.get(), c.userRepositoryProvider.get(),
                                    app.social.SemaphoreGate(c.semaphoreRepositoryProvider.get()), c.deviceCheckerProvider.get(),
                                    c.analyticsEventHandlerProvider.get(), c.socialNavigationManagerProvider.get())
                            }
                        },
                    // Rewards: the redemption screens and the sweepstakes results.
                    "rewards.redemption.RedemptionViewModel" to rewards.redemption.RedemptionViewModel.RedemptionViewModelFactory {
                            rewardId, redemptionId ->
                        rewards.redemption.RedemptionViewModel(rewardId, redemptionId, singletonComponent.semaphoreFlagRepository(),
                            singletonComponent.rewardsRepositoryProvider.get())
                    },
                    // The merch detail (merchRedesignCompose).
                    "rewards.viewmodels.MerchDetailViewModel" to
                        object : rewards.viewmodels.MerchDetailViewModel.MerchDetailViewModelFactory {
                            override fun create(merchId: String?): rewards.viewmodels.MerchDetailViewModel {
                                val c = singletonComponent
                                return rewards.viewmodels.MerchDetailViewModel(merchId,
                                    app.redemption.MerchRewardUseCase(c.rewardsRepositoryProvider.get()),
                                    c.redemptionRepositoryProvider.get(), c.userRepositoryProvider.get(), c.coroutineContextProvider.get())
                            }
                        },
                    "rewards.viewmodels.RewardRedeemedMerchDetailsViewModel" to
                        object : rewards.viewmodels.RewardRedeemedMerchDetailsViewModel.Factory {
                            override fun create(redemptionId: String): rewards.viewmodels.RewardRedeemedMerchDetailsViewModel {
                                val c = singletonComponent
                                return rewards.viewmodels.RewardRedeemedMerchDetailsViewModel(redemptionId, c.redemptionRepositoryProvider.get(),
                                    c.eventBusProvider.get(),
                                    app.repos.continuations.RemoteRangeProvider(c.dispatcherProvider.get(), c.urlManagerProvider.get()),
                                    c.localizationManagerProvider.get())
                            }
                        },
                    "rewards.viewmodels.RejectedRedemptionViewModel" to
                        object : rewards.viewmodels.RejectedRedemptionViewModel.RejectedRedemptionViewModelFactory {
                            override fun create(redemption: app.rewards.model2.RewardItem): rewards.viewmodels.RejectedRedemptionViewModel {
                                val c = singletonComponent
                                return rewards.viewmodels.RejectedRedemptionViewModel(redemption, c.context() as Application,
                                    c.eventBusProvider.get(), c.analyticsEventHandlerProvider.get(), c.localizationManagerProvider.get(),
                                    c.coroutineContextProvider.get(), viewedRedemptionUseCase())
                            }
                        },
                    // The reward list (RewardListFragment's hiltViewModel creation callback): category, point limit, keyboard.
                    "app.rewardlist.RewardListViewModel" to object : app.rewardlist.RewardListViewModel.RewardListViewModelFactory {
                        override fun create(id: String?, weeklyUntilUnlocked: Int, improveMaybe: Boolean): app.rewardlist.RewardListViewModel {
                            val c = singletonComponent
                            return app.rewardlist.RewardListViewModel(improveMaybe, weeklyUntilUnlocked, id, c.coroutineContextProvider.get(),
                                c.localizationManagerProvider.get(), c.userRepositoryProvider.get(), c.preferences.get(),
                                c.rewardsRepositoryProvider.get())
                        }
                    },
                    // The reward detail (RewardDetailRoute's creation callback): the route's id and selectedValue.
                    "app.rewards.detail.RewardDetailViewModel" to object : app.rewards.detail.RewardDetailViewModel.Factory {
                        override fun create(rewardId: String, selectedValue: Int): app.rewards.detail.RewardDetailViewModel {
                            val c = singletonComponent
                            return app.rewards.detail.RewardDetailViewModel(rewardId, selectedValue, c.coroutineContextProvider.get(),
                                c.rewardsRepositoryProvider.get(),
                                RedeemRewardUseCase(c.redemptionRepositoryProvider.get(), c.userRepositoryProvider.get(),
                                    c.kountRepositoryProvider.get(), c.crashReportLoggerProvider.get()),
                                c.userRepositoryProvider.get(), c.analyticsEventHandlerProvider.get(),
                                ReferralCodeSubstitutionUseCase(c.deviceCheckerProvider.get(), c.localizationManagerProvider.get()),
                                c.localizationManagerProvider.get(), c.celebrationsRepositoryProvider.get())
                        }
                    },
                    // The rewards tab (RewardsFragment's creation callback): the landing area.
                    "app.rewards.ui.RewardsLandingViewModel" to object : app.rewards.ui.RewardsLandingViewModel.Factory {
                        override fun create(landingArea: com.lanlevan.lanlevan.fragments.rewards.RewardsNavigationArea):
                            app.rewards.ui.RewardsLandingViewModel {
                            val c = singletonComponent
                            return app.rewards.ui.RewardsLandingViewModel(landingArea,
                                app.pointmenu.display.PointsDisplayUseCaseImpl(c.userRepositoryProvider.get(), c.semaphoreRepositoryProvider.get()),
                                app.redemption.AlertableRedemptionsUseCase(c.redemptionRepositoryProvider.get()),
                                c.lifecycleObserverProvider.get(), c.hapticControllerProvider.get(),
                                app.redemption.RedemptionRepositoryHolder(c.redemptionRepositoryProvider.get()), c.userRepositoryProvider.get(),
                                c.localizationManagerProvider.get(), c.coroutineContextProvider.get(), c.analyticsEventHandlerProvider.get(),
                                c.redemptionRepositoryProvider.get(), c.rewardsRepositoryProvider.get())
                        }
                    },
                    // The redemption detail (RedemptionDetailFragment's creation callback): the redemption id.
                    "rewards.viewmodels.RedemptionDetailViewModel" to object : rewards.viewmodels.RedemptionDetailViewModel.Factory {
                        override fun create(id: String): rewards.viewmodels.RedemptionDetailViewModel {
                            val c = singletonComponent
                            return rewards.viewmodels.RedemptionDetailViewModel(id,
                                app.repos.continuations.RemoteRangeProvider(c.dispatcherProvider.get(), c.urlManagerProvider.get()),
                                c.coroutineContextProvider.get(), redemption.domain.RedemptionFormatter(c.localizationManagerProvider.get()),
                                viewedRedemptionUseCase(),
                                app.redemption.CancelRedemptionUseCase(c.redemptionRepositoryProvider.get(), c.analyticsEventHandlerProvider.get()),
                                c.hapticControllerProvider.get(), c.redemptionRepositoryProvider.get(),
                                app.diagnostics.BarcodeHelper(c.coroutineContextProvider.get(), c.dispatcherProvider.get()),
                                c.analyticsEventHandlerProvider.get(), c.localizationManagerProvider.get(), c.dispatcherProvider.get(),
                                c.semaphoreFlagRepository())
                        }
                    },
                    "zenvidex.SweepsResultsViewModel" to object : zenvidex.SweepsResultsViewModel.Factory {
                        override fun create(args: zenvidex.SweepsResultsArgs): zenvidex.SweepsResultsViewModel {
                            val c = singletonComponent
                            return zenvidex.SweepsResultsViewModel(args, c.semaphoreFlagRepository(), c.analyticsEventHandlerProvider.get(),
                                friendConnectionUseCase(), viewedRedemptionUseCase(),
                                app.redemption.SweepResultsUseCase(c.rewardsRepositoryProvider.get(), c.userRepositoryProvider.get()))
                        }
                    },
                    // The retry-connection error sheet (RetryConnectionErrorBottomSheetFragment's withCreationCallback).
                    "app.error.viewmodel.ConnectionErrorBottomSheetViewModel" to
                        object : app.error.viewmodel.ConnectionErrorBottomSheetViewModel.Factory {
                            override fun create(data: com.lanlevan.lanlevan.models.ErrorStateData?):
                                app.error.viewmodel.ConnectionErrorBottomSheetViewModel {
                                val c = singletonComponent
                                return app.error.viewmodel.ConnectionErrorBottomSheetViewModel(data, c.coroutineContextProvider.get(),
                                    c.localizationManagerProvider.get(), c.analyticsEventHandlerProvider.get())
                            }
                        },
                    // The server/connection error sheet (BaseConnectionErrorBottomSheet's withCreationCallback).
                    "app.error.viewmodel.ServerErrorBottomSheetViewModel" to
                        object : app.error.viewmodel.ServerErrorBottomSheetViewModel.Factory {
                            override fun create(data: com.lanlevan.lanlevan.models.ErrorStateData?):
                                app.error.viewmodel.ServerErrorBottomSheetViewModel {
                                val c = singletonComponent
                                return app.error.viewmodel.ServerErrorBottomSheetViewModel(data, c.localizationManagerProvider.get(),
                                    c.analyticsEventHandlerProvider.get())
                            }
                        },
                    // The shop graph's merchant transition (ViewCategoryRoute's hiltViewModel creationCallback).
                    "app.fetchshop.transition.FetchShopTransitionViewModel" to
                        app.fetchshop.transition.FetchShopTransitionViewModel.ViewModelFactory { args ->
                            val c = singletonComponent
                            app.fetchshop.transition.FetchShopTransitionViewModel(args, c.fetchShopRepositoryProvider.get(),
                                c.localizationManagerProvider.get(), c.dispatcherProvider.get(),
                                DefaultShopLauncher(c.eventBusProvider.get()), c.analyticsEventHandlerProvider.get())
                        },
                    // The shop graph's merchant terms sheet (TermsAndConditionsBottomSheet's hiltViewModel creationCallback).
                    "app.shop.viewmodels.TermsAndConditionsViewModel" to
                        app.shop.viewmodels.TermsAndConditionsViewModel.Factory { shopId ->
                            val c = singletonComponent
                            app.shop.viewmodels.TermsAndConditionsViewModel(shopId, c.fetchShopRepositoryProvider.get(),
                                c.localizationManagerProvider.get(), c.featureFlagsProvider.get())
                        },
                    // A retailer's page (RetailerNavGraph's RetailerDetailsRoute: RetailerOffersScreen's hiltViewModel creationCallbacks):
                    // the backend's details of the retailer at the location it was found from and its stored offers; the offer list over it.
                    "retailer.RetailerViewModel" to retailer.RetailerViewModel.Factory { retailerId, retailerName, storeId, latitude, longitude ->
                        val c = singletonComponent
                        val retailers = retail.BelviNoRepository(dorrovex.BelviNoDataSource(c.networkExecutorProvider.get(),
                            c.retrofit(c.authenticatedOkHttpClientProvider.get()).create(belvino.network.NearbyRetailerApi::class.java),
                            c.coroutineContextProvider.get()))
                        retailer.RetailerViewModel(retailerId, retailerName, storeId, latitude, longitude,
                            retailer.nearby.GetRetailerDetailsUseCase(retailers), c.offerRepositoryProvider.get())
                    },
                    "offerlist.OfferListViewModel" to offerlist.OfferListViewModel.Factory { retailerViewModel ->
                        offerlist.OfferListViewModel(retailerViewModel,
                            app.offers.list.UpdateLocalOfferReactionUseCase(singletonComponent.offerRepositoryProvider.get()))
                    },
                    // The points chip (Play tab), the rejected receipt dialog, the clubs signup, help center receipt selection.
                    "app.pointmenu.viewmodels.PointsChipViewModel" to app.pointmenu.viewmodels.PointsChipViewModel.ViewModelFactory { enabled ->
                        val c = singletonComponent
                        app.pointmenu.viewmodels.PointsChipViewModel(enabled,
                            app.pointmenu.display.PointsDisplayUseCaseImpl(c.userRepositoryProvider.get(), c.semaphoreRepositoryProvider.get()),
                            c.tabBadgeManagerProvider.get(), c.educationCoordinator(),
                            app.pointmenu.display.NotificationBadgeUseCases(
                                app.redemption.RedemptionRepositoryHolder(c.redemptionRepositoryProvider.get()),
                                app.pointmenu.display.PointsActivityNotificationBadgeUseCaseImpl(c.receiptRepositoryProvider.get(),
                                    c.userDataStoreProvider.get(), c.semaphoreFlagRepository()),
                                c.semaphoreFlagRepository()))
                    },
                    "app.scan.viewmodels.RejectedReceiptDialogViewModel" to object : app.scan.viewmodels.RejectedReceiptDialogViewModel.Factory {
                        override fun create(rewardReceipt: com.eldatra.data.receipt.api.models.RewardReceipt,
                                            rejectedReceiptDialogType: com.lanlevan.lanlevan.scan.viewmodels.RejectedReceiptDialogType,
                                            autoCompleteMerchantItemViewModel: app.scan.viewmodels.AutoCompleteMerchantItemViewModel):
                            app.scan.viewmodels.RejectedReceiptDialogViewModel {
                            val c = singletonComponent
                            return app.scan.viewmodels.RejectedReceiptDialogViewModel(rewardReceipt, rejectedReceiptDialogType,
                                autoCompleteMerchantItemViewModel, c.coroutineContextProvider.get(), c.analyticsEventHandlerProvider.get(),
                                c.receiptRepositoryProvider.get(), c.localizationManagerProvider.get(),
                                app.analytics.SnowflakeEventFactory(c.eventJsonBuilderProvider.get()))
                        }
                    },
                    // The price picker the rejected receipt dialog's total opens (PricePickerDialogFragment's creation callback).
                    "receiptdetail.ButtonViewModel" to object : receiptdetail.ButtonViewModel.ButtonViewModelFactory {
                        override fun create(textSize: Float, maxLines: Int, buttonText: String): receiptdetail.ButtonViewModel =
                            receiptdetail.ButtonViewModel(textSize, maxLines, buttonText, singletonComponent.context() as Application)
                    },
                    // The club settings screen (ClubsSettingsFragment's hiltViewModel creationCallback).
                    "clubs.settings.ClubsSettingsViewModel" to clubs.settings.ClubsSettingsViewModel.Factory { clubId ->
                        val c = singletonComponent
                        clubs.settings.ClubsSettingsViewModel(clubId, c.analyticsEventHandlerProvider.get(), c.coroutineContextProvider.get(),
                            clubs.repository.ClubsSignupRepository(c.rewardsApiProvider.get(), c.networkExecutorProvider.get(),
                                c.coroutineContextProvider.get(), c.userRepositoryProvider.get()),
                            c.clubsCtaRepositoryProvider.get(), c.refreshDiscoverUseCase())
                    },
                    // The club's all-brands screen (ClubsBrandsFragment's withCreationCallback).
                    "clubs.landing.ClubsBrandsViewModel" to object : clubs.landing.ClubsBrandsViewModel.Factory {
                        override fun create(clubId: String): clubs.landing.ClubsBrandsViewModel {
                            val c = singletonComponent
                            return clubs.landing.ClubsBrandsViewModel(clubId,
                                app.ui.views.ClubsViewAllBrandsUseCase(clubs.repository.ClubsViewAllBrandsRepository(c.rewardsApiProvider.get(),
                                    c.networkExecutorProvider.get(), c.coroutineContextProvider.get()), c.userRepositoryProvider.get()),
                                c.coroutineContextProvider.get(), app.brand.impression.BrandEvents, c.analyticsEventHandlerProvider.get())
                        }
                    },
                    // A brand's page (BrandDetailFragment's withCreationCallback: Discover brand tiles, offer detail, clubs brands).
                    "discover.viewmodels.BrandDetailViewModel" to discover.viewmodels.BrandDetailViewModel.Factory { navArgs ->
                        val c = singletonComponent
                        val localization = c.localizationManagerProvider.get()
                        discover.viewmodels.BrandDetailViewModel(navArgs, c.coroutineContextProvider.get(), c.semaphoreRepositoryProvider.get(),
                            localization, c.dispatcherProvider.get(), c.brandsRepositoryProvider.get(), c.offerRepositoryProvider.get(),
                            reactionLikeUpdater(), app.offers.list.UpdateLocalOfferReactionUseCase(c.offerRepositoryProvider.get()),
                            app.offers.list.OfferListReactionUpdater, app.offers.list.BuildOfferReactionUseCase(localization),
                            c.userRepositoryProvider.get(), c.clubsConfig(),
                            app.substitution.ReferralCodeSubstitutionUseCase(c.deviceCheckerProvider.get(), localization),
                            c.analyticsEventHandlerProvider.get(), app.offers.list.OfferReactionAnalytics(c.analyticsEventHandlerProvider.get()),
                            VideoAdsConfigProvider(c.videoAdsRepositoryProvider.get(), c.semaphoreFlagRepository()),
                            c.firebaseCrashlyticsFilterProvider.get(), c.preferences.get(), c.clubsCtaRepositoryProvider.get())
                    },
                    // A club's landing page (ClubsLandingFragment's withCreationCallback).
                    "clubs.landing.ClubsLandingViewModel" to object : clubs.landing.ClubsLandingViewModel.Factory {
                        override fun create(args: clubs.landing.ClubsArgs): clubs.landing.ClubsLandingViewModel {
                            val c = singletonComponent
                            return clubs.landing.ClubsLandingViewModel(args, c.analyticsEventHandlerProvider.get(), c.coroutineContextProvider.get(),
                                clubs.repository.ClubsLandingDependencies(c.rewardsApiProvider.get(), c.networkExecutorProvider.get(),
                                    c.coroutineContextProvider.get()),
                                c.offerRepositoryProvider.get(), c.userRepositoryProvider.get(), reactionLikeUpdater(),
                                app.offers.list.UpdateLocalOfferReactionUseCase(c.offerRepositoryProvider.get()),
                                app.offers.list.BuildOfferReactionUseCase(c.localizationManagerProvider.get()),
                                app.offers.list.OfferReactionAnalytics(c.analyticsEventHandlerProvider.get()),
                                c.localizationManagerProvider.get(), c.semaphoreFlagRepository())
                        }
                    },
                    // The points hub's daily reward chip (LorriTecFragment's withCreationCallback).
                    "app.dailyreward.DailyRewardLorriTecCtaViewModel" to object : app.dailyreward.DailyRewardLorriTecCtaViewModel.Factory {
                        override fun create(): app.dailyreward.DailyRewardLorriTecCtaViewModel {
                            val c = singletonComponent
                            return app.dailyreward.DailyRewardLorriTecCtaViewModel(c.localizationManagerProvider.get(),
                                c.analyticsEventHandlerProvider.get(), c.coroutineContextProvider.get(), c.dailyRewardEligibilityUseCase(),
                                dailyreward.DailyRewardStateDeterminationUseCase(), app.diagnostics.CountdownController())
                        }
                    },
                    "clubs.signup.ClubsSignupViewModel" to object : clubs.signup.ClubsSignupViewModel.Factory {
                        override fun create(args: clubs.signup.ClubsSignupArgs): clubs.signup.ClubsSignupViewModel {
                            val c = singletonComponent
                            return clubs.signup.ClubsSignupViewModel(args, c.analyticsEventHandlerProvider.get(), c.coroutineContextProvider.get(),
                                clubs.repository.ClubsSignupRepository(c.rewardsApiProvider.get(), c.networkExecutorProvider.get(),
                                    c.coroutineContextProvider.get(), c.userRepositoryProvider.get()),
                                c.clubsCtaRepositoryProvider.get(), clubs.signup.ClubsSignupPromptStateManager(), c.semaphoreFlagRepository(),
                                c.refreshDiscoverUseCase(), c.clubsRepoHolderProvider.get().clubsRepo, c.dispatcherProvider.get())
                        }
                    },
                    "app.helpcenter2.ReceiptSelectionViewModel" to
                        object : app.helpcenter2.ReceiptSelectionViewModel.ReceiptSelectionViewModelFactory {
                            override fun create(receipts: Array<com.eldatra.data.receipt.api.models.RewardReceipt>, receiptId: String?):
                                app.helpcenter2.ReceiptSelectionViewModel {
                                val c = singletonComponent
                                return app.helpcenter2.ReceiptSelectionViewModel(receipts, receiptId, c.receiptRepositoryProvider.get(),
                                    c.eventBusProvider.get(), c.analyticsEventHandlerProvider.get(), c.localizationManagerProvider.get(),
                                    c.coroutineContextProvider.get(), c.semaphoreFlagRepository())
                            }
                        },
                    // The help center's contact support pages: the category list and the selected category (its web page, its
                    // missing points receipts, or on to the ticket).
                    "app.helpcenter2.SupportCategoryListViewModel" to
                        object : app.helpcenter2.SupportCategoryListViewModel.SupportCategoryListViewModelFactory {
                            override fun create(categoryId: String?): app.helpcenter2.SupportCategoryListViewModel {
                                val c = singletonComponent
                                return app.helpcenter2.SupportCategoryListViewModel(categoryId, supportRepository(c),
                                    c.coroutineContextProvider.get())
                            }
                        },
                    "app.helpcenter2.SupportCategorySelectedViewModel" to
                        object : app.helpcenter2.SupportCategorySelectedViewModel.SupportCategorySelectedViewModelFactory {
                            override fun create(categoryId: String): app.helpcenter2.SupportCategorySelectedViewModel {
                                val c = singletonComponent
                                return app.helpcenter2.SupportCategorySelectedViewModel(categoryId, c.coroutineContextProvider.get(),
                                    supportRepository(c), c.receiptRepositoryProvider.get())
                            }
                        },
                    // The help center's video guide player (a support video row's topic).
                    "app.sytarel.DalnoVelPlayerViewModel" to app.sytarel.DalnoVelPlayerViewModel.Factory { topicId, forceRefresh ->
                        val c = singletonComponent
                        app.sytarel.DalnoVelPlayerViewModel(topicId, forceRefresh, dalnovel.DalnoVelRepository(
                            c.retrofit(c.authenticatedOkHttpClientProvider.get()).create(api.rewards.SupportMediaApi::class.java),
                            c.networkExecutorProvider.get(), app.memcache.CacheHolder(c.deviceCheckerProvider.get())),
                            c.coroutineContextProvider.get(), c.localizationManagerProvider.get(), c.eventBusProvider.get())
                    },
                    // The help center FAQ: a list level (categories, sections, articles) and an article.
                    "app.me.viewmodels.FAQListViewModel" to object : app.me.viewmodels.FAQListViewModel.FaqViewModelFactory {
                        override fun create(entryPoint: com.eldatra.support.data.faq.analytics.FAQEntryPoint,
                                            dataType: app.navigation5.Route.ListRoute): app.me.viewmodels.FAQListViewModel {
                            val c = singletonComponent
                            return app.me.viewmodels.FAQListViewModel(entryPoint, dataType, c.faqRepositoryProvider.get(),
                                c.analyticsEventHandlerProvider.get(), c.semaphoreFlagRepository(), c.coroutineContextProvider.get())
                        }
                    },
                    "app.helpcenter2.FAQViewArticleViewModel" to
                        object : app.helpcenter2.FAQViewArticleViewModel.FAQViewArticleViewModelFactory {
                            override fun create(articleId: Long?, entryPoint: com.eldatra.support.data.faq.analytics.FAQEntryPoint):
                                app.helpcenter2.FAQViewArticleViewModel {
                                val c = singletonComponent
                                return app.helpcenter2.FAQViewArticleViewModel(articleId, entryPoint, c.faqRepositoryProvider.get(),
                                    c.analyticsEventHandlerProvider.get())
                            }
                        },
                    // Referrals: the invite screens, the referrals pager and its my-referrals tab.
                    "app.referral.viewmodel.InviteFriendsViewModel" to object : app.referral.viewmodel.InviteFriendsViewModel.Factory {
                        override fun create(entryPoint: com.lanlevan.lanlevan.referral.views.fragments.InviteFriendsEntryPoint):
                            app.referral.viewmodel.InviteFriendsViewModel {
                            val c = singletonComponent
                            return app.referral.viewmodel.InviteFriendsViewModel(entryPoint, c.referralApiProvider.get(),
                                c.localizationManagerProvider.get(), c.analyticsEventHandlerProvider.get(),
                                app.referral.domain.ReferralShareContentUseCase(c.referralApiProvider.get()), c.shareHelperProvider.get())
                        }
                    },
                    "app.me.viewmodels.InviteFriendsViewModel" to object : app.me.viewmodels.InviteFriendsViewModel.Factory {
                        override fun create(entryPoint: com.lanlevan.lanlevan.referral.views.fragments.InviteFriendsEntryPoint):
                            app.me.viewmodels.InviteFriendsViewModel {
                            val c = singletonComponent
                            return app.me.viewmodels.InviteFriendsViewModel(c.eventBusProvider.get(), c.analyticsEventHandlerProvider.get(),
                                entryPoint, c.referralApiProvider.get())
                        }
                    },
                    "app.me.viewmodels.ReferralViewPagerNavViewModel" to
                        object : app.me.viewmodels.ReferralViewPagerNavViewModel.ReferralViewModelFactory {
                            override fun create(entryPoint: com.lanlevan.lanlevan.referral.views.fragments.InviteFriendsEntryPoint):
                                app.me.viewmodels.ReferralViewPagerNavViewModel {
                                val c = singletonComponent
                                return app.me.viewmodels.ReferralViewPagerNavViewModel(entryPoint,
                                    app.analytics.SnowflakeEventFactory(c.eventJsonBuilderProvider.get()), c.coroutineContextProvider.get(),
                                    c.referralRepositoryProvider.get(), app.referral.domain.ReferralShareContentUseCase(c.referralApiProvider.get()),
                                    app.referral.domain.RefreshAllReferralDataUseCase(c.referralApiProvider.get()),
                                    c.firebaseCrashlyticsFilterProvider.get(),
                                    app.repos.continuations.PointsActivityRepository(c.rewardsApiProvider.get(), c.databaseProvider.get().lorriTecDao,
                                        c.webSocketEventsProvider.get(), c.networkExecutorProvider.get(), activityFeedCardMapper(),
                                        c.coroutineContextProvider.get()),
                                    c.localizationManagerProvider.get(), c.semaphoreRepositoryProvider.get(), c.userRepositoryProvider.get())
                            }
                        },
                    "app.me.viewmodels.MyReferralsViewModel" to object : app.me.viewmodels.MyReferralsViewModel.MyReferralsViewModelFactory {
                        override fun create(navViewModel: app.me.viewmodels.ReferralViewPagerNavViewModel): app.me.viewmodels.MyReferralsViewModel {
                            val c = singletonComponent
                            return app.me.viewmodels.MyReferralsViewModel(navViewModel, c.localizationManagerProvider.get(),
                                c.eventBusProvider.get(), c.analyticsEventHandlerProvider.get(),
                                app.analytics.SnowflakeEventFactory(c.eventJsonBuilderProvider.get()), c.referralApiProvider.get(),
                                c.context() as Application)
                        }
                    },
                    // A collection's detail graph (discover).
                    "collection.CollectionDetailViewModel" to object : collection.CollectionDetailViewModel.Factory {
                        override fun create(args: collection.CollectionArgs): collection.CollectionDetailViewModel {
                            val c = singletonComponent
                            return collection.CollectionDetailViewModel(args, c.coroutineContextProvider.get(), app.brand.impression.BrandEvents,
                                c.analyticsEventHandlerProvider.get(), c.localizationManagerProvider.get(), offer.analytics.OfferEventFactory,
                                c.scanManagerProvider.get(), c.offerRepositoryProvider.get(), c.userRepositoryProvider.get(),
                                reactionLikeUpdater(), app.offers.list.UpdateLocalOfferReactionUseCase(c.offerRepositoryProvider.get()),
                                app.offers.list.OfferListReactionUpdater,
                                app.offers.list.BuildOfferReactionUseCase(c.localizationManagerProvider.get()),
                                app.offers.list.OfferReactionAnalytics(c.analyticsEventHandlerProvider.get()),
                                app.substitution.ReferralCodeSubstitutionUseCase(c.deviceCheckerProvider.get(), c.localizationManagerProvider.get()),
                                c.animationScaleCheckerProvider.get(), c.semaphoreRepositoryProvider.get(), c.semaphoreFlagRepository(),
                                c.dispatcherProvider.get())
                        }
                    },
                    "com.lanlevan.lanlevan.social.viewmodels.GroupedActivityFeedViewModel" to
                        object : com.lanlevan.lanlevan.social.viewmodels.GroupedActivityFeedViewModel.Factory {
                            override fun create(userId: String?, friendsConnectionStatus: com.eldatra.data.social.api.enums.FriendsConnectionStatus?,
                                                groupActivityIds: Array<String>?,
                                                navigationSource: com.lanlevan.lanlevan.social.viewmodels.GroupedActivityFeedViewModel.GroupedActivityFeedNavigationSource?):
                                com.lanlevan.lanlevan.social.viewmodels.GroupedActivityFeedViewModel {
                                val c = singletonComponent
                                return com.lanlevan.lanlevan.social.viewmodels.GroupedActivityFeedViewModel(userId, friendsConnectionStatus,
                                    groupActivityIds, navigationSource, c.eventBusProvider.get(), c.coroutineContextProvider.get(),
                                    c.socialManagerProvider.get(), c.socialFeedRepositoryProvider.get(),
                                    app.analytics.SnowflakeEventFactory(c.eventJsonBuilderProvider.get()),
                                    app.social.SemaphoreGate(c.semaphoreRepositoryProvider.get()), c.userRepositoryProvider.get(),
                                    c.localizationManagerProvider.get(), c.analyticsEventHandlerProvider.get(),
                                    c.socialNavigationManagerProvider.get())
                            }
                        },
                ),
            )

        // The offer detail page. Its use cases are unscoped, one set per view model; the retailers cache is its own.
        private fun createOfferDetailViewModel(args: OfferDetailArgs): OfferDetailViewModel {
            val c = singletonComponent
            val offers = c.offerRepositoryProvider.get()
            val analytics = c.analyticsEventHandlerProvider.get()
            val localization = c.localizationManagerProvider.get()
            return OfferDetailViewModel(
                args,
                c.coroutineContextProvider.get(),
                c.eventBusProvider.get(),
                OfferEventFactory,
                offers,
                OfferDetailsSyncUseCase(offers, c.brandsRepositoryProvider.get(), analytics, OfferEventFactory),
                DorroVexSyncUseCase(offers, MemoryCache(), analytics, OfferEventFactory),
                c.userRepositoryProvider.get(),
                localization,
                BrandEvents,
                c.clubsConfig(),
                c.clubsRepositoryProvider.get(),
                analytics,
                c.receiptRepositoryProvider.get(),
                SupportAnalytics(),
                BuildOfferReactionUseCase(localization),
                ReactionLikeUpdater(c.userRepositoryProvider.get(), c.preferences.get(), localization),
                SyncOfferReactionUseCase(offers, c.userRepositoryProvider.get(), UpdateLocalOfferReactionUseCase(offers),
                    OfferReactionAnalytics(analytics), c.coroutineContextProvider.get()),
                c.dispatcherProvider.get(),
                VideoAdsConfigProvider(c.videoAdsRepositoryProvider.get(), c.semaphoreFlagRepository()),
                OfferConnectPelmedorCtaUseCase(offers, c.userRepositoryProvider.get(), c.coroutineContextProvider.get(),
                    c.pelmedorRepositoryProvider.get(), c.semaphoreFlagRepository()),
                MessageSubstitutionUseCases(ReferralCodeSubstitutionUseCase(c.deviceCheckerProvider.get(), localization),
                    OfferPointValueUseCase(), LocalizationHolder(localization)),
                DefaultShopLauncher(c.eventBusProvider.get()),
                c.semaphoreFlagRepository(),
            )
        }

        // The start screen's view model (AuthActivity's sign-up landing).
        private fun createAuthLandingViewModel(launchSource: PhoneVerificationLaunchSource?): AuthLandingViewModel {
            val c = singletonComponent
            return AuthLandingViewModel(
                launchSource,
                c.urlManagerProvider.get(),
                c.alertDialogHandlerProvider.get(),
                c.appSettingsProvider.get(),
                c.launchTimingsProvider.get(),
                c.authenticateUseCase(),
                c.localizationManagerProvider.get(),
                c.coroutineContextProvider.get(),
                c.analyticsEventHandlerProvider.get(),
                c.clearUserAndWaitUseCase(),
            )
        }

        // MainActivity's view model; the arguments the singleton component has no provider for are its getters.
        private fun createMainActivityViewModel2(): app.mainactivity.MainActivityViewModel2 {
            val c = singletonComponent
            return app.mainactivity.MainActivityViewModel2(
                c.eventBusProvider.get(),
                c.launchGatingDependencies(),
                c.supportTicketManagerProvider.get(),
                c.dispatcherProvider.get(),
                c.semaphoreFlagRepository(),
                c.semaphoreRepositoryProvider.get(),
                c.pelmedorBackgroundScanRepository(),
                c.profileFlowUseCase(),
                c.referralTrackingHelperProvider.get(),
                c.analyticsEventHandlerProvider.get(),
                c.autoReferralUiFlowUseCase(),
                c.referralApiProvider.get() as app.referral5.DefaultReferralsRepository,
                c.coroutineContextProvider.get(),
                c.notificationStateHolder(),
                c.playInitializerUseCase(),
                c.receiptDetailRepository(),
                c.discoverAccessChecker(),
                c.startInitialScanUseCase(),
                c.dailyRewardScanButtonUseCase(),
                c.initializeWebSocketUseCase(),
                c.mainActivityWebSocketEventUseCase(),
                c.cylaLixDependencies(),
                c.getPelmedorScanButtonStateUseCase(),
                c.dailyRewardEligibilityUseCase(),
                c.animationScaleCheckerProvider.get(),
                c.dailyRewardRepositoryProvider.get(),
                c.isUserNewToShopUseCase(),
                c.showShopTabIntroUseCase(),
                c.fetchShopRepositoryProvider.get(),
                c.userRepositoryProvider.get(),
                app.diagnostics.ScopedStateHolder(),
                c.educationCoordinator(),
                c.initializeShopUseCase(),
                c.renmeTorStateUseCase(),
                c.enterTakeOverUseCase(),
            )
        }

        // The onboarding name step (NameEntryContent).
        private fun createOnboardingNameViewModel(): OnboardingNameViewModel {
            val c = singletonComponent
            return OnboardingNameViewModel(c.updateUserInfoUseCase(), c.coroutineContextProvider.get(), c.coroutineScopeProvider.get(),
                c.analyticsEventHandlerProvider.get(), c.userRepositoryProvider.get())
        }

        // The onboarding backup login step (BackupLoginScreens).
        private fun createOnboardingBackupLoginViewModel(): OnboardingBackupLoginViewModel {
            val c = singletonComponent
            return OnboardingBackupLoginViewModel(c.updateUserInfoUseCase(), c.coroutineContextProvider.get(),
                c.userRepositoryProvider.get(), c.analyticsEventHandlerProvider.get(),
                LinkSocialUseCase(app.auth2.DefaultAuthRepository(auth.remote.DefaultAuthRemoteDataSource(c.socialAuthApiProvider.get(),
                    c.networkExecutorProvider.get())), c.tokenRepositoryProvider.get(), c.kountRepositoryProvider.get()),
                c.userCreationValidationManager())
        }

        // The code entry step of the phone sign-in; the resend countdown is its own (one per view model).
        private fun createPhoneVerificationViewModel(launchSource: PhoneVerificationLaunchSource,
                                                     submittedPhoneNumber: PhoneNumber): PhoneVerificationViewModel {
            val c = singletonComponent
            return PhoneVerificationViewModel(submittedPhoneNumber, launchSource, c.dispatcherProvider.get(),
                phoneverification.OtpManager(c.dispatcherProvider.get()), savedStateHandle, c.userRepositoryProvider.get(),
                c.coroutineContextProvider.get(), app.diagnostics.CountdownController(),
                profilecompletion.usecases.LorlaTecFlowFactory(c.analyticsEventHandlerProvider.get(), c.userRepositoryProvider.get()),
                c.localizationManagerProvider.get(), c.eventBusProvider.get())
        }

        private fun createVerifyPhoneViewModel(launchSource: PhoneVerificationLaunchSource, phoneNumber: PhoneNumber):
            phoneverification.viewmodel.VerifyPhoneViewModel {
            val c = singletonComponent
            return phoneverification.viewmodel.VerifyPhoneViewModel(launchSource, phoneNumber, c.localizationManagerProvider.get(),
                phoneverification.OtpManager(c.dispatcherProvider.get()), c.coroutineContextProvider.get(), app.diagnostics.CountdownController(),
                savedStateHandle, c.permissionHelperProvider.get(), c.authenticateUseCase(),
                auth.usecases.PhoneVerificationSourceHandler(c.tokenRepositoryProvider.get(), c.userRepositoryProvider.get()),
                c.semaphoreRepositoryProvider.get(), app.phoneverification2.PhoneVerificationSemaphores(c.userRepositoryProvider.get(),
                    c.coroutineContextProvider.get(), c.semaphoreRepositoryProvider.get()),
                app.phoneverification2.PhoneVerificationStrings(c.localizationManagerProvider.get()), c.dispatcherProvider.get(),
                app.auth.onboarding.RequiresAbandonOnboardingUseCase(c.dispatcherProvider.get()), c.clearUserAndWaitUseCase(),
                c.eventBusProvider.get())
        }

        // The onboarding location step (LocationGraphBuilder, CitiesMatchBottomSheet).
        private fun createOnboardingLocationViewModel(): OnboardingLocationViewModel {
            val c = singletonComponent
            return OnboardingLocationViewModel(savedStateHandle, c.analyticsEventHandlerProvider.get(), c.coroutineContextProvider.get(),
                c.userRepositoryProvider.get(), c.updateUserInfoUseCase(), c.coroutineScopeProvider.get(), c.dispatcherProvider.get())
        }

        // The onboarding about-you step (details + gender sheet).
        private fun createOnboardingAboutViewModel(): OnboardingAboutViewModel {
            val c = singletonComponent
            return OnboardingAboutViewModel(c.updateUserInfoUseCase(), c.coroutineContextProvider.get(), c.userRepositoryProvider.get(),
                c.coroutineScopeProvider.get(), c.localizationManagerProvider.get(), c.userCreationValidationManager(), savedStateHandle,
                c.clubsRepoHolderProvider.get().clubsRepo, c.analyticsEventHandlerProvider.get(), c.dispatcherProvider.get())
        }

        // The onboarding referral code step; the code is redeemed through the referrals repository (72).
        private fun createOnboardingReferralViewModel(): OnboardingReferralViewModel {
            val c = singletonComponent
            return OnboardingReferralViewModel(auth.data.DefaultLastLoginLocalDataSource(c.preferences.get()),
                c.coroutineContextProvider.get(), c.analyticsEventHandlerProvider.get(),
                app.referral.domain.RedeemReferralUseCase(c.referralApiProvider.get(), AppComponent.createRefreshUserUseCase(c)))
        }

        // The onboarding notification permission step; its push registrar is built as MainActivity's injector builds it.
        private fun createAskNotificationPermissionViewModel(): AskNotificationPermissionViewModel {
            val c = singletonComponent
            return AskNotificationPermissionViewModel(c.analyticsEventHandlerProvider.get(), c.preferences.get(),
                push.PushTokenRegistrar(c.userRepositoryProvider.get(), system.PackageChecker(c.context()),
                    app.notifications.repos.PushNotificationRepository(c.pushApiProvider.get(), c.networkExecutorProvider.get())),
                c.coroutineContextProvider.get(), savedStateHandle, c.semaphoreFlagRepository())
        }

        // The social hub's activity feed tab.
        private fun createActivityFeedComposeViewModel(): app.social.viewmodels.ActivityFeedComposeViewModel {
            val c = singletonComponent
            return app.social.viewmodels.ActivityFeedComposeViewModel(c.socialFeedRepositoryProvider.get(), c.coroutineContextProvider.get(),
                c.deviceCheckerProvider.get(), contactPermissionStateProvider(),
                evdevo.usecases.IxroVikEligibilityFlow(c.userRepositoryProvider.get().getUserFlow()),
                app.social.SemaphoreGate(c.semaphoreRepositoryProvider.get()), c.userRepositoryProvider.get(), c.eventBusProvider.get(),
                c.socialNavigationManagerProvider.get(), c.analyticsEventHandlerProvider.get(), friendConnectionUseCase(),
                reactionLikeUpdater(), c.tabBadgeManagerProvider.get())
        }

        // The social hub's friends tab.
        private fun createFriendsTabViewModel(): app.social.viewmodels.FriendsTabViewModel {
            val c = singletonComponent
            return app.social.viewmodels.FriendsTabViewModel(c.eventBusProvider.get(), c.coroutineContextProvider.get(),
                c.socialFeedRepositoryProvider.get(), c.userRepositoryProvider.get(), c.socialNavigationManagerProvider.get(),
                friendConnectionUseCase(), c.deviceCheckerProvider.get(), contactPermissionStateProvider(),
                c.analyticsEventHandlerProvider.get())
        }

        // The personal record leaderboards (their Room DAO + the rewards service).
        private fun createLeaderboardViewModel(): app.social.viewmodels.LeaderboardViewModel {
            val c = singletonComponent
            return app.social.viewmodels.LeaderboardViewModel(c.eventBusProvider.get(), c.coroutineContextProvider.get(),
                app.repos.continuations.LeaderboardRepository(c.databaseProvider.get().leaderboardDao, c.rewardsApiProvider.get(),
                    app.network.ExecutorProvider.getInstance()),
                leaderboard.ui.LeaderboardUtils(prefs.wrap.UserScopedSharedPreferences(c.preferences.get(), c.userRepositoryProvider.get()),
                    c.dispatcherProvider.get()),
                c.localizationManagerProvider.get(), c.userRepositoryProvider.get(), app.social.SemaphoreGate(c.semaphoreRepositoryProvider.get()),
                app.personalrecord.PersonalRecordMapper(c.localizationManagerProvider.get()), c.analyticsEventHandlerProvider.get(),
                c.socialNavigationManagerProvider.get(), c.socialFeedRepositoryProvider.get())
        }

        // The contacts sync screen.
        private fun createSyncContactsViewModel(): app.social.viewmodels.SyncContactsViewModel {
            val c = singletonComponent
            return app.social.viewmodels.SyncContactsViewModel(c.userRepositoryProvider.get(), c.eventBusProvider.get(),
                c.coroutineContextProvider.get(), c.socialNavigationManagerProvider.get(), c.localizationManagerProvider.get(),
                c.socialFeedRepositoryProvider.get(), c.analyticsEventHandlerProvider.get(),
                socialhelpers.ContactPermissionHelper(c.context(), c.preferences.get()), socialhelpers.PhoneContactsRepository(c.context()),
                c.referralApiProvider.get())
        }

        // Unscoped: marks a redemption seen (its rewards notification count, 79).
        private fun viewedRedemptionUseCase(): app.redemption.ViewedRedemptionUseCase = singletonComponent.let { c ->
            app.redemption.ViewedRedemptionUseCase(c.redemptionRepositoryProvider.get(), c.analyticsEventHandlerProvider.get(),
                c.coroutineContextProvider.get(), c.deepLinkCoordinatorProvider.get())
        }

        private fun contactPermissionStateProvider(): app.social.ContactPermissionStateProvider =
            app.social.ContactPermissionStateProvider(socialhelpers.ContactPermissionHelper(singletonComponent.context(),
                singletonComponent.preferences.get()))

        private fun reactionLikeUpdater(): app.reaction.ReactionLikeUpdater = singletonComponent.let { c ->
            app.reaction.ReactionLikeUpdater(c.userRepositoryProvider.get(), c.preferences.get(), c.localizationManagerProvider.get())
        }

        // The app component's card mapper, as the social feed repository's (119).
        private fun activityFeedCardMapper(): app.social.ActivityFeedCardMapper = singletonComponent.getActivityFeedCardMapper()

        // A new player per view model: the cold-start fragment releases it in onStop.
        private fun createColdStartVideoViewModel(): ColdStartVideoViewModel {
            val c = singletonComponent
            return ColdStartVideoViewModel(
                c.eventBusProvider.get(),
                c.coldStartVideoManagerProvider.get(),
                c.hapticControllerProvider.get(),
                savedStateHandle,
                c.coldStartVideoRepositoryProvider.get(),
                c.coroutineContextProvider.get(),
                c.dispatcherProvider.get(),
                ExoPlayer.Builder(c.context()).build(),
            )
        }

        // Unscoped, one per view model (it keeps the social area its analytics events carry).
        private fun friendConnectionUseCase(): FriendConnectionUseCase {
            val c = singletonComponent
            return FriendConnectionUseCase(c.analyticsEventHandlerProvider.get(), c.socialFeedRepositoryProvider.get(),
                c.userRepositoryProvider.get(), c.socialNavigationManagerProvider.get())
        }

        // ComposeGameFragment's daily reward game. Its sound effects pool is its own (the game releases it on pause), built as
        // the activities' SoundEffectManager.Factory builds theirs, with the default settings (10 streams).
        private fun createGameViewModel(): GameViewModel {
            val c = singletonComponent
            return GameViewModel(savedStateHandle, c.dailyRewardRepositoryProvider.get(), c.lifecycleObserverProvider.get(),
                SoundEffectManager(c.context(), c.preferences.get(), c.featureFlagsProvider.get(), FetchSoundEffectBuilderSettings()),
                c.celebrationsRepositoryProvider.get(), c.featureFlagsProvider.get(), c.analyticsEventHandlerProvider.get())
        }

        // The merch order review (RewardMerchOrderConfirmationFragment).
        private fun createRewardMerchOrderConfirmationViewModel(): RewardMerchOrderConfirmationViewModel {
            val c = singletonComponent
            return RewardMerchOrderConfirmationViewModel(c.context() as Application, c.eventBusProvider.get(),
                c.coroutineContextProvider.get(),
                RedeemRewardUseCase(c.redemptionRepositoryProvider.get(), c.userRepositoryProvider.get(), c.kountRepositoryProvider.get(),
                    c.crashReportLoggerProvider.get()),
                c.redemptionRepositoryProvider.get(), c.localizationManagerProvider.get(), AppComponent.createRefreshUserUseCase(c))
        }

        private fun createSplashViewModel(): SplashViewModel {
            val c = singletonComponent
            return SplashViewModel(
                c.eventBusProvider.get(),
                c.tokenRepositoryProvider.get(),
                TrackingState(),
                c.launchTimingsProvider.get(),
                c.localizationManagerProvider.get(),
                c.hapticControllerProvider.get(),
                c.globalBottomSheetStateProvider.get(),
                c.semaphoreRepositoryProvider.get(),
                c.animationScaleCheckerProvider.get(),
                c.coroutineContextProvider.get(),
                c.dispatcherProvider.get(),
                c.pushNotificationUtilProvider.get(),
                c.pushNotificationPreferencesProvider.get(),
                c.semaphoreOverridesProvider.get(),
                c.userRepositoryProvider.get(),
                c.debugScanRepositoryProvider.get(),
                OverrideManager(),
                AppComponent.createRefreshUserUseCase(c),
                c.analyticsEventHandlerProvider.get(),
                c.coroutineScopeProvider.get(),
                c.initializeSemaphoreUseCaseProvider.get(),
                c.preferences.get(),
            )
        }

        /** The support categories' repository (the contact support pages' view models). */
        private fun supportRepository(c: AppComponent): support.repository.SupportRepository =
            support.repository.SupportRepository(
                c.retrofit(c.authenticatedOkHttpClientProvider.get()).create(app.support2.SupportApi::class.java),
                c.networkExecutorProvider.get(), c.coroutineContextProvider.get())
    }
}

/*
 * Builds the state for the main screen's bottom navigation bar and tab badges by combining
 * profile, scan-button, drawer-expansion, daily-reward, shop-intro and tutorial flows. Each result
 * is exposed as a StateFlow through stateIn on viewModelScope. The init blocks start loaders and
 * jobs at construction, and each of those helpers is given this instance as its argument.
 * isExpandedFlow is the shared drawer signal: emitExpanded writes it, mainUiState and the
 * scan-button state read it, and observeScanDrawerState starts the initial scan when it turns
 * true. The lifecycle methods either collapse the drawer or reload daily rewards.
 */
package app.mainactivity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEventHandler as Analytics
import tabs.model.TabDefinition as BottomNavTab
import app.infra.CoroutineContextProvider
import dailyreward.DailyRewardEligibilityUseCase
import dailyreward.DailyRewardScanButtonUseCase
import app.repos.continuations.DailyRewardRepository
import app.dailyreward.timer.DailyRewardCountdown
import app.dailyreward.timer.DailyRewardLevel as DailyRewardState
import app.dailyreward.timer.DailyRewardTimer
import app.dailyreward.timer.LockState
import app.education.impl.EducationCoordinator
import education3.EducationChange
import education3.EducationType as EducationPlacement
import app.pelvetix.PelmedorBottomTabTapped
import pelmedor.scanning.state.ScanningMessage as ScanButtonState
import scan.state.ScanState
import pelmedor.repositories.PelmedorBackgroundScanRepository
import pelmedor.scan.StartInitialScanUseCase
import app.pelmedor.state.GetPelmedorScanButtonStateUseCase as PelmedorScanButtonStateUseCase
import org.greenrobot.eventbus.EventBus
import app.fetchshop.domain.IsUserNewToShopUseCase
import app.fetchshop.domain.ShowShopTabIntroUseCase
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import app.flow.combine
import kotlinx.coroutines.flow.combine
import app.home.HeaderState
import app.home.bottomnav.BottomNavigationBarState
import app.notifications.NotificationStateHolder
import app.offers.list.DiscoverAccessChecker
import app.cylalix.CylaLixDependencies
import app.collection.ScreenBadgeFlags
import app.pendingresult.FeedState
import app.phoneverification2.LaunchGatingDependencies
import usecase.playtime.PlayInitializerUseCase
import app.renmetor.coroutines.RenmeTorStateUseCase
import app.profile.ProfileFlowUseCase
import app.receiptdetail.celebration.DefaultReceiptDetailRepository as ReceiptDetailRepository
import app.referral.domain.GetAutoReferralUiFlowUseCase as AutoReferralUiUseCase
import app.referral5.DefaultReferralsRepository as ReferralsRepository
import referral3.ReferralTrackingHelper
import referral2.ReferralEvent as AutoReferralUiState
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import remote.flow.asFlow
import remote.flow.getIntWithTimeout
import app.scanbutton.ScanButtonUiState
import app.scanbutton.ShopTabState
import semaphores.PromptSemaphoreProvider
import semaphores.SemaphoreFlagRepository
import semaphores.SemaphoreRepository
import app.shop.repository.FetchShopRepository
import app.shop.flows.DefaultFetchShopRepository
import app.shop.domain.InitializeShopUseCase
import app.support.zendesk.SupportTicketManager
import app.takeover.EnterTakeOverUseCase
import app.diagnostics.AnimationScaleChecker
import app.diagnostics.ScopedStateHolder
import app.ui.coroutines.CoroutineContextOwner
import userapi.UserRepository
import app.viewmodel.launchWithContext
import app.friends.InitializeWebSocketUseCase
import app.websocket.MainActivityWebSocketEventUseCase
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.SnackbarDuration
import com.lanlevan.lanlevan.fetchshop.semaphores.ShopTabLottieIterations
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * Parameters without val are used only in property initializers and init blocks. Those declared
 * val stay readable afterwards, including by the helper jobs that receive this instance.
 */
internal class MainActivityViewModel2(
    private val eventBus: EventBus,
    private val showPhoneVerificationAppLaunchFlow: LaunchGatingDependencies,
    private val supportTicketManager: SupportTicketManager,
    override val remoteConfig: RemoteConfig,
    flagsUseCase: SemaphoreFlagRepository,
    override val semaphores: SemaphoreRepository,
    val pelmedorBackgroundScanRepository: PelmedorBackgroundScanRepository,
    updatedProfileFlowUseCase: ProfileFlowUseCase,
    val referralTrackingHelper: ReferralTrackingHelper,
    val analytics: Analytics,
    getAutoReferralUiFlow: AutoReferralUiUseCase,
    val referralsRepository: ReferralsRepository,
    override val coroutineContextProvider: CoroutineContextProvider,
    meTabNotificationStateHolder: NotificationStateHolder,
    val playInitializerUseCase: PlayInitializerUseCase,
    val receiptDetailRepository: ReceiptDetailRepository,
    val offerReactionShimmerVisibilityUseCase: DiscoverAccessChecker,
    val startInitialScanUseCase: StartInitialScanUseCase,
    val getDailyRewardScanButtonUseCase: DailyRewardScanButtonUseCase,
    initializeWebSocketEventUseCase: InitializeWebSocketUseCase,
    mainActivityWebSocketEventUseCase: MainActivityWebSocketEventUseCase,
    val initializeCylaLixUseCase: CylaLixDependencies,
    getPelmedorScanButtonStateUseCase: PelmedorScanButtonStateUseCase,
    val dailyRewardEligibilityUseCase: DailyRewardEligibilityUseCase,
    private val animationHelper: AnimationScaleChecker,
    val dailyRewardRepository: DailyRewardRepository,
    isUserNewToShop: IsUserNewToShopUseCase,
    showShopTabIntro: ShowShopTabIntroUseCase,
    shopRepository: DefaultFetchShopRepository,
    private val userRepository: UserRepository,
    internal val bottomNavReselectionTracker: ScopedStateHolder,
    val educationCoordinator: EducationCoordinator,
    initializeShop: InitializeShopUseCase,
    shouldBoostsTabShimmerUseCase: RenmeTorStateUseCase,
    enterTakeOverUseCase: EnterTakeOverUseCase,
) : ViewModel(),
    RemoteConfigProvider,
    PromptSemaphoreProvider,
    CoroutineContextOwner,
    FlagsProvider {

    // The SemaphoreFlagRepository is re-exposed as FeatureFlags to satisfy FlagsProvider, so it
    // must be a subtype of FeatureFlags.
    override val flagsUseCase: FeatureFlags = flagsUseCase

    // The concrete repository is kept behind the FetchShopRepository type, and markTabIntroViewed
    // is called only through that type.
    private val shopRepository: FetchShopRepository = shopRepository

    // Replay of 1 gives any later collector the last expansion value. Because there is no initial
    // value, combines that read this flow emit nothing until emitExpanded has been called once.
    private val isExpandedFlow = MutableSharedFlow<Boolean>(1)

    init {
        // Kotlin runs property initializers and init blocks in declaration order, so the takeover
        // starts before any property declared below this block exists.
        enterTakeOverUseCase.start(viewModelScope)
    }

    // All three flags start false. Only the emissions matter, because meTabBadgeState ignores the
    // value itself.
    private val headerState = MutableStateFlow(HeaderState(false, false, false))

    // The tab badges MainPresenter shows or hides.
    val screenBadgeFlags = MutableStateFlow(ScreenBadgeFlags(false, false, false))

    // async starts eagerly on the IO context during construction. The result is kept as a Deferred
    // that callers can await.
    val initialLoadJob = viewModelScope.async(coroutineContextProvider.ioContext) {
        IsFetchPlayEnabledJob(this@MainActivityViewModel2).execute()
    }

    // headerState is combined only so its changes trigger a recompute; its value is ignored. The Me
    // tab's badge is the notification holder's FeedState; the Discover and Playground (social) tabs'
    // are MainPresenter's screenBadgeFlags; the Shop tab's stays Hidden.
    // BottomNavTab = the built tabs.model.TabDefinition (Discover/Shop/Playground/Me, FeedState each;
    // the other version's Home(0) has no tab there).
    val meTabBadgeState: StateFlow<List<BottomNavTab>> =
        combine(headerState, meTabNotificationStateHolder.state, screenBadgeFlags) { _, meTabState, flags ->
            listOf(
                BottomNavTab.Discover(if (flags.discoverFlag) FeedState.Visible.Feed.INSTANCE else FeedState.Hidden.INSTANCE),
                BottomNavTab.Shop(),
                BottomNavTab.Playground(if (flags.socialFlag) FeedState.Visible.Feed.INSTANCE else FeedState.Hidden.INSTANCE),
                BottomNavTab.Me(meTabState)
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            listOf(
                BottomNavTab.Discover(),
                BottomNavTab.Shop(),
                BottomNavTab.Playground(),
                BottomNavTab.Me()
            )
        )

    // The state holds Dismiss until the referral use case's flow emits. WhileSubscribed(5_000)
    // keeps the upstream running for five seconds after the last collector leaves, so a quick
    // resubscribe does not restart it.
    val autoReferralUiState = getAutoReferralUiFlow().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        AutoReferralUiState.Dismiss
    )

    // The scan-button state is derived from isExpandedFlow, so every emitExpanded call can change
    // it.
    val pelmedorScanButtonState: Flow<ScanButtonState> = getPelmedorScanButtonStateUseCase(isExpandedFlow)

    // This feeds the shop-tab slot of the scan button's combined state, starting at START to match
    // mainUiState's initial value.
    private val _shopTabState = MutableStateFlow(ShopTabState.START)

    // This is public and mutable. Its initial None, together with Hidden for the lock state below,
    // matches the ScanButtonUiState inside mainUiState's initial value.
    val dailyRewardLevel =
        MutableStateFlow<DailyRewardState>(DailyRewardState.None)

    val dailyRewardLockState = MutableStateFlow<LockState>(LockState.Hidden.INSTANCE)

    // These blocks run after the two daily-reward flows are set. Properties declared further down,
    // playMoveTutorialVisible and mainUiState, are not yet initialized when these blocks start.
    init {
        launchWithContext(this) {
            DailyRewardScanButtonLoader(this@MainActivityViewModel2).load()
        }
        launchWithContext(this) {
            DailyRewardActiveCampaignLoader(this@MainActivityViewModel2).load()
        }
        launchWithContext(this) {
            InitialStateCollector(shouldBoostsTabShimmerUseCase, this@MainActivityViewModel2).collect()
        }
        // Authentication runs in its own coroutine, while the websocket event use case below is
        // invoked directly with the scope.
        viewModelScope.launch { initializeWebSocketEventUseCase.authenticateConnection() }
        mainActivityWebSocketEventUseCase(viewModelScope)
        launchWithContext(this) {
            ObserveReceiptEventsJob(this@MainActivityViewModel2).execute()
        }
        initializeShop(viewModelScope)
        // The flow is collected only for its side effects, and its values are discarded.
        isUserNewToShop().launchIn(viewModelScope)
        launchWithContext(this) {
            // Empty: ObserveDailyPeltaLorJob (collects DailyRewardRepository.events,
            // which exists nowhere) stays out.
        }
        // This uses plain viewModelScope.launch rather than launchWithContext, so it runs on
        // viewModelScope's own dispatcher.
        viewModelScope.launch {
            InitializePlaytimeJob(this@MainActivityViewModel2).execute()
        }
    }

    // This must stay above mainUiState because mainUiState's initializer reads it; moved below, it
    // would still be null there. mainUiState places scan-button state from five sources into
    // ScanButtonUiState in a different order than the sources are listed (level, lock, shop,
    // timer, countdown), and its initial value uses that same order. The shop intro shows only
    // when both the intro flow and the SHOP_RELEASE education are true; for example, true and
    // false gives false.
    val playMoveTutorialVisible: Flow<Boolean> =
        educationCoordinator.load(EducationChange.PLAY_MOVE, EducationPlacement.Peripheral, false, false, false)

    // Nothing is emitted until every source has produced a value, so the UI keeps the initial
    // state below until isExpandedFlow gets its first emit and the ShopTabLottieIterations config
    // value arrives. That config value is the bar's lottie iteration count.
    val mainUiState: StateFlow<BottomNavigationBarState> = combine(
        updatedProfileFlowUseCase.container,
        pelmedorScanButtonState,
        isExpandedFlow,
        kotlinx.coroutines.flow.combine(
            _shopTabState,
            dailyRewardLockState,
            ConvertingFlow(dailyRewardLockState),
            dailyRewardLevel,
            MappedFlow(dailyRewardLockState, this)
        ) { shopTabState, lockState, timer, dailyRewardState, countdown ->
            ScanButtonUiState(dailyRewardState, lockState, shopTabState, timer, countdown)
        },
        kotlinx.coroutines.flow.combine(
            showShopTabIntro(),
            educationCoordinator.load(EducationChange.SHOP_RELEASE, EducationPlacement.Peripheral, false, false, false)
        ) { showIntro, shopReleaseVisible -> showIntro && shopReleaseVisible },
        playMoveTutorialVisible,
        ShopTabLottieIterations.asFlow()
    ) { profile, scanButtonState, isExpanded, scanButtonUiState, showShopIntro, playMoveVisible, iterations ->
        BottomNavigationBarState(profile, scanButtonUiState, scanButtonState, isExpanded, showShopIntro, playMoveVisible, iterations)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        BottomNavigationBarState(
            null,
            ScanButtonUiState(
                DailyRewardState.None,
                LockState.Hidden.INSTANCE,
                ShopTabState.START,
                DailyRewardTimer(0L) {},
                DailyRewardCountdown(0L) {}
            ),
            ScanButtonState.ExpandableMessage.Collapsed(ScanState.Default),
            false,
            false,
            false,
            ShopTabLottieIterations.getDefaultValue()
        )
    )

    init {
        // Created with a lazy start and never started here.
        viewModelScope.launch(coroutineContextProvider.defaultContext, CoroutineStart.LAZY) {
            CollectGalsavexJob(this@MainActivityViewModel2).execute()
        }
    }

    // The drawer collapses before the tap is logged, and enabled is passed through to the event.
    suspend fun pelmedorClicked(
        enabled: Boolean
    ) {
        emitExpanded(false)
        analytics.onFinished(PelmedorBottomTabTapped(enabled))
    }

    suspend fun onPlayShopAnimationFinished() {
        // The SHOP_RELEASE education is loaded first, so it still runs even when no user id exists
        // and the intro is never marked viewed.
        educationCoordinator.loadSuspending(
            EducationChange.SHOP_RELEASE,
            EducationPlacement.Peripheral,
            false
        )
        // A null user id returns early without writing anything.
        shopRepository.markTabIntroViewed(userRepository.getUserId() ?: return)
    }

    // The config integer is read with a timeout and treated as milliseconds; for example, 3000
    // becomes a 3-second Duration.
    suspend fun getSnackbarDelay(): Duration =
        SnackbarDuration.getIntWithTimeout().milliseconds

    suspend fun emitExpanded(isExpanded: Boolean) {
        // Every expansion change, from clicks and lifecycle calls alike, goes through this emit.
        isExpandedFlow.emit(isExpanded)
    }

    // Side effects the presenter handles (MainActivity: presenter.handleSideEffect); they are the
    // events its @Subscribe methods take.
    private val _sideEffects = MutableSharedFlow<Any>()
    // This is read-only for the presenter. With no replay, an event emitted while nothing collects
    // is dropped.
    val sideEffects: SharedFlow<Any> = _sideEffects

    // Per-user startup work, once a stored user is found (MainActivity.onUserLoggedIn).
    fun onUserLoggedIn() {
        // The Galsavex scan enqueue runs synchronously on the caller's thread, between the two
        // launched jobs.
        viewModelScope.launch { InitializeCylaLixJob(this@MainActivityViewModel2).execute() }
        EnqueueGalsavexScanJob(this).execute()
        viewModelScope.launch { InitializeGalsavexJob(this@MainActivityViewModel2).execute() }
    }

    fun loadUserData() {
        // Each call launches a new coroutine, so repeated calls repeat the referral work.
        viewModelScope.launch { ApplyReferralCodeCoroutine(this@MainActivityViewModel2).run() }
    }

    suspend fun refreshRewards() {
        // Passing true asks for a reload. When there is no user id, nothing is loaded.
        dailyRewardRepository.loadDailyRewards(true, userRepository.getUserId() ?: return)
    }

    suspend fun onConnectionRegained() = refreshRewards()

    // isInitial: the first call from onCreate; later calls come from onPostResume. A new
    // HeaderState recomputes the tab badges (meTabBadgeState combines it).
    fun refreshHomeState(isInitial: Boolean) {
        // isInitial goes into the first field and the other two are always false here. Writing a
        // new value triggers the badge recompute.
        headerState.value = HeaderState(isInitial, false, false)
    }

    fun onPause() {
        // The launch is needed because emitExpanded suspends; onStop collapses the drawer the same
        // way.
        viewModelScope.launch { emitExpanded(false) }
    }

    fun onResume() {
        // Daily rewards are reloaded on every resume.
        viewModelScope.launch { refreshRewards() }
    }

    fun onStop() {
        viewModelScope.launch { emitExpanded(false) }
    }

    // Runs while the activity is started (MainActivity restarts it on each STARTED).
    suspend fun observeScanDrawerState() {
        // This never returns on its own because the shared flow does not complete, so it ends only
        // when the caller's coroutine is cancelled. On each restart the replayed last value is
        // delivered first, so if that value was true the initial scan starts again right away.
        isExpandedFlow.collect { expanded -> if (expanded) startInitialScanUseCase() }
    }
}

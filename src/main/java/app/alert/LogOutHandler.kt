/*
 * Tears down a signed-in session: `logout` records the logout with analytics, resets the main tab
 * to discover, then launches two coroutines on the injected scope. The first runs
 * `clearSessionData` on the main context, which clears a long list of per-user caches, preferences
 * and tokens, and only then hands the current activity to `AuthActivityNavigator`. The second
 * refreshes widgets on the IO context. The two launches are not ordered against each other, so
 * widget updates can run before, during or after the teardown. `clearSessionData` is public and
 * suspending, so callers can run the teardown without the navigation or analytics steps.
 */
package app.alert

import android.content.SharedPreferences
import androidx.core.content.edit
import analytics2.AnalyticsEvent
import app.analytics2.AnalyticsEventHandler
import app.analytics2.AnalyticsScreenTracker
import app.discover.ui.DiscoverViewSelectionManager
import org.greenrobot.eventbus.EventBus
import app.events4.RefreshEvent
import app.fetchshop.domain.ShopInitializerHolder
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.marketing.IterableUserProfileUpdater
import app.me.welronor.DefaultWelroNorRepository
import app.navigation.MainTabNavigator
import app.redemption3.RedemptionRepository
import app.repos.continuations.DailyRewardRepository
import app.repos.continuations.KountRepository
import app.repos.continuations.ReferralRepository
import app.search.usecases.SearchRepositoryWrapper
import app.selection.SelectionStore
import com.lanlevan.lanlevan.utils.user.SessionEndedReason
import app.session2.UserSessionManager
import app.shop.flows.DefaultFetchShopRepository
import app.support.zendesk.SupportTicketManager
import app.user.repository.DefaultUserRepository
import app.galsavex.cache.DefaultPelmedorDataStoreRepository
import clubs.repository.ClubsCtaRepository
import discover.refresh.RefreshCarouselIfNotActiveUseCase
import lanvovex.repository.LanvoVexWidgetRepository
import inbox.manager.InboxManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import media.store.MediaRepository
import mediarepository.DefaultVideoAdsRepository
import network.token.TokenRepository
import referral3.ReferralTrackingHelper
import rewards.redemption3.DefaultRewardsRepository
import semaphores.SemaphoreRepository
import widgets.WidgetUpdater
import discover.DiscoverRepository
import discover3.PellaVanRepository
import app.notifications.publishers.NotificationCountPublisher
import app.session3.ClubsRepository
import demographicsrepository.DemographicsProfileRepository
import java.util.Date

/**
 * Several parameter names differ from their types: `userSessionIdManager` is an
 * `AnalyticsScreenTracker`, `referralsRepository` a `MediaRepository`, `analytics` a
 * `ResultListener` and `pelmedorScanRepository` a `SelectionStore`. Go by the type when tracing
 * what gets cleared.
 */
class LogOutHandler @Inject internal constructor(
    private val tokenRepository: TokenRepository,
    private val activityLifecycleHandler: ActivityLifecycleHandler,
    private val sharedPreferences: SharedPreferences,
    private val userInboxManager: InboxManager,
    private val userSessionManager: UserSessionManager,
    private val referralTrackingHelper: ReferralTrackingHelper,
    private val referralRepository: ReferralRepository,
    private val userRepository: DefaultUserRepository,
    private val discoverRepository: DiscoverRepository,
    private val pellaVanRepository: PellaVanRepository,
    private val redemptionRepository: RedemptionRepository,
    private val coroutineScope: CoroutineScope,
    private val semaphoreRepository: SemaphoreRepository,
    private val eventBus: EventBus,
    private val dailyRewardRepository: DailyRewardRepository,
    private val userSessionIdManager: AnalyticsScreenTracker,
    private val rewardsRepository: DefaultRewardsRepository,
    private val referralsRepository: MediaRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val notificationCountPublisher: NotificationCountPublisher,
    private val clubsCtaRepository: ClubsCtaRepository,
    private val supportTicketManager: SupportTicketManager,
    private val refreshCarouselIfNotActiveUseCase: RefreshCarouselIfNotActiveUseCase,
    private val discoverViewSelectionManager: DiscoverViewSelectionManager,
    private val lanvoVexWidgetRepository: LanvoVexWidgetRepository,
    private val iterable: IterableUserProfileUpdater,
    private val videoAdsRepository: DefaultVideoAdsRepository,
    private val analyticsEventHandler: AnalyticsEventHandler,
    private val analytics: ResultListener,
    private val navigationHelper: MainTabNavigator,
    private val widgetUpdater: WidgetUpdater,
    private val shopRepository: DefaultFetchShopRepository,
    private val logoutFetchShopUseCase: ShopInitializerHolder,
    private val resetSearchBarPlaceholders: SearchRepositoryWrapper,
    private val demographicsProfileRepository: DemographicsProfileRepository,
    private val pelmedorScanRepository: SelectionStore,
    private val kountRepository: KountRepository,
    private val clubsRepo: ClubsRepository,
    private val pelmedorDataStoreRepository: DefaultPelmedorDataStoreRepository
) {

    // `isUserInitiated` is only forwarded into the event's `user_initiated` property; it does not
    // change which data is cleared or where navigation goes.
    fun logout(isUserInitiated: Boolean) {
        // Runs synchronously on the caller's thread, so the selected tab is already discover when
        // the auth screen later appears.
        navigationHelper.setSelectedTabId(navigationHelper.discoverFragmentId)
        analyticsEventHandler.clearUserId()
        analyticsEventHandler.clearSignupSource()
        analyticsEventHandler.clearDeviceId()

        analyticsEventHandler.clearIterableUser()

        // Sent after the four analytics clear calls above have run, all before any coroutine
        // starts.
        analytics.onFinished(AnalyticsEvent("logout", mapOf("user_initiated" to isUserInitiated)))

        // Because `clearSessionData` suspends and runs first, navigation to auth waits for the
        // whole teardown; if any step throws, this job ends and the navigation line is never
        // reached.
        coroutineScope.launch(coroutineContextProvider.mainContext) {
            clearSessionData()
            activityLifecycleHandler.runOnActivity(AuthActivityNavigator())
        }
        // Independent job on the IO context, with no wait on the main-context teardown.
        coroutineScope.launch(coroutineContextProvider.ioContext) {
            widgetUpdater.updateAll()
        }
    }

    // Steps run sequentially in the order shown. The shop header cache is cleared before the shop
    // initializer runs again, and the discover, PellaVan and redemption resets come before
    // `RefreshEvent` is posted.
    suspend fun clearSessionData() {
        shopRepository.clearHeaderCache()
        logoutFetchShopUseCase.initialize()

        // Clear discover cache
        discoverRepository.resetDiscoverState()
        pellaVanRepository.invalidate()
        redemptionRepository.clear()
        // Posted only after the discover-related caches are reset, so subscribers that reload on
        // this event read emptied state.
        eventBus.post(RefreshEvent())

        // Clear inbox cache
        userInboxManager.clear()

        referralTrackingHelper.clear()
        // Ends the session stamped with the current time and the `LOGGED_OUT` reason.
        userSessionManager.endSession(Date(), SessionEndedReason.LOGGED_OUT)
        // The KTX `edit` defaults to `commit = false`, so this removal is applied asynchronously
        // rather than committed before the next line.
        sharedPreferences.edit {
            remove("good_rx_id")
        }

        referralRepository.invalidateCache()
        // Passing null clears the stored semaphores instead of replacing them.
        semaphoreRepository.updateSemaphores(null)
        dailyRewardRepository.clearDailyRewardData()
        userSessionIdManager.destroy()
        rewardsRepository.clear()
        referralsRepository.clearCache()
        // Badge-style counters are reset to zero here and again at the support ticket badge below.
        notificationCountPublisher.resetNotificationCount(0)
        userRepository.clearLocalUser(false)
        // Stored tokens are set to null after the local user is cleared.
        tokenRepository.storeTokens(null)
        clubsCtaRepository.clear()
        supportTicketManager.publishBadgeCount(0)
        refreshCarouselIfNotActiveUseCase.clearLastProcessedReceiptDate()
        lanvoVexWidgetRepository.logout()
        resetSearchBarPlaceholders.reset()
        // `run` applies four resets to the same manager: default tab, default sort filter, null
        // state and `boostsDisabledMode`.
        discoverViewSelectionManager.run {
            setSelectedTab(DiscoverViewSelectionManager.defaultTab)
            // Written directly to the `currentSortState` value rather than through a setter method
            // like the other three resets.
            currentSortState.value = DiscoverViewSelectionManager.defaultFilter
            setState(null)
            setDisplayMode(DiscoverViewSelectionManager.boostsDisabledMode)
        }
        // Set on the class rather than an instance, so the flag is process-wide and is seen by any
        // code reading `DefaultWelroNorRepository.needsSync`.
        DefaultWelroNorRepository.needsSync = true
        iterable.onLogout()
        videoAdsRepository.clearVideoAds()
        demographicsProfileRepository.clear()
        pelmedorScanRepository.clear()
        pelmedorDataStoreRepository.clearPelmedorJoinNotificationData()
        clubsRepo.reset()
        // Last teardown step, running just before `logout` navigates to auth.
        kountRepository.invalidateSessionId()
    }
}

/*
 * Ends the signed-in session. `logout` posts a tracking event, then launches a coroutine on the
 * dispatcher from `settingsCache.background()`. That coroutine runs `clearSessionData` and
 * afterwards calls `logOutCallbacks`. `clearSessionData` first halts syncing and waits for the
 * worker scheduler. Only then does it wipe repositories, stored preferences, caches, in-memory
 * state and the analytics tracker. The handler is also a lifecycle observer that calls `k2_2.u` on
 * ON_START and `k2_2.v` on ON_STOP with the bus and itself, and a posted `LogOutEvent` reaches
 * `logout` through `onLogOutEvent`.
 */
package com.lanlevan.lanlevan.fetchlib.handlers

import analytics.AnalyticsClients
import android.content.SharedPreferences
import androidx.compose.ui.platform.k2_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import appstate.AppStateManager
import badges.BadgeCounter
import bus.SessionEndedEvent
import cache.CacheManager
import callbacks.LogOutCompleteCallback
import cleanup.DataCleaner
import com.lanlevan.lanlevan.activities.auth.AuthActivity
import dispatch.DispatcherProvider
import events.LogOutEvent
import events.TrackingEvent
import flags.SessionFlags
import images.ImageCache
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notifications.NotificationBadge
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import prefs.PreferenceWriter
import prefstore.PreferencesStore
import profile.UserProfileRepository
import push.PushRegistry
import repositories.ReferralStore
import repositories.RewardsRepository
import repositories.SyncManager
import rewards.RewardsCache
import session.SessionManager
import sessionlog.SessionLogger
import sessionlog.SessionStatus
import settings.SettingsStore
import state.DefaultStates
import state.StateHolder
import storage.CacheClearer
import subscriptions.SubscriptionManager
import user.UserStore
import wallet.WalletCache
import work.DataSyncer
import work.WorkerScheduler

/**
 * Clears the signed-in user's data when a logout is requested and then notifies [logOutCallbacks].
 */
class LogOutHandler(
    private val sessionManager: SessionManager,
    private val logOutCallbacks: LogOutCallbacks,
    private val preferences: SharedPreferences,
    private val cacheManager: CacheManager,
    private val sessionLogger: SessionLogger,
    private val dataCleaner: DataCleaner,
    private val referralStore: ReferralStore,
    private val userProfileRepository: UserProfileRepository,
    private val syncManager: SyncManager,
    private val workerScheduler: WorkerScheduler,
    private val coroutineScope: CoroutineScope,
    private val userStore: UserStore,
    private val eventBus: EventBus,
    private val rewardsRepository: RewardsRepository,
    private val cacheClearer: CacheClearer,
    private val appStateManager: AppStateManager,
    private val dataSyncer: DataSyncer,
    private val walletCache: WalletCache,
    private val settingsCache: DispatcherProvider,
    private val badgeCounter: BadgeCounter,
    private val rewardsCache: RewardsCache,
    private val notificationBadge: NotificationBadge,
    private val settingsStore: SettingsStore,
    private val subscriptionManager: SubscriptionManager,
    private val stateHolder: StateHolder,
    private val pushRegistry: PushRegistry,
    private val preferencesStore: PreferencesStore,
    private val imageCache: ImageCache,
) : LifecycleEventObserver {

    private val authActivityClass = AuthActivity::class.java

    /**
     * Holds the `AnalyticsClients` object, whose tracker is reset as the last step of
     * `clearSessionData`.
     */
    private val analytics = AnalyticsClients

    /**
     * Clear user data
     */
    suspend fun clearSessionData() {
        // Stop the syncer
        syncManager.isRunning = false
        syncManager.isPaused = true
        syncManager.stop()
        workerScheduler.awaitIdle()
        // The event is posted before any repository or preference is cleared.
        eventBus.post(SessionEndedEvent())
        // Clear data from repos
        cacheManager.clear()
        dataCleaner.clean()
        // Log and end session
        sessionLogger.log(Date(), SessionStatus.LOGGED_OUT)
        // Remove data from preferences
        preferences.edit().remove("good_rx_id").apply()
        referralStore.storage.values.remove("currentUserReferralCode")
        referralStore.storage.values.remove("currentUserReferralStatus")
        // The in-memory semaphores are nulled and their `user_semaphores` key is removed from the
        // backing preferences. This keeps the field and the stored value in agreement.
        userStore.semaphores = null
        val editor = userStore.storage.preferences.edit()
        editor.remove("user_semaphores")
        editor.apply()

        // Rewards data is cleared on the repository's own io dispatcher. This method suspends
        // until that finishes, then resumes on the caller's context.
        withContext(rewardsRepository.dispatchers.io()) { rewardsRepository.clearLocalData() }
        cacheClearer.clear()

        dataSyncer.reset()
        walletCache.clear()
        // The badge count is reset in two places: the counter's value here and `notificationBadge`
        // below.
        badgeCounter.count.value = 0
        userProfileRepository.cachedProfile = null
        userProfileRepository.localSource.clear()
        sessionManager.setSession(null)
        rewardsCache.store.clear()
        notificationBadge.setCount(0)
        // Writes null for the last processed receipt date through `PreferenceWriter`.
        PreferenceWriter.put(settingsStore.preferences, "last_processed_receipt_date", null)
        subscriptionManager.reset()
        pushRegistry.tokenStore.clear()
        // This is the same `k2_2.v` call made on ON_STOP.
        k2_2.v(eventBus, this)
        // All three state holders go back to their `DefaultStates` values.
        stateHolder.primary.value = DefaultStates.PRIMARY
        stateHolder.secondary.value = DefaultStates.SECONDARY
        stateHolder.tertiary.value = DefaultStates.TERTIARY
        // Sets a process-wide flag that stays true after this method returns.
        SessionFlags.loggedOut = true
        preferencesStore.current.update(null)
        imageCache.clear()
        appStateManager.reset()
        analytics.tracker().reset()
    }

    /**
     * This method is what's called to log out. When this method is called, the below process occurs:
     *
     * 1. All user data is wiped
     * 2. All analytics clients are reset
     * 3. The [logOutCallbacks] callback is called
     */
    fun logout(userInitiated: Boolean) {
        // The event is posted synchronously, before the clearing coroutine starts. It carries
        // whether the user started the logout.
        eventBus.post(
            TrackingEvent(4, "logout", null, mapOf("user_initiated" to userInitiated))
        )

        // `logout` returns immediately. The callback runs only after `clearSessionData` completes;
        // if any step throws, the coroutine ends and `onLoggedOut` is not called.
        coroutineScope.launch(settingsCache.background()) {
            clearSessionData()
            // The completion callback wraps this handler instance.
            logOutCallbacks.onLoggedOut(LogOutCompleteCallback(this@LogOutHandler))
        }
    }

    /**
     * ON_START and ON_STOP make a matched `k2_2.u`/`k2_2.v` pair. Every other lifecycle event is
     * ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> k2_2.u(eventBus, this)
            Lifecycle.Event.ON_STOP -> k2_2.v(eventBus, this)
            else -> {
                // no-op
            }
        }
    }

    /**
     * EventBus invokes this for each `LogOutEvent` delivered to the handler. It passes the event's
     * flag straight to `logout`.
     */
    @Subscribe
    fun onLogOutEvent(event: LogOutEvent) {
        logout(event.userInitiated)
    }
}

/*
 * Holds the social hub screen's state: the user's profile photo, the tab list and tab-view
 * handlers. The fallback in mapAreaToTab and the lookup in indexOfTab both read getAvailableTabs,
 * so reordering that list moves both. Navigation goes out through the EventBus, and tab-view work
 * runs in coroutines on viewModelScope.
 */
package app.social.viewmodels

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.analytics.SnowflakeEventFactory
import com.lanlevan.lanlevan.social.events.SocialBadgeType
import app.events4.PerformNavigationDirectionsEvent
import app.home.FeedSource
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.lanlevan.lanlevan.SocialNavDirections
import com.lanlevan.lanlevan.social.viewmodels.SocialProfileTab
import app.home.SocialTabType
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.social.SemaphoreGate
import app.social.SocialNotificationManager
import app.user.repository.DefaultUserRepository
import com.eldatra.data.social.api.enums.SocialAreas
import evdevo.usecases.IxroVikEligibilityFlow
import org.greenrobot.eventbus.EventBus
import flags.SocialFlag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import me.profile.ProfilePhotoManager
import sync.handlers.EventHandler
import org.joda.time.DateTime

class SocialHubViewModel(
    val eventBus: EventBus,
    snowflakeEventFactory: SnowflakeEventFactory,
    val socialNotificationManager: SocialNotificationManager,
    val profilePhotoManager: ProfilePhotoManager,
    val userRepository: DefaultUserRepository,
    val ixroVikEligibilityUseCase: IxroVikEligibilityFlow,
    val coroutineContextProvider: CoroutineContextProvider,
    val analyticsEventHandler: ResultListener,
    val socialTabSwitchRepository: EventHandler,
    application: Application,
    socialFeatureManager: SemaphoreGate
) : AndroidViewModel(application) {
    /**
     * The block starts when the LiveData gets an active observer. If the rounded image comes back
     * null, the cached drawable stays as the last value.
     */
    val profilePhotoJob: LiveData<Drawable?> = liveData(
        coroutineContextProvider.defaultContext())
{
    // The cached photo first, then the rounded one once it is loaded.
    this.emit(profilePhotoManager.cachedDrawable)

    profilePhotoManager.getRoundedSocialImage(getApplication())?.let {
        this.emit(it)
    }
}

    /**
     * Read once at construction, so a later semaphore change does not alter this instance's tab
     * list.
     */
    internal val playTabEnabled: Boolean = socialFeatureManager.semaphores.isSemaphoreEnabled(SocialFlag.PLAY_TAB)

    val tabSwitchFlow: Flow<FeedSource> = socialTabSwitchRepository.channel

    private val mutableProfilePhoto: MutableStateFlow<Drawable?> = MutableStateFlow(null)

    /**
     * The same object as mutableProfilePhoto, starting at null, so a value set through either name
     * reaches the same collectors.
     */
    val profilePhotoFlow: MutableStateFlow<Drawable?> = mutableProfilePhoto

    /**
     * Builds a new list on each call: Play, Feed, Leaderboards, Friends with the Play flag on, and
     * Feed, Leaderboards, Friends with it off.
     */
    fun getAvailableTabs(): java.util.ArrayList<SocialTabType> = ArrayList(listOfNotNull(
        if (playTabEnabled) SocialTabType.Play else null,
        SocialTabType.Feed,
        SocialTabType.Leaderboards,
        SocialTabType.Friends
    ))

    /**
     * FRIENDS goes to Feed and FRIENDS_TAB goes to Friends. Any other area gets the first
     * available tab, which is Play when enabled and Feed otherwise. PLAY gives Play even with the
     * flag off.
     */
    fun mapAreaToTab(areas: SocialAreas): SocialTabType = when (areas) {
        SocialAreas.LEADERBOARDS -> SocialTabType.Leaderboards
        SocialAreas.FRIENDS_TAB -> SocialTabType.Friends
        SocialAreas.FRIENDS -> SocialTabType.Feed
        SocialAreas.PLAY -> SocialTabType.Play
        else -> getAvailableTabs().first()
    }

    /** The app bar's profile button: opens the signed-in user's own profile on its activity tab (as SocialNavigationManager.openProfile). */
    fun openMyActivity() {
        // With no signed-in user id, nothing is posted.
        val userId = userRepository.getUserId() ?: return
        eventBus.post(
            PerformNavigationDirectionsEvent(
                SocialNavDirections.toSocialProfile(FriendsConnectionStatus.NONE, SocialProfileTab.ACTIVITY, userId, null),
            ),
        )
    }

    /** The friends tab was shown: logs the view (with whether a badge showed) and clears its badge. */
    fun userViewedFriendsTab(viewedOn: DateTime) {
        // Runs on viewModelScope, so the work is cancelled if the view model is cleared first.
        viewModelScope.launch(coroutineContextProvider.defaultContext()) { UserViewedFriendsTabJob(this@SocialHubViewModel, viewedOn).invoke() }
    }

    /** The leaderboards tab was shown: logs the view (with whether a badge showed). */
    fun userViewedLeaderboards(viewedOn: DateTime) {
        viewModelScope.launch(coroutineContextProvider.defaultContext()) { UserViewedLeaderboardsJob(this@SocialHubViewModel, viewedOn).invoke() }
    }

    /**
     * True when the incoming friend request count at the timestamp is above zero: 0 gives false, 2
     * gives true.
     */
    suspend fun showFriendsTabBadge(timestamp: DateTime): Boolean =
        socialNotificationManager.getBadgeCount(SocialBadgeType.INCOMING_FRIEND_REQUESTS, timestamp) > 0

    suspend fun showLeaderboardsTabBadge(timestamp: DateTime): Boolean =
        socialNotificationManager.getBadgeCountForLeaderboards(timestamp) > 0

    /**
     * A tab missing from the list gets -1 from indexOf and is clamped to 0, for example Play with
     * the flag off. Friends with the flag on gives 3.
     */
    fun indexOfTab(tabData: SocialTabType): Int {
        val index = getAvailableTabs().indexOf(tabData)
        return if (index < 0) 0 else index
    }
}

/*
 * Drives the friends activity feed screen by merging two state flows: reactionRowState holds the
 * loaded tab content, feedState holds the screen overlay or refresh state, and uiState combines
 * them for the UI. Collectors started at construction watch eligibility and the contact permission
 * state; each permission value sets an overlay and then reloads the content through
 * socialRepository. The screen calls the tab, refresh and event-complete methods, and it resets
 * navigationState after acting on a request.
 */
package app.social.viewmodels

import app.listeners.ResultListener
import androidx.lifecycle.viewModelScope
import com.eldatra.data.social.api.enums.SocialAreas
import com.lanlevan.lanlevan.social.viewmodels.BaseSocialFeedViewModel
import app.infra.CoroutineContextProvider
import analytics2.AnalyticsEvent
import evdevo.usecases.IxroVikEligibilityFlow
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.sqlerror.KeyValueStore
import app.reaction.ReactionLikeUpdater
import app.repos.continuations.SocialRepository
import app.social.ContactPermissionStateProvider
import app.social.FriendConnectionUseCase
import app.social.SemaphoreGate
import app.social.SocialNavigationManager
import app.social.state.Action
import app.social.state.ActivityFeedState
import app.social.state.Event
import app.social.state.ScreenState
import app.social.state.SocialTabState
import sync.handlers.EventHandler
import app.user.repository.DefaultUserRepository

class ActivityFeedComposeViewModel(
    socialRepository: SocialRepository,
    coroutineContextProvider: CoroutineContextProvider,
    internal val memcache: KeyValueStore,
    internal val syncContactStateHelper: ContactPermissionStateProvider,
    internal val ixroVikEligibilityUseCase: IxroVikEligibilityFlow,
    private val socialFeatureManager: SemaphoreGate,
    userRepository: DefaultUserRepository,
    eventBus: EventBus,
    socialNavigationManager: SocialNavigationManager,
    analytics: ResultListener,
    friendConnectionUseCase: FriendConnectionUseCase,
    updateReactionRowUiUseCase: ReactionLikeUpdater,
    socialTabSwitchRepository: EventHandler
) : BaseSocialFeedViewModel(
    analytics,
    coroutineContextProvider,
    eventBus,
    friendConnectionUseCase,
    socialNavigationManager,
    socialRepository,
    userRepository,
    updateReactionRowUiUseCase,
    socialTabSwitchRepository
) {
    /**
     * Stays Initial until the first repository load, which keeps uiState at Loading.
     */
    override val reactionRowState = MutableStateFlow<SocialTabState>(SocialTabState.Initial)

    /**
     * Overlay state for the screen; an IxroVik value wraps whatever state was current, while the
     * refresh, permission and completion paths overwrite it outright.
     */
    override val feedState: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState.Idle.INSTANCE)

    val scrollEventName = "friends_activity_feed_scrolled"

    /** Logs a fling on the feed under [scrollEventName]. */
    fun onFeedScrolled() = analytics.onFinished(AnalyticsEvent(scrollEventName))
    override val socialArea = SocialAreas.FRIENDS

    private val contactPermissionState = MutableStateFlow(syncContactStateHelper.contactPermissionState())


    /**
     * Initial maps to Loading and Content to Success paired with the current feedState value.
     * WhileSubscribed(5000) keeps the upstream alive for five seconds after the last collector
     * leaves, so a brief configuration change does not restart it.
     */
    val uiState: StateFlow<ActivityFeedState> = combine(
        reactionRowState,
        feedState
    ) { reactionRowState, contactState ->
        when (reactionRowState) {
            is SocialTabState.Initial -> ActivityFeedState.Loading
            is SocialTabState.Content -> ActivityFeedState.Success(reactionRowState, contactState)
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ActivityFeedState.Loading)

    /**
     * The init block sits below the flows that launchCollectors reads, since Kotlin initializes
     * properties and init blocks in textual order.
     */
    init {
        launchCollectors()
    }

    /** A one-shot navigation request for the screen; Event.Start means none is pending. */
    val navigationState = MutableStateFlow<Event>(Event.Start.INSTANCE)

    /** The screen acted on the navigation request. */
    fun resetNavigationState() {
        navigationState.value = Event.Start.INSTANCE
    }

    /** The screen finished the overlay event (such as scrolling to the top): back to idle. */
    fun onSocialEventComplete() {
        feedState.value = ScreenState.Idle.INSTANCE
    }

    /** Pull to refresh: the indicator shows while the tab content reloads. */
    fun onRefresh() {
        // Whatever overlay was showing is replaced first by the refreshing state and then by Idle
        // once the load returns.
        viewModelScope.launch(coroutineContextProvider.defaultContext()) {
            feedState.value = ScreenState.RefreshingState.INSTANCE
            refreshTabState()
            feedState.value = ScreenState.Idle.INSTANCE
        }
    }

    /** The tab is shown again: the contact permission may have changed meanwhile, so it is read again. */
    fun onFriendsTabSelected() {
        // A MutableStateFlow emits only when the new value differs from the old, so the collector
        // reloads the content only if the permission state changed.
        contactPermissionState.value = syncContactStateHelper.contactPermissionState()
    }

    /** The tab is left: a navigation request still pending is dropped. */
    fun onSocialTabResignedActive() {
        resetNavigationState()
    }

    // Reloads the tab content for the current contact permission state
    private suspend fun refreshTabState() {
        // Reads the permission value at call time and replaces the whole tab content with the
        // repository result.
        reactionRowState.value = socialRepository.getActivityFeedState(contactPermissionState.value)
    }


    internal fun launchCollectors() {

        viewModelScope.launch(coroutineContextProvider.defaultContext()) {
            // Only true values act, and each one wraps the current state again through an atomic
            // update; false leaves the state unchanged.
            ixroVikEligibilityUseCase.collect { isEligible ->
                if (isEligible) {
                    feedState.update { current -> ScreenState.IxroVik(current) }
                }
            }
        }

        viewModelScope.launch(coroutineContextProvider.defaultContext()) {
            // The collector receives the initial value at once, so this first pass performs the
            // screen's first content load.
            contactPermissionState.collect {
                when (it) {
                    is Action.ShowContactPermissionDialog ->
                        feedState.value = ScreenState.ContactPermissionDialog.INSTANCE
                    is Action.ShowContactPermissionBottomSheet ->
                        feedState.value = ScreenState.ContactPermissionBottomSheet.INSTANCE
                    is Action.Idle -> feedState.value = ScreenState.Idle.INSTANCE
                }
                // Runs after the overlay is set, for every permission value including Idle.
                refreshTabState()
            }
        }
    }
}

/*
 * Loads a friend's shared activity feed when constructed and exposes it, together with the header
 * state, as one screen state. load() makes a single network fetch, keeps only the first result,
 * and turns it into an error, empty or success value in reactionRowState. uiState then combines
 * that value with headerState, which the base class also reaches through feedState. Friend
 * connection actions aimed at the profile's own user are dropped before they reach the base class.
 */
package app.social.viewmodels

import analytics2.AnalyticsEvent
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.listeners.ResultListener
import app.apiHelper.NetworkCall
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.enums.SocialAreas
import com.eldatra.data.social.api.models.ActivityFeedResponse
import com.lanlevan.lanlevan.DrawableResourceIds
import com.lanlevan.lanlevan.social.viewmodels.BaseSocialFeedViewModel
import app.connectivity.ConnectionListener
import app.infra.CoroutineContextProvider
import app.error3.ErrorContentProvider
import org.greenrobot.eventbus.EventBus
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import impressions.ImpressionSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import localization.FetchLocalizationManager
import app.reaction.ReactionLikeUpdater
import app.repos.continuations.SocialRepository
import app.resources4.StringIds
import app.social.ActivityFeedCardMapper
import app.social.FriendConnectionUseCase
import app.social.SocialNavigationManager
import app.social.state.ActivityFeedState
import app.social.state.ScreenState
import app.social.state.SocialTabState
import sync.handlers.EventHandler
import app.ui.util.nullIfBlank
import app.apiHelper.ApiResult
import app.user.repository.DefaultUserRepository

class SocialProfileComposeViewModel(
    val friendUserId: String?,
    private val friendName: String?,
    analytics: ResultListener,
    coroutineContextProvider: CoroutineContextProvider,
    eventBus: EventBus,
    friendConnectionUseCase: FriendConnectionUseCase,
    private val localizationManager: FetchLocalizationManager,
    private val socialCardDataLoader: ActivityFeedCardMapper,
    socialNavigationManager: SocialNavigationManager,
    socialRepository: SocialRepository,
    userRepository: DefaultUserRepository,
    flagsUseCase: FeatureFlags,
    updateReactionRowUiUseCase: ReactionLikeUpdater,
    socialTabSwitchRepository: EventHandler
) : BaseSocialFeedViewModel(analytics, coroutineContextProvider, eventBus, friendConnectionUseCase, socialNavigationManager, socialRepository, userRepository, updateReactionRowUiUseCase, socialTabSwitchRepository), FlagsProvider {

    /**
     * Supplies the FeatureFlags passed to the constructor for FlagsProvider.
     */
    override val flagsUseCase: FeatureFlags = flagsUseCase

    private val headerState = MutableStateFlow<ScreenState>(ScreenState.Idle.INSTANCE)
    /**
     * Returns the same headerState instance on every read, so writes made through feedState show
     * up in uiState.
     */
    override val feedState: MutableStateFlow<ScreenState>
        get() = headerState
    /**
     * Starts as Initial, which uiState shows as Loading until load() stores a Content value.
     */
    override val reactionRowState = MutableStateFlow<SocialTabState>(SocialTabState.Initial)

    val scrollEventName = "friend_profile_feed_scrolled"

    /** Logs a fling on the feed under [scrollEventName]. */
    fun onFeedScrolled() = analytics.onFinished(AnalyticsEvent(scrollEventName))

    override val socialArea = SocialAreas.FRIEND_PROFILE

    /**
     * Runs after reactionRowState is initialized, because load() writes it synchronously when
     * friendUserId is null; above that property it would not be set yet.
     */
    init {
        load()
    }

    val tabSwitchFlow = socialTabSwitchRepository.channel

    // Combined feed and header state for the screen
    val uiState: StateFlow<ActivityFeedState> = combine(reactionRowState, headerState) { feed, header ->
        when (feed) {
            is SocialTabState.Initial -> ActivityFeedState.Loading
            is SocialTabState.Content -> ActivityFeedState.Success(feed, header)
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), ActivityFeedState.Loading)

    /**
     * With a null friendUserId every call is forwarded, since a non-null userId never equals null.
     */
    override fun sendFriendConnectionAction(
        userId: String,
        friendsConnectionStatus: FriendsConnectionStatus,
        currentUserId: String?
    ) {
        // no connection action for the profile's own user
        if (userId != friendUserId) {
            super.sendFriendConnectionAction(userId, friendsConnectionStatus, currentUserId)
        }
    }

    /**
     * No friend id means no request: the screen gets a server error and loading is turned off at
     * once.
     */
    fun load() {
        val userId = friendUserId

        if(userId == null) {
            reactionRowState.value = SocialTabState.Content.Error(ErrorContentProvider.serverError)
            setLoading(false)
            return
        }

        with(viewModelScope) {
            // Runs on the provider's main context, and the result is written to reactionRowState
            // from there.
            launch(coroutineContextProvider.mainContext()) {
                // Only the first value the LiveData emits is used, so the state is set once per
                // load() call.
                val apiResult = NetworkCall<ActivityFeedResponse>()
                    .fetchAsLiveData(socialRepository.encryptedService.getActivityFeedCall("/v2/activity-feed/$userId/shared", false.toString()), true)
                    .asFlow()
                    .first()

                // The branches are tried in order: ERROR first, then anything that is not SUCCESS
                // or has no feed items, then success. For example, a SUCCESS with an empty list
                // lands in SocialProfileEmpty, and so does a null result.
                reactionRowState.value = when {
                    // Shows the generic error when the network is up and the connection error when
                    // it is not.
                    apiResult?.status == ApiResult.Status.ERROR -> {
                        SocialTabState.Content.Error(
                            if (ConnectionListener.isNetworkAvailable) ErrorContentProvider.genericError else ErrorContentProvider.connectionError
                        )
                    }

                    apiResult?.status != ApiResult.Status.SUCCESS || apiResult?.data?.activityFeedItems.isNullOrEmpty() -> {
                        SocialTabState.Content.SocialProfileEmpty(
                            DrawableResourceIds.ic_social_no_activity_empty_state,
                            when {
                                // The user's own profile gets the receipt prompt. Otherwise the
                                // first space-separated word of friendName fills [FRIEND_NAME], so
                                // "Ana Lopez" gives "Ana", and a null name leaves the message
                                // empty.
                                userId == userRepository.getUserId() -> localizationManager.getStringById(StringIds.social_snap_a_receipt)
                                else -> friendName?.split(" ")?.firstOrNull()?.nullIfBlank()?.let { firstName -> localizationManager.getStringById(StringIds.social_empty_activity_list_of_friend).replace("[FRIEND_NAME]", firstName) } ?: ""
                            }
                        )
                    }

                    else -> {
                        // Each item's list index is passed to the card mapper together with the
                        // SOCIAL_PROFILE impression source.
                        SocialTabState.Content.Success(
                            apiResult?.data?.activityFeedItems?.mapIndexed { index, activityFeedItem ->
                                socialCardDataLoader.toCardModel(activityFeedItem, ImpressionSource.SOCIAL_PROFILE, index, false)
                            } ?: emptyList()
                        )
                    }
                }
                // Turns loading off only after the new state is stored.
                setLoading(false)
            }
        }
    }

    /**
     * Builds the view model for one friend id and name; a null id makes the first load() show a
     * server error.
     */
    interface Factory {
        fun create(
            friendUserId: String?,
            friendName: String?
        ): SocialProfileComposeViewModel
    }
}

/*
 * Drives a screen that pages through the feed items of one group activity and reacts to taps on
 * their cards. A DefaultPaginator fetches pages keyed by an Int from SocialRepository, maps each
 * response to SocialCardData, appends the cards to items and publishes them through uiState. The
 * init block starts the first load. Later calls to loadFirstPage continue paging until a response
 * without a next page sets hasMore. SocialCardClickHandler handles card actions: it either
 * navigates or changes the items list and uiState in place, and for a like it updates the card
 * before the request reaches the server.
 */
package app.social.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.badge.Brand
import app.badge.FeedRow
import app.environment.DataState
import app.error3.ErrorContentProvider
import app.home.ContentData
import app.home.SocialCardData
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.reaction.ReactionLikeUpdater
import app.repos.continuations.SocialRepository
import app.social.ActivityFeedCardMapper
import app.social.DefaultPaginator
import app.social.ConnectionAction
import app.social.FriendConnectionUseCase
import app.social.ReactionToggler
import app.social.SocialActionListener
import app.social.SocialNavigationManager
import app.social.state.ContentState
import analytics2.AnalyticsEvent
import com.eldatra.core.common.extensions.mapOfNotNull
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.enums.SocialAreas
import com.eldatra.data.social.api.models.ActivityFeedItem
import com.eldatra.data.social.api.models.Relationship
import com.lanlevan.lanlevan.models.social.NavigationHint
import com.lanlevan.lanlevan.models.social.SocialReactionRequest
import com.lanlevan.lanlevan.models.social.SocialReactionType
import com.lanlevan.lanlevan.models.social.GroupItemsResponse
import groupitems.GroupItemsArgs
import impressions.ImpressionSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import userapi.UserRepository

/**
 * The ViewModel supporting the GroupItemsFragment
 *  @property groupItemsArgs The navigation arguments for display
 *  @property socialRepository used for API integration
 *  @property coroutineContextProvider helper for launching coroutines
 *  @property socialCardDataLoader builds the social cards for the loaded feed items
 *  @property socialNavigationManager helper for launching screen navigation intents
 *  @property socialReactionManager sends a reaction for an activity
 *  @property updateReactionRowUiUseCase builds the updated reaction row for a card
 *  @property userRepository used for session information
 *  @property analyticsRecorder Interface for triggering analytics requests
 *  @property friendConnectionUseCase handles friend connection actions
 */
class GroupItemsViewModel(private val groupItemsArgs: GroupItemsArgs,
                          internal val socialRepository: SocialRepository,
                          private val coroutineContextProvider: CoroutineContextProvider,
                          private val socialCardDataLoader: ActivityFeedCardMapper,
                          private val socialNavigationManager: SocialNavigationManager,
                          private val socialReactionManager: ReactionToggler,
                          private val updateReactionRowUiUseCase: ReactionLikeUpdater,
                          private val userRepository: UserRepository,
                          private val analyticsRecorder: ResultListener,
                          private val friendConnectionUseCase: FriendConnectionUseCase) : ViewModel()
{
    /**
     * Creates a GroupItemsViewModel for the given navigation arguments, so the caller only has to
     * supply those arguments.
     */
    interface Factory
    {
        fun create(args: GroupItemsArgs): GroupItemsViewModel
    }

    /**
     * Holds every card loaded so far, across all pages. It is null until the first page succeeds,
     * and the reaction handler replaces it with an edited copy.
     */
    var items: List<SocialCardData>? = null

    /**
     * The ID that represents the current user
     */
    val userId: String = userRepository.getUserId().orEmpty()

    /**
     * The eyebrow text for the screen
     */
    val pointIconLabel = groupItemsArgs.fragmentTitle?.let { "[POINT_ICON] $it" } ?: ""

    /**
     * Starts as Loading, so hasMore begins false and the first call to loadFirstPage is allowed to
     * fetch.
     */
    private val _uiState = MutableStateFlow<ContentState>(ContentState.Loading())

    /**
     * The exposed state flow for this View Model
     */
    val uiState: StateFlow<ContentState> = _uiState

    /**
     * The paginator used to provide the View with data, it has a very specific set of lambdas that are passed in to define the state and data fetching for the screen
     */
    internal val paginator = DefaultPaginator<Int, GroupItemsResponse>(
        onRequest = { page ->
            page?.let { socialRepository.getGroupItems(groupItemsArgs.activityId, it) }
                ?: DataState.ErrorState.UnknownErrorState(null)
        },
        getNextKey = { it.nextPage ?: 0 },
        onSuccess =
        { items, newKey ->

            val newCards =
                socialCardDataLoader.mapFeedItems(items.activityFeedItems, ImpressionSource.SOCIAL_ACTIVITY)

            this.items = this.items?.let { it + newCards } ?: newCards

            this._uiState.value = ContentState.Success(items = this.items!!)
            if (items.nextPage == null)
            {
                // This mutates the Success object that was just emitted, not a new one. A response
                // without nextPage sets hasMore to true, and loadFirstPage then stops launching
                // further loads.
                _uiState.value.hasMore = true
            }

        },
        onError = {
            _uiState.value =
                ContentState.Error(ErrorContentProvider.serverError)
        },
        onNetworkError = { isConnectionError ->
            if (isConnectionError)
            {
                // Only connection failures replace the state here. For other network errors the
                // current state is left as it is.
                _uiState.value =
                    ContentState.Error(ErrorContentProvider.connectionError)
            }
        },
        onPagingError = { },
        onLoading = { },
        onPagingLoading = { isRefreshing ->
            val state = _uiState.value
            state.isLoadingMore = isRefreshing
            _uiState.value = state
        })

    /**
     * The paginator is declared above this block, so it is already initialised when the first load
     * starts during construction.
     */
    init
    {
        // Requests the first page as soon as the ViewModel is built, so the screen moves from
        // Loading without needing an extra call.
        loadFirstPage()
    }

    /**
     * Loads the next page of items unless the last page has already been loaded
     */
    fun loadFirstPage()
    {
        // hasMore being true means the last page was already reached (see the paginator's
        // onSuccess), so no further request is made.
        if (!_uiState.value.hasMore)
        {
            // The load runs in viewModelScope on the provider's default context, so clearing the
            // ViewModel cancels it.
            viewModelScope.launch(coroutineContextProvider.defaultContext()) {
                paginator.loadNextItems()
            }
        }
    }

    /**
     * Analytics for social activity feed activity tapped
     */
    fun trackActivityTapped(feedItem: ActivityFeedItem) {
        // The position stays null if no cards are loaded yet. It becomes -1 if the tapped item is
        // not among them, and otherwise it is its zero-based index. For example, a match on the
        // third card gives 2.
        var activityPosition: Int? = null
        items?.let { items ->
            activityPosition = run {
                var index = 0
                for (item in items) {
                    if (item.activityFeedItem.activityId == feedItem.activityId) {
                        return@run index
                    }
                    index++
                }
                -1
            }
        }
        // Reports the tap to analyticsRecorder along with the activity's type, id, position,
        // navigation hint and the FRIENDS social area.
        analyticsRecorder.onFinished(
                AnalyticsEvent(
                        "activity_tapped",
                        mapOfNotNull(
                                "activity_type" to feedItem.activityTypeRaw,
                                "activity_id" to feedItem.activityId,
                                "activity_position" to activityPosition,
                                "activity_nav_hint" to feedItem.navigationHint,
                                "social_area" to SocialAreas.FRIENDS
                        ),
                ),
        )
    }

    /**
     * Declared as an inner class so that the card callbacks can read and replace the enclosing
     * ViewModel's items and _uiState directly.
     */
    inner class SocialCardClickHandler(private val navigateToReactionList: (String, Int) -> Unit,
                                       private val handlePostClickAnalytics: () -> Unit)
        : SocialActionListener
        {
            override fun onRequestSent(requestID: Int?,
                                       relationshipStatus: List<String>?,
                                       userId: String?,
                                       navigationHint: NavigationHint?)
            {
                // Analytics is recorded for every such request. Navigation follows only when the
                // hint is VIEW_USER_PROFILE and a userId is present, and any other hint records
                // analytics only.
                handlePostClickAnalytics()
                if (navigationHint == NavigationHint.VIEW_USER_PROFILE && userId != null)
                {
                    socialNavigationManager.openFriendsActivity(userId, FriendsConnectionStatus.NONE, null)
                }
            }

            override fun onAction(brandData: Brand)
            {
                // Brand data is not handled here
            }

        // Passes the tap to the screen's navigation lambda, with the activity id first and the
        // card position second.
        override fun onReactionsClick(position: Int,
                               activityId: String)
            {
                navigateToReactionList(activityId, position)
            }

            // Opens the invited user's friends activity with status FRIENDS and passes the share
            // message as the third argument.
            override fun onInvite(userId: String,
                                  shareMessage: String?)
            {
                socialNavigationManager.openFriendsActivity(userId, FriendsConnectionStatus.FRIENDS, shareMessage)
            }

            // Applies a like toggle to the matching card. It returns without changes if no cards
            // are loaded, if the card's activity is not in the list, or if the footer has no
            // reactions.
            override suspend fun onReactionTapped(card: FeedRow.ReactionRow)
            {
                items?.let { items ->
                    if (items.isEmpty())
                    {
                        return@onReactionTapped
                    }
                    val index = run {
                        var index = 0
                        for (item in items) {
                            if (item.activityFeedItem.activityId == card.activityId) {
                                return@run index
                            }
                            index++
                        }
                        -1
                    }
                    if (index == -1)
                    {
                        return@onReactionTapped
                    }
                    val activityFeedItem = items[index].activityFeedItem
                    val footerData = activityFeedItem.footer.primary?.content
                    // The first reaction in the primary footer is treated as the like reaction. A
                    // missing footer, content or reaction list, or an empty one, ends the handler
                    // here.
                    val likeReaction = footerData?.reactions?.firstOrNull() ?: return@onReactionTapped
                    socialReactionManager.toggleReaction(likeReaction,
                                                         activityFeedItem.activityTypeRaw,
                                                         true,
                                                         activityFeedItem.activityId,
                                                         null,
                                                         null,
                                                         footerData.users)
                    // Works on a copy, so the list already published in uiState is not changed
                    // until the new Success is emitted.
                    val mutableItems = items.toMutableList()
                    val activityIndex = run {
                        var index = 0
                        for (item in mutableItems) {
                            if (item.activityFeedItem.activityId == activityFeedItem.activityId) {
                                return@run index
                            }
                            index++
                        }
                        -1
                    }
                    // activityIndex is searched in a copy of the same list, for the same activity
                    // id, so it equals the index found above and cannot be -1 here.
                    val oldItem = mutableItems[activityIndex]
                    // Only the primary footer is rebuilt, with the row returned by toggleLike. The
                    // footer's navigation hint and id are carried over unchanged.
                    mutableItems[activityIndex] = oldItem.copy(
                        primaryFooterData = ContentData(updateReactionRowUiUseCase.toggleLike(card),
                                                 oldItem.primaryFooterData?.navigationHint,
                                                 oldItem.primaryFooterData?.navigationID))
                    this@GroupItemsViewModel.items = mutableItems
                    // A new Success is emitted only when the screen is already showing content. In
                    // a Loading or Error state only the items field changes.
                    val localState = this@GroupItemsViewModel.uiState.value
                    if (localState is ContentState.Success)
                    {
                        // Copies hasMore from the previous state, so replacing the state does not
                        // re-enable paging after the last page was reached.
                        _uiState.value = ContentState.Success(mutableItems).also { it.hasMore = localState.hasMore }
                    }
                    // The server call runs after the local update and suspends this handler until
                    // it completes. The flag sent is the inverse of card.userReacted: a card the
                    // user had already reacted to sends false, and one they had not sends true.
                    withContext(coroutineContextProvider.defaultContext()) {
                        socialRepository.performActivityReaction(
                                activityId = activityFeedItem.activityId,
                                reactionRequest = SocialReactionRequest(SocialReactionType.LIKE, userId, !card.userReacted, card.subject))
                    }
                }
            }

            // Navigates to the friend's activity, passing the connection status and profile name
            // through unchanged.
            override fun onFriendProfileClick(userId: String,
                                                friendsConnectionStatus: FriendsConnectionStatus,
                                                profileName: String)
            {
                socialNavigationManager.openFriendsActivity(userId, friendsConnectionStatus, profileName)
            }

            override fun onFriendConnectionActionClick(relationship: Relationship,
                                              friendUserId: String,
                                              friendConnectionAction: ConnectionAction)
            {
                // Runs the friend action as a fire-and-forget coroutine in viewModelScope, so the
                // click callback returns at once.
                viewModelScope.launch(coroutineContextProvider.defaultContext()) {
                    friendConnectionUseCase.handleFriendAction(friendUserId, relationship, friendConnectionAction)
                }
            }
        }


}

/*
 * Drives a paged list of the users who liked one piece of content and, for non-offer content, the
 * feed card of that content shown above the list. Four private state flows (paging, card content,
 * footer and reaction total) are merged into the single StateFlow that the UI observes. A
 * DefaultPaginator fetches pages through either the offer repository or the social repository, and
 * its success callback appends each page's users and updates the total and the end-of-list flag.
 * Construction logs a view event, requests the first page and, for non-offers, loads the card on
 * the IO context.
 */
package com.lanlevan.lanlevan.social.viewmodels

import app.listeners.ResultListener
import androidx.lifecycle.viewModelScope
import analytics2.AnalyticsEvent
import com.eldatra.data.social.api.enums.SocialAreas
import com.eldatra.data.social.api.models.ActivityFeedItem
import com.eldatra.data.social.api.models.Relationship
import com.lanlevan.lanlevan.models.social.ActivityFeedContent
import com.lanlevan.lanlevan.models.social.ActivityFeedContentType
import com.lanlevan.lanlevan.models.social.ReactedUserProfile
import com.lanlevan.lanlevan.models.social.SocialReactionDetailsRequestBody
import com.lanlevan.lanlevan.models.social.SocialReactionDetailsResponse
import com.lanlevan.lanlevan.models.social.SocialReactionType
import com.lanlevan.lanlevan.social.metrics.ReactionListLaunchSource
import app.environment.DataState
import app.infra.CoroutineContextProvider
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.offers.sync.OfferRepository
import app.reaction.ReactionLikeUpdater
import app.repos.continuations.GetActivityCoroutine
import app.repos.continuations.ReactionListFetch
import app.repos.continuations.SocialRepository
import app.social.ActivityFeedCardMapper
import app.social.ConnectionAction
import app.social.DefaultPaginator
import app.social.FriendConnectionUseCase
import app.social.SocialNavigationManager
import app.social.state.ReactionCountState
import app.social.state.ReactionsState
import app.social.state.ScreenState
import app.social.state.SocialTabState
import app.user.repository.DefaultUserRepository
import impressions.ImpressionSource
import sync.handlers.EventHandler

/**
 * The users who reacted to one activity or offer ([contentId]), a page at a time, with the
 * activity's card above them (activities only).
 */
class ReactionListComposeViewModel(
    initialCount: Int,
    private val contentId: String,
    val isOffer: Boolean,
    private val launchSource: ReactionListLaunchSource,
    eventBus: EventBus,
    userRepository: DefaultUserRepository,
    socialRepository: SocialRepository,
    private val offerRepository: OfferRepository,
    coroutineContextProvider: CoroutineContextProvider,
    friendConnectionUseCase: FriendConnectionUseCase,
    socialNavigationManager: SocialNavigationManager,
    private val socialCardDataLoader: ActivityFeedCardMapper,
    private val analyticsEventHandler: ResultListener,
    updateReactionRowUiUseCase: ReactionLikeUpdater,
    socialTabSwitchRepository: EventHandler
) : BaseSocialFeedViewModel(
    analyticsEventHandler,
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
     * create takes only the four per-screen values, so an implementation has to supply every other
     * constructor dependency itself.
     */
    interface Factory {
        fun create(
            initialCount: Int,
            contentId: String,
            isOffer: Boolean,
            launchSource: ReactionListLaunchSource
        ): ReactionListComposeViewModel
    }

    /**
     * Handed to the base class as feedState; loadReactionDetails sets it to Busy once the card has
     * loaded.
     */
    private val footerState = MutableStateFlow<ScreenState>(ScreenState.Idle.INSTANCE)

    /**
     * At most 20, and smaller when the known count is smaller: initialCount 7 gives 7, 50 gives 20
     * and 0 gives 0.
     */
    private val pageSize = 20.coerceAtMost(initialCount)

    /**
     * Handed to the base class as reactionRowState and holds the card list that pagedReactions
     * reads.
     */
    private val contentState = MutableStateFlow<SocialTabState>(SocialTabState.Initial)

    /**
     * Holds the reaction total, not a page index. It starts at initialCount, and each successful
     * page overwrites it with the server's reactionCount.
     */
    private val pageNumber = MutableStateFlow(initialCount)

    private val pagingState = MutableStateFlow<ReactionsState>(ReactionsState.Loading(pageSize))

    override val socialArea: SocialAreas
        get() = SocialAreas.REACTION_LIST

    val tabSwitchEvents = socialTabSwitchRepository.getChannel()

    /**
     * The UI only sees Initial after all four flows have emitted, and the upstream stays alive for
     * 5 s after the last subscriber leaves. The card is the first of the content state's cards.
     */
    val pagedReactions: StateFlow<ReactionCountState> = combine(
        pagingState,
        contentState,
        footerState,
        pageNumber) { paging, content, footer, count ->
        ReactionCountState.Initial(paging, footer, (content as? SocialTabState.Content.Success)?.activityFeed?.firstOrNull(), count)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = ReactionCountState.FirstLaunch(initialCount)
    )

    /** The users loaded so far, pages appended; null until the first page arrives. */
    var reactedUsers: List<ReactedUserProfile>? = null

    override val feedState: MutableStateFlow<ScreenState>
        get() = footerState

    override val reactionRowState: MutableStateFlow<SocialTabState>
        get() = contentState

    /**
     * Sent in every request body alongside contentId.
     */
    val contentType = if (isOffer) ActivityFeedContentType.OFFER else ActivityFeedContentType.ACTIVITY_FEED

    /**
     * Page keys are Ints, and getNextKey turns a missing nextPage into 0.
     */
    private val reactionPager: DefaultPaginator<Int, SocialReactionDetailsResponse> = DefaultPaginator(
        onRequest = { page ->
            // No session user: no request, the paginator gets an error.
            val userId = userRepository.getUserId()
            if (userId == null) {
                DataState.ErrorState.UnknownErrorState(null)
            } else {
                // Asks only for LIKE reactions, in "desc" order, for the page key the paginator
                // passes in.
                val body = SocialReactionDetailsRequestBody(
                    userId, ActivityFeedContent(contentId, contentType), page, listOf(SocialReactionType.LIKE), "desc"
                )
                // Offers use their own repository; every other content type goes to the activity
                // reactions endpoint.
                if (isOffer) offerRepository.fetchSocialReactionDetails(body)
                else ReactionListFetch(socialRepository, body).invoke()
            }
        },
        getNextKey = { response -> response.nextPage ?: 0 },
        onSuccess = { response, _ ->
            reactedUsers = reactedUsers.orEmpty() + response.reactedUserProfiles
            pageNumber.value = response.reactionCount
            val state = ReactionsState.Success(reactedUsers.orEmpty())
            // A response without a next page marks the end of the list (RefreshBase.hasMore, as
            // the other paginated social screens read it).
            state.hasMore = response.nextPage == null
            pagingState.value = state
        },
        onError = { pagingState.value = ReactionsState.Error },
        onNetworkError = { isConnectionError ->
            if (isConnectionError) pagingState.value = ReactionsState.NoInternet
        },
        onPagingError = { },
        onLoading = { },
        onPagingLoading = { isLoading ->
            val state = pagingState.value
            state.isLoadingMore = isLoading
        }
    )

    init {
        // Tags the shared friend-connection use case with REACTION_LIST before any friend action
        // can run from this screen.
        friendConnectionUseCase.area = socialArea
        // launch_source carries the enum constant's name.
        analyticsEventHandler.onFinished(
            AnalyticsEvent("reaction_list_viewed", mapOf("content_id" to contentId, "launch_source" to launchSource.name))
        )
        loadNextPage()
        // Offers get no card, so for them contentState stays Initial and pagedReactions carries a
        // null card.
        if (!isOffer) {
            viewModelScope.launch(coroutineContextProvider.io()) {
                loadReactionDetails()
            }
        }
    }

    /** Asks for the next page (the first one at start); ignored past the last page. */
    fun loadNextPage() {
        val state = pagingState.value
        // onSuccess sets hasMore to true exactly when the response had no nextPage, so a Success
        // with hasMore true returns here. Loading, Error and NoInternet all fall through and
        // request.
        if (state is ReactionsState.Success && state.hasMore) return
        viewModelScope.launch(coroutineContextProvider.io()) {
            // Runs on the IO context, and results come back only through the paginator callbacks.
            reactionPager.loadNextItems()
        }
    }

    /** Starts the list over from the first page (retry after an error). */
    fun reload() {
        // Rewinds the key first, otherwise the next request would continue from the last page
        // fetched.
        reactionPager.currentKey = reactionPager.initialKey
        // Cleared so that onSuccess appends the first page to an empty list instead of duplicating
        // users.
        reactedUsers = null
        // Replacing the state also clears a finished Success, which would otherwise make
        // loadNextPage return without requesting.
        pagingState.value = ReactionsState.Loading(pageSize)
        loadNextPage()
    }

    /** A reacted user's connect/accept/cancel button. */
    fun performFriendConnectionAction(relationship: Relationship, friendUserId: String, action: ConnectionAction) {
        viewModelScope.launch(coroutineContextProvider.io()) {
            // Runs on the IO context; the use case receives the friend's id, the current
            // relationship and the chosen action.
            friendConnectionUseCase.handleFriendAction(friendUserId, relationship, action)
        }
    }

    private suspend fun loadReactionDetails() {
        // Without a user id the card cannot be fetched, so the content stays Initial.
        val id = userRepository.getUserId()
        if (id == null) {
            contentState.value = SocialTabState.Initial
            return
        }
        // Only a data-bearing status produces a card, and every other result falls to the else
        // branch.
        when (val result = GetActivityCoroutine(socialRepository, id, contentId).invoke()) {
            is DataState.StatusState.WithDataState -> {
                val item = result.data as ActivityFeedItem
                val card = socialCardDataLoader.toCardModel(item, ImpressionSource.SOCIAL_ACTIVITY, 0, false)
                // A one-element list, so firstOrNull in pagedReactions picks this card.
                contentState.value = SocialTabState.Content.Success(listOf(card))
                footerState.value = ScreenState.Busy.INSTANCE
            }
            else -> {
                // A failed or empty fetch leaves the card null in pagedReactions, and the footer
                // stays in whatever state it already had.
                contentState.value = SocialTabState.Initial
            }
        }
    }
}

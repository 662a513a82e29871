package com.lanlevan.lanlevan.social.viewmodels

import app.listeners.ResultListener
import androidx.lifecycle.viewModelScope
import cards.SocialCardEvent
import com.eldatra.data.social.api.enums.SocialAreas
import com.eldatra.data.social.api.models.ActivityFeedItem
import com.lanlevan.lanlevan.models.social.ActivityFeedContentType
import com.lanlevan.lanlevan.models.social.ReactedUserProfile
import com.lanlevan.lanlevan.models.social.SocialReactionDetailsResponse
import com.lanlevan.lanlevan.social.metrics.ReactionListLaunchSource
import app.infra.CoroutineContextProvider
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import network.NetworkResult
import offers.OfferRepository
import app.reaction.ReactionLikeUpdater
import social.SocialRepository
import socialcard.SocialCardSource
import app.social.ActivityFeedCardMapper
import app.social.DefaultPaginator
import app.social.FriendConnectionUseCase
import socialfeed.SocialNavigationManager
import app.social.state.ReactionCountState
import app.social.viewmodels.ReactionListUiStateCombiner
import app.social.state.ScreenState
import app.social.state.SocialTabState
import sync.handlers.EventHandler
import tracking.logAnalyticsEvent
import user.UserRepository
class ReactionListComposeViewModel(
    initialCount: Int,
    private val contentId: String,
    val isOffer: Boolean,
    private val launchSource: ReactionListLaunchSource,
    eventBus: EventBus,
    private val userRepository: UserRepository,
    private val socialRepository: SocialRepository,
    private val offerRepository: OfferRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val friendConnectionUseCase: FriendConnectionUseCase,
    private val socialNavigationManager: SocialNavigationManager,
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

    interface Factory {
        fun create(
            initialCount: Int,
            contentId: String,
            isOffer: Boolean,
            launchSource: ReactionListLaunchSource
        ): ReactionListComposeViewModel
    }

    private val footerState = MutableStateFlow<ScreenState>(ScreenState.Idle)

    private val reactionPager: DefaultPaginator<Int, SocialReactionDetailsResponse>

    /**
     * With initialCount 50 the page size is 20, with 5 it is 5, and with 0 it is 0.
     */
    private val pageSize = 20.coerceAtMost(initialCount)

    private val contentState = MutableStateFlow<SocialTabState>(SocialTabState.Initial)

    private val pageNumber = MutableStateFlow(initialCount)

    private val pagingState = MutableStateFlow<ReactionCountState>(ReactionCountState.Loading(pageSize))

    override val socialArea: SocialAreas
        get() = SocialAreas.REACTION_LIST

    val tabSwitchEvents = socialTabSwitchRepository.getChannel()

    /**
     * The UI only sees Loaded after all four flows have emitted, and the upstream stays alive for
     * 5 s after the last subscriber leaves.
     */
    val pagedReactions: StateFlow<ReactionListUiStateCombiner> = combine(
        pagingState,
        contentState,
        footerState,
        pageNumber) { paging, content, footer, count ->
        ReactionListUiStateCombiner.Loaded(paging, content, footer, count)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = ReactionListUiStateCombiner.Initial(initialCount)
    )

    private var reactedUsers: List<ReactedUserProfile>? = null

    override val feedState: StateFlow<ScreenState>
        get() = footerState

    override val reactionRowState: StateFlow<SocialTabState>
        get() = contentState

    val eventHandler = object : BaseSocialFeedViewModel.SocialCardClickHandler() {
        override suspend fun onReactionTapped(row: SocialCardEvent.ReactionRow) {
            super.onReactionTapped(row)
            // Start the reaction list over from the first page
            pagingState.value.isLoading = false
            // Resetting the key and the accumulated list means the reloaded first page replaces
            // the old rows and is not appended to them.
            reactionPager.currentKey = reactionPager.initialKey
            reactedUsers = null
            loadInitialPage()
        }

        override fun showError(format: Int, activityId: String) {
            // Nothing
        }
    }

    val contentType = if (isOffer) ActivityFeedContentType.OFFER else ActivityFeedContentType.ACTIVITY_FEED

    init {
        friendConnectionUseCase.area = socialArea
        reactionPager = DefaultPaginator(
            onRequest = { page ->
                if (isOffer) {
                    offerRepository.getReactionDetails(contentId, page, pageSize)
                } else {
                    socialRepository.getReactionDetails(contentId, page, pageSize)
                }
            },
            getNextKey = { response -> response.nextPage },
            onSuccess = { response ->
                reactedUsers = reactedUsers.orEmpty() + response.reactedUsers
            },
            onError = { pagingState.value.isLoading = false },
            onNetworkError = { contentState.value = SocialTabState.Initial },
            onPagingError = { },
            onLoading = { isLoading -> pagingState.value.isLoading = isLoading },
            onPagingLoading = { isLoading -> pagingState.value.isLoading = isLoading }
        )
        logAnalyticsEvent("reaction_list_viewed", analyticsEventHandler = analyticsEventHandler)

        loadInitialPage()
        viewModelScope.launch(coroutineContextProvider.ioContext) {
            loadReactionDetails()
        }
    }

    private fun loadInitialPage() {
        // This guard stops a second request from starting while a page is still in flight.
        if (!pagingState.value.isLoading) {
            viewModelScope.launch(coroutineContextProvider.defaultContext) {
                reactionPager.loadNextItems()
            }
        }
    }

    private suspend fun loadReactionDetails() {
        // Without a user id the card cannot be fetched, so the content falls back to Initial.
        val id = userRepository.tokenRepository.getUserId()
        if (id == null) {
            contentState.value = SocialTabState.Initial
            return
        }
        when (val result = socialRepository.getActivityFeedState(id, contentId = contentId)) {
            is NetworkResult.Success.Data -> {
                // The cast assumes a successful result always carries an ActivityFeedItem,
                // otherwise it throws.
                val item = result.data as ActivityFeedItem
                val model = socialCardDataLoader.toCardModel(item, SocialCardSource.SOCIAL_REACTION_LIST, 0, false)
                // The card is shown without its surrounding padding
                val card = model.copy(padding = model.padding.copy(0f, 0f, 0f, 0f))
                contentState.value = SocialTabState.Content.Success(listOf(card))
                // Busy is set only after the card loads, so the footer keeps Idle when the fetch
                // fails.
                footerState.value = ScreenState.Busy
            }
            else -> {
                contentState.value = SocialTabState.Initial
            }
        }
    }
}

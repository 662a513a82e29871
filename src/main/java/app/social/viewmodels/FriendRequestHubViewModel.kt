/*
 * Backs a friend request hub that has a received tab and a sent tab. Each tab has a
 * DefaultPaginator that requests pages from SocialRepository for the current user. The paginator
 * appends each page to the response kept in receivedResponse or sentResponse and turns the result
 * into a tab state. The tab states and their refresh flags are combined, first per tab and then
 * together, into uiState. Refresh and reset calls rewind a paginator to its initial key and drop
 * the kept response before loading again. Read-only mode starts no sent-tab load and exposes no
 * sent tab, and user actions leave the view model as EventBus posts.
 */
package app.social.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eldatra.data.social.api.enums.SocialAreas
import com.lanlevan.lanlevan.models.social.FriendRequestHubResponse
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.repos.continuations.SocialRepository
import app.repos.continuations.getReceivedRequests
import app.repos.continuations.getSentRequests
import app.social.DefaultPaginator
import app.social.FriendConnectionUseCase
import app.social.SocialNavigationManager
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import app.events3.ClearEvent
import app.events3.RefreshEvent
import app.events3.ResetEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.listeners.ResultListener
import app.environment.DataState
import org.greenrobot.eventbus.EventBus
import app.infra.CoroutineContextProvider
import app.user.repository.DefaultUserRepository
import localization.LocalizationManager
import app.social.state.FriendRequestsHubUiState
import app.social.state.ReceivedTabState
import app.social.state.ReceivedTabUiState
import app.social.state.RefreshEvents
import app.social.state.SentTabState
import app.social.state.SentTabUiState
import androidx.navigation.ActionOnlyNavDirections
import app.events4.PerformNavigationDirectionsEvent
import com.lanlevan.lanlevan.ResourceIds
import com.lanlevan.lanlevan.SocialNavDirections
import com.lanlevan.lanlevan.referral.views.fragments.InviteFriendsEntryPoint
import com.lanlevan.lanlevan.social.events.friendrequesthub.FriendRequestHubOperation

/**
 * The dependencies are internal, so code in the same module can use them, and handleOperation
 * hands this instance to AcceptDenyAllCoroutine; remote config comes in through the
 * RemoteConfigProvider property.
 */
@Suppress("ForbiddenComment", "LongMethod")
class FriendRequestHubViewModel @AssistedInject constructor(
    @Assisted private val isReadOnly: Boolean,
    internal val coroutineContextProvider: CoroutineContextProvider,
    internal val eventBus: EventBus,
    internal val socialRepository: SocialRepository,
    internal val userRepository: DefaultUserRepository,
    internal val friendConnectionUseCase: FriendConnectionUseCase,
    internal val socialNavigationManager: SocialNavigationManager,
    internal val localizationManager: LocalizationManager,
    override val remoteConfig: RemoteConfig,
    internal val analyticsEventHandler: ResultListener,
) : ViewModel(),
    RemoteConfigProvider {

    /**
     * Assisted injection: the caller supplies only isReadOnly at creation, and Dagger fills in the
     * remaining constructor parameters.
     */
    @AssistedFactory
    interface FriendRequestHubViewModelFactory {
        fun create(isReadOnly: Boolean): FriendRequestHubViewModel
    }

    /**
     * Holds every received result loaded since the last refresh or reset; onSuccess appends to it
     * and removeReceivedRequest edits it, and null means the next page starts a new list.
     */
    var receivedResponse: FriendRequestHubResponse? = null
    /**
     * The sent-tab counterpart of receivedResponse, cleared by refreshSentTab and resetSentTab.
     */
    var sentResponse: FriendRequestHubResponse? = null

    /**
     * The paginator callbacks replace this state, while hasMore and isLoadingMore are also changed
     * in place on the current instance.
     */
    internal val receivedTabState = MutableStateFlow<ReceivedTabState>(ReceivedTabState.ReceivedIdle)
    private val sentTabState = MutableStateFlow<SentTabState>(SentTabState.SentIdle)

    /**
     * The extension at the end of the file passes the pull-to-refresh value first, so this starts
     * with pull-to-refresh off and refreshing true; only the refresh methods turn pull-to-refresh
     * on, and the paginator callbacks turn it off.
     */
    internal val receivedTabFlags = MutableStateFlow(RefreshEvents(false, true))
    private val sentTabFlags = MutableStateFlow(RefreshEvents(false, true))

    /**
     * Set only by the received paginator's onSuccess, from totalCount being above zero, and passed
     * into the received tab UI state.
     */
    private val hasReceivedRequests = MutableStateFlow(false)

    /**
     * Rebuilt whenever any of the three sources changes; WhileSubscribed(5000) keeps the
     * combination running for five seconds after the last collector stops. The sources must be
     * declared above it, because the initial value reads their current values while the property
     * is being initialized.
     */
    private val receivedTabUiState: StateFlow<ReceivedTabUiState> = combine(
        receivedTabState,
        receivedTabFlags,
        hasReceivedRequests,
    ) { state, flags, hasRequests ->
        ReceivedTabUiState(state, flags, hasRequests)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = ReceivedTabUiState(receivedTabState.value, receivedTabFlags.value, hasReceivedRequests.value),
    )

    // The sent tab is hidden entirely in read-only mode.
    private val sentTabUiState: StateFlow<SentTabUiState?> = combine(
        sentTabState,
        sentTabFlags,
    ) { state, flags ->
        if (isReadOnly) null else SentTabUiState(state, flags)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = SentTabUiState(sentTabState.value, sentTabFlags.value),
    )

    /**
     * Its initial value reads the two tab flows above, so it has to stay declared after them.
     */
    val uiState: StateFlow<FriendRequestsHubUiState> = combine(
        receivedTabUiState,
        sentTabUiState,
    ) { receivedUiState, sentUiState ->
        FriendRequestsHubUiState(
            receivedTabUiState = receivedUiState,
            sentTabUiState = sentUiState,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = FriendRequestsHubUiState(receivedTabUiState.value, sentTabUiState.value),
    )

    /**
     * Runs before the paginators below are built, since Kotlin runs init blocks and property
     * initializers in textual order.
     */
    init {
        friendConnectionUseCase.area = SocialAreas.FRIEND_REQUESTS_HUB
    }

    /**
     * Loads received requests page by page: onRequest fetches the page for the current user,
     * getNextKey takes nextPage or falls back to 0 when it is null, and the callbacks map each
     * outcome onto receivedTabState and its flags.
     */
    val receivedPaginator = DefaultPaginator<Int, FriendRequestHubResponse>(
        onRequest = { page ->
            userRepository.getUserId()?.let { userId ->
                page?.let {
                    // Without a user id or a page key, no request is made and an UnknownErrorState
                    // is returned instead.
                    socialRepository.getReceivedRequests(
                        userId = userId,
                        page = page,
                    )
                } ?: DataState.ErrorState.UnknownErrorState(null)
            } ?: DataState.ErrorState.UnknownErrorState(null)
        },
        getNextKey = {
            it.nextPage ?: 0
        },
        onError = {
            if (it) {
                // Only a true flag from the paginator switches the tab to its error state and
                // turns the pull-to-refresh flag off.
                receivedTabState.value = ReceivedTabState.ReceivedError
                receivedTabFlags.value = receivedTabFlags.value.copy(hasPullToRefreshEnabled = false)
            }
        },
        onSuccess = { response, _ ->
            // Append the new page to the results already loaded
            val merged = if (receivedResponse != null && response.results != null) {
                // Example: 20 kept results plus a page of 10 gives a response with 30 results,
                // while totalCount and nextPage come from the new page.
                response.copy(results = receivedResponse?.results?.plus(elements = response.results))
            } else {
                // The first page after a refresh or reset, or a page without a results list, is
                // kept as it arrives.
                response
            }
            receivedResponse = merged
            receivedTabState.value = merged.results?.takeIf {
                // A results list with totalCount of zero or less, or no list at all, leads to the
                // empty state.
                merged.totalCount > 0
            }?.let {
                ReceivedTabState.ReceivedSuccess(
                    totalCount = merged.totalCount,
                    receivedFriendRequestHubResponse = merged,
                )
            } ?: ReceivedTabState.ReceivedEmptyState()
            hasReceivedRequests.value = merged.totalCount > 0
            if (merged.nextPage == null) {
                // A null nextPage sets hasMore to true, and loadReceivedTab loads only while
                // hasMore is false, so this marks the last page and stops further requests.
                receivedTabState.value.hasMore = true
            }
            receivedTabFlags.value = receivedTabFlags.value.copy(hasPullToRefreshEnabled = false)
        },
        onNetworkError = {
        },
        onPagingError = {
            if (it) {
                // A paging error puts the tab back to idle rather than into the error state.
                receivedTabState.value = ReceivedTabState.ReceivedIdle
            }
        },
        onPagingLoading = {
            if (it) {
                receivedTabState.value = ReceivedTabState.ReceivedLoading
                receivedTabFlags.value = receivedTabFlags.value.copy(hasPullToRefreshEnabled = false)
            }
        },
        onLoading = { isLoading ->
            receivedTabState.value = receivedTabState.value.also { state ->
                state.isLoadingMore = isLoading
            }
        },
    )

    /**
     * Same flow as receivedPaginator, but for sent requests, and it updates no flag like
     * hasReceivedRequests.
     */
    val sentPaginator = DefaultPaginator<Int, FriendRequestHubResponse>(
        onRequest = { page ->
            userRepository.getUserId()?.let { userId ->
                page?.let {
                    socialRepository.getSentRequests(
                        userId = userId,
                        page = page,
                    )
                } ?: DataState.ErrorState.UnknownErrorState(null)
            } ?: DataState.ErrorState.UnknownErrorState(null)
        },
        getNextKey = {
            it.nextPage ?: 0
        },
        onError = {
            if (it) {
                sentTabState.value = SentTabState.SentError
                sentTabFlags.value = sentTabFlags.value.copy(hasPullToRefreshEnabled = false)
            }
        },
        onSuccess = { response, _ ->
            // Append the new page to the results already loaded
            val merged = if (sentResponse != null && response.results != null) {
                response.copy(results = sentResponse?.results?.plus(elements = response.results))
            } else {
                response
            }
            sentResponse = merged
            sentTabState.value = merged.results?.takeIf {
                merged.totalCount > 0
            }?.let {
                SentTabState.SentSuccess(
                    totalCount = merged.totalCount,
                    sentFriendRequestHubResponse = merged,
                )
            } ?: SentTabState.SentEmptyState()
            if (merged.nextPage == null) {
                // Same last-page marker as in the received tab; loadSentTab checks it.
                sentTabState.value.hasMore = true
            }
            sentTabFlags.value = sentTabFlags.value.copy(hasPullToRefreshEnabled = false)
        },
        onNetworkError = {
        },
        onPagingError = {
            if (it) {
                sentTabState.value = SentTabState.SentIdle
            }
        },
        onPagingLoading = {
            if (it) {
                sentTabState.value = SentTabState.SentLoading
                sentTabFlags.value = sentTabFlags.value.copy(hasPullToRefreshEnabled = false)
            }
        },
        onLoading = { isLoading ->
            sentTabState.value = sentTabState.value.also { state ->
                state.isLoadingMore = isLoading
            }
        },
    )

    /**
     * Must follow both paginator properties: init blocks run in textual order, so an earlier block
     * would find them uninitialized. The received load runs on the default context and the sent
     * load on the IO context.
     */
    init {
        // The hub opens on each tab's first page (the sent tab's only when it is shown).
        viewModelScope.launch(coroutineContextProvider.defaultContext()) { receivedPaginator.loadNextItems() }
        if (!isReadOnly) viewModelScope.launch(coroutineContextProvider.ioContext()) { sentPaginator.loadNextItems() }
    }

    /**
     * Starts a coroutine for the next received page only while hasMore is false; once the last
     * page has set it, calls do nothing until a refresh or reset clears it.
     */
    fun loadReceivedTab() {
        (receivedTabState.value as ReceivedTabState).hasMore.takeIf {
            !it
        }?.let {
            viewModelScope.launch(coroutineContextProvider.ioContext()) {
                receivedPaginator.loadNextItems()
            }
        }
    }

    /**
     * In read-only mode this never loads, even after refreshSentTab or resetSentTab have cleared
     * hasMore.
     */
    fun loadSentTab() {
        (sentTabState.value as SentTabState).hasMore.takeIf {
            !it
        }?.let {
            if (!isReadOnly) {
                viewModelScope.launch(coroutineContextProvider.ioContext()) {
                    sentPaginator.loadNextItems()
                }
            }
        }
    }

    /**
     * Drops a received request from the kept list without any request being made here, then
     * rebuilds the success state with the count lowered by one. Example: with totalCount 5,
     * removing an id present in the list leaves totalCount 4 in both the kept response and the new
     * state. When nothing is loaded or no result has that friendUserId, nothing changes and no
     * events are posted.
     */
    fun removeReceivedRequest(friendUserId: String) {
        val mutableList = receivedResponse?.results?.toMutableList()
        if (mutableList?.removeIf { it.friendUserId == friendUserId } == true) {
            receivedResponse = receivedResponse?.copy(
                results = mutableList,
                totalCount = receivedTabState.value.totalCount - 1,
            )
            receivedResponse?.let {
                // The last-page flag carries over, so the shorter list asks for no page again.
                val hasMore = receivedTabState.value.hasMore
                receivedTabState.value = ReceivedTabState.ReceivedSuccess(
                    totalCount = receivedTabState.value.totalCount - 1,
                    receivedFriendRequestHubResponse = it,
                ).also { state -> state.hasMore = hasMore }
            }
            // These three events are posted in this order, and only after a removal has happened.
            eventBus.post(ClearEvent())
            eventBus.post(ResetEvent())
            eventBus.post(RefreshEvent())
        }
    }

    /**
     * Pull-to-refresh entry point: hasMore is cleared before loading so that the guard in
     * loadReceivedTab lets the request through. receivedResponse is dropped so that onSuccess
     * starts a fresh list instead of appending to the old one.
     */
    fun refreshReceivedTab() {
        receivedTabFlags.value = receivedTabFlags.value.copy(
            hasPullToRefreshEnabled = true,
        )
        receivedTabState.value.hasMore = false
        receivedPaginator.currentKey = receivedPaginator.initialKey
        receivedResponse = null
        loadReceivedTab()
    }

    /**
     * Same steps as refreshReceivedTab; in read-only mode the flags and key are still reset, but
     * no load follows.
     */
    fun refreshSentTab() {
        sentTabFlags.value = sentTabFlags.value.copy(
            hasPullToRefreshEnabled = true,
        )
        sentTabState.value.hasMore = false
        sentPaginator.currentKey = sentPaginator.initialKey
        sentResponse = null
        loadSentTab()
    }

    /**
     * Back to the first page of the received tab, loading (the error retry of the pieces
     * ResetOrDismissAction / RefreshActionAdapter): refreshReceivedTab without the
     * pull-to-refresh indicator.
     */
    fun resetReceivedTab() {
        // The loading state is set first, so the hasMore reset on the next line applies to this
        // new state object.
        receivedTabState.value = ReceivedTabState.ReceivedLoading
        receivedTabState.value.hasMore = false
        receivedPaginator.currentKey = receivedPaginator.initialKey
        receivedResponse = null
        loadReceivedTab()
    }

    /** The sent tab's error retry (OfferCallbackAdapter's resetSentTab), like [resetReceivedTab]. */
    fun resetSentTab() {
        // In read-only mode the tab stays in this loading state, because loadSentTab then starts
        // no request.
        sentTabState.value = SentTabState.SentLoading
        sentTabState.value.hasMore = false
        sentPaginator.currentKey = sentPaginator.initialKey
        sentResponse = null
        loadSentTab()
    }

    /** The hub's "refer a friend": opens the invite screen from the friend requests hub. */
    fun shareReferralCode() {
        // Navigation is posted as an EventBus event, so whatever handles
        // PerformNavigationDirectionsEvent carries it out.
        eventBus.post(PerformNavigationDirectionsEvent(SocialNavDirections.toInviteFriends(InviteFriendsEntryPoint.FRIEND_REQUESTS_HUB)))
    }

    /** The hub's "find friends": opens the find friends screen. */
    fun goToFindFriendsFragment() {
        // Action-only directions carry just the destination id and no arguments.
        eventBus.post(PerformNavigationDirectionsEvent(ActionOnlyNavDirections(ResourceIds.find_friends_fragment)))
    }

    /** Accept all / deny all of the received requests, with the undo snackbar (AcceptDenyAllCoroutine). */
    suspend fun handleOperation(operationType: FriendRequestHubOperation) {
        // Runs AcceptDenyAllCoroutine in the caller's coroutine and hands it this view model.
        AcceptDenyAllCoroutine(this, operationType).run()
    }

}

/** The flags with only the pull-to-refresh value replaced. */
private fun RefreshEvents.copy(hasPullToRefreshEnabled: Boolean) = RefreshEvents(hasPullToRefreshEnabled, refreshing)

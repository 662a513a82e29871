/*
 * Holds the friends tab screen state: the contact permission state, the incoming friend request
 * carousel and a paged friend list, merged into a single uiState flow. On construction it tags the
 * friend connection use case with the friends tab area, then starts the first friend list page and
 * the carousel load as two separate coroutines on the default context. Carousel changes replace
 * _friendRequestsState as a whole, whether from a load, a block or a dismissal. The friend list is
 * changed by resetting the paginator and paging again. Dismissing a request also posts a
 * ClearEvent and then a ResetEvent on the event bus.
 */
package app.social.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.environment.DataState
import app.events3.ClearEvent
import app.events3.ResetEvent
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import com.lanlevan.lanlevan.models.social.SocialProfileDecoratorSets
import app.repos.continuations.SocialRepository
import app.repos.continuations.fetchIncomingFriendRequestsV2
import app.repos.continuations.userFriendsList
import com.eldatra.data.social.api.models.profile.UserProfileResponse
import org.greenrobot.eventbus.EventBus
import app.social.ContactPermissionStateProvider
import app.social.FriendConnectionUseCase
import app.social.SocialNavigationManager
import app.social.state.Event
import app.social.state.FriendRequestsState
import app.social.state.FriendsScreenState
import app.sqlerror.KeyValueStore
import app.user.repository.DefaultUserRepository
import com.eldatra.data.social.api.enums.SocialAreas
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import social.FriendListPaginator

class FriendsTabViewModel(
    internal val eventBus: EventBus,
    internal val coroutineContextProvider: CoroutineContextProvider,
    private val socialRepository: SocialRepository,
    private val userRepository: DefaultUserRepository,
    internal val socialNavigationManager: SocialNavigationManager,
    internal val friendConnectionUseCase: FriendConnectionUseCase,
    internal val memcache: KeyValueStore,
    internal val syncContactStateHelper: ContactPermissionStateProvider,
    internal val analyticsEventHandler: ResultListener,
) : ViewModel() {

    /**
     * The helper is read once, at construction; later permission changes reach uiState only
     * through writes to this flow.
     */
    private val _contactPermissionState = MutableStateFlow(syncContactStateHelper.contactPermissionState())
    /**
     * Returns the mutable flow itself, so holders of this property can change the permission state
     * that uiState combines.
     */
    internal val contactPermissionState get() = _contactPermissionState

    /**
     * Stays Empty until loadFriendRequestsCarousel stores its first result.
     */
    private val _friendRequestsState = MutableStateFlow<FriendRequestsState>(FriendRequestsState.Empty)

    var cachedContactsCount: Int? = null

    // Loads friend list pages; without a token or page number the load fails.
    internal val friendListPaginator = FriendListPaginator { page ->
        val token = userRepository.getUserId()
        // The failure is returned as a DataState value, not thrown, so the paginator receives it
        // like any other page result.
        if (token == null || page == null) {
            DataState.ErrorState.UnknownErrorState(null)
        } else {
            withContext(socialRepository.coroutineContextProvider.defaultContext()) {
                socialRepository.userFriendsList(
                    token, page, SocialProfileDecoratorSets.FRIEND_PROFILE_ENTRY_ITEM
                )
            }
        }
    }

    /**
     * Emits a new Initial state whenever any of the four flows changes. Upstream collection runs
     * only while uiState has subscribers and stops 5 seconds after the last one leaves; Idle is
     * the value before the first combination.
     */
    val uiState: StateFlow<FriendsScreenState> = combine(
        _contactPermissionState,
        _friendRequestsState,
        friendListPaginator.stateFlow,
        friendListPaginator.flagFlow
    ) { permissionState, requestsState, friendsItems, navState ->
        FriendsScreenState.Initial(
            syncContactState = permissionState,
            friendRequestsCarouselState = requestsState,
            friendListState = friendsItems,
            refreshEvents = navState
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), FriendsScreenState.Idle)

    /**
     * Starts at Event.Start.INSTANCE; no method in this class writes a new value to it.
     */
    private val _friendsScreenState = MutableStateFlow<Event>(Event.Start.INSTANCE)
    val friendsScreenState: StateFlow<Event> = _friendsScreenState.asStateFlow()

    /**
     * The list load launches its own coroutine and the carousel is launched here, so the two
     * requests run concurrently and either may finish first.
     */
    init {
        friendConnectionUseCase.area = SocialAreas.FRIENDS_TAB
        loadFriendsList()
        // Load the incoming friend request carousel.
        viewModelScope.launch(coroutineContextProvider.defaultContext()) {
            loadFriendRequestsCarousel()
        }
    }

    /** Loads the incoming friend requests shown in the carousel; anything but data leaves it Empty. */
    suspend fun loadFriendRequestsCarousel() {
        val token = userRepository.getUserId()
        // Without a user id no request is made and the result falls through to the Empty branch
        // below.
        val result = if (token == null) {
            DataState.ErrorState.UnknownErrorState(null)
        } else {
            withContext(socialRepository.coroutineContextProvider.defaultContext()) {
                socialRepository.fetchIncomingFriendRequestsV2(
                    token, SocialProfileDecoratorSets.CAROUSEL_CARD
                )
            } ?: DataState.ErrorState.UnknownErrorState(null)
        }
        // Only a state that carries data can fill the carousel. Loading or error states replace
        // any earlier requests with Empty.
        if (result is DataState.StatusState.WithDataState<List<UserProfileResponse>>) {
            val requests = result.data
            _friendRequestsState.update {
                if (requests.isNotEmpty()) {
                    FriendRequestsState.Success(requests).apply {
                        // The index is set to the number of requests, so three requests give index
                        // 3.
                        index = requests.size
                    }
                } else {
                    FriendRequestsState.Empty
                }
            }
        } else {
            _friendRequestsState.update {
                FriendRequestsState.Empty
            }
        }
    }

    fun loadFriendsList() {
        viewModelScope.launch(coroutineContextProvider.defaultContext()) {
            // Each call launches its own coroutine that asks the paginator for its next page.
            friendListPaginator.paginate()
        }
    }

    /** Loads the friends list again from its first page (the tab's refresh event). */
    fun refreshFriendList() {
        // Reset runs before the launch, so the coroutine started by loadFriendsList pages from the
        // start.
        friendListPaginator.reset()
        loadFriendsList()
    }

    /**
     * A blocked user leaves the friends list. The paginator's list can't be edited from here, so
     * the list is loaded again, which no longer holds the user.
     */
    fun removeBlockedUserFromFriendList(@Suppress("UNUSED_PARAMETER") userId: String) = refreshFriendList()

    /** A blocked user's request leaves the carousel; removing the last one empties it. */
    fun removeBlockedUserFromFriendRequests(userId: String) {
        _friendRequestsState.update { state ->
            if (state !is FriendRequestsState.Success) return@update state
            val remaining = state.friendRequestsList.filterNot { it.friendUserId == userId }
            // With requests from users A and B, blocking A gives Success([B]) with index 1.
            // Blocking B after that gives Empty.
            if (remaining.isEmpty()) FriendRequestsState.Empty else FriendRequestsState.Success(remaining).apply { index = remaining.size }
        }
    }

    fun dismissFriendRequest(friendUserId: String) {
        // Any state other than Success returns early, with no update and no events.
        val currentState = _friendRequestsState.value as? FriendRequestsState.Success
        val currentRequests = currentState?.friendRequestsList?.toMutableList() ?: return
        // If no request has this id, removed is false and neither the state nor the event bus is
        // touched.
        val removed = currentRequests.removeAll { it.friendUserId == friendUserId }
        if (removed) {
            // The new state comes from the copy read above, not from the value update passes in.
            _friendRequestsState.update {
                if (currentRequests.isNotEmpty()) {
                    FriendRequestsState.Success(currentRequests).apply {
                        // Dismissing one of three requests leaves Success with two requests and
                        // index 2. Dismissing the last one gives Empty.
                        index = currentRequests.size
                    }
                } else {
                    FriendRequestsState.Empty
                }
            }
            // These run only after a request was actually removed, ClearEvent first and ResetEvent
            // second.
            eventBus.post(ClearEvent())
            eventBus.post(ResetEvent())
        }
    }
}

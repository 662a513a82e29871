/*
 * Backs a screen that lists a group of new friends. It loads their profile details page by page
 * through DefaultPaginator and publishes Loading, Success or Error states through a StateFlow.
 * Each successful page is merged into currentResponse, so each Success state holds every profile
 * loaded so far. Construction logs a view event and requests the first page. Later calls to
 * loadInitialPageIfNeeded request more pages until the last page sets hasMore. Friend actions are
 * passed to FriendConnectionUseCase on the io context.
 */
package app.social.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.badge.UserProfile
import app.error3.ErrorContentProvider
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.redemption.logAnalyticsEvent
import app.repos.continuations.SocialRepository
import app.repos.continuations.multipleNewFriendsListCoroutine
import app.social.ConnectionAction
import app.social.DefaultPaginator
import app.social.FriendConnectionUseCase
import app.social.state.NewFriendsState
import com.eldatra.data.social.api.models.Relationship
import com.eldatra.data.social.api.models.profile.UserProfileResponse
import com.lanlevan.lanlevan.models.social.MultipleNewFriendsDetailsRequestBody
import com.lanlevan.lanlevan.models.social.MultipleNewFriendsDetailsResponse
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * totalCount sets both the placeholder count and the displayed count label, while groupedUserIds
 * is sent unchanged with every page request.
 */
class MultipleNewFriendsListComposeViewModel @AssistedInject constructor(
    @Assisted("totalFriendsCount") private val totalCount: Int,
    @Assisted("groupedUserIds") private val groupedUserIds: List<String>,
    private val socialRepository: SocialRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val friendConnectionUseCase: FriendConnectionUseCase,
    private val analytics: ResultListener,
) : ViewModel() {

    /**
     * Dagger pairs each factory argument with the constructor parameter that has the same assisted
     * identifier, so the identifiers on both sides must match.
     */
    @AssistedFactory
    interface MultipleNewFriendsListViewModelFactory {
        fun create(
            @Assisted("totalFriendsCount") friendsCount: Int,
            @Assisted("groupedUserIds") groupedUserIds: List<String>
        ): MultipleNewFriendsListComposeViewModel
    }

    /**
     * Number of placeholder items shown while loading, capped at 20.
     */
    private val pageSize = if (totalCount <= 20) {
        // For example, totalCount 7 gives 7 placeholders and totalCount 35 gives 20.
        totalCount
    } else {
        20
    }

    private val _uiState = MutableStateFlow<NewFriendsState>(
        NewFriendsState.Loading(pageSize)
    )
    /**
     * Read-only view of the state for observers; only this class writes through _uiState.
     */
    internal val readOnlyUiState: StateFlow<NewFriendsState> = _uiState.asStateFlow()

    /**
     * Holds the profiles merged from every page so far; it stays null until the first page
     * succeeds.
     */
    internal var currentResponse: MultipleNewFriendsDetailsResponse? = null

    /** The error a retry drops before the list loads again from its first page (ScreenActionRef). */
    internal var error: Throwable? = null

    internal val paginator: DefaultPaginator<Int, MultipleNewFriendsDetailsResponse> =
        DefaultPaginator(
            onRequest = { page ->
                socialRepository.networkCallFactory.execute(true) {
                    // Only the page number changes between requests; the user id list is the same
                    // each time.
                    multipleNewFriendsListCoroutine(
                        socialRepository,
                        MultipleNewFriendsDetailsRequestBody(page = page, userIds = groupedUserIds)
                    )
                }
            },
            // The last page has no next page; hasMore then stops further loads, so the key is unused.
            getNextKey = { response ->
                response.nextPage ?: 0
            },
            onSuccess = { response, _ ->
                var updatedRes = response
                if (currentResponse != null) {
                    // append the newly loaded friends to the existing list
                    val newNotifications = buildList<UserProfileResponse> {
                        // requireNotNull is needed because currentResponse is a mutable property
                        // and cannot be smart-cast, though the null check above already passed.
                        addAll(requireNotNull(currentResponse).newFriendsProfiles)
                        addAll(response.newFriendsProfiles)
                    }

                    // copy keeps the newest page's other fields, including nextPage, so the
                    // last-page check below reads the latest page. For example, 20 held profiles
                    // plus 15 new ones give a list of 35.
                    updatedRes = response.copy(
                        newFriendsProfiles = newNotifications
                    )
                }

                currentResponse = updatedRes

                val numberFormat = NumberFormat.getNumberInstance(Locale.US)
                val friendCount = numberFormat.format(totalCount)

                val newUiState = NewFriendsState.Success(
                    friendsCountLabel = friendCount,
                    userProfileList = updatedRes.newFriendsProfiles.map { UserProfile(it) }
                )
                if (updatedRes.nextPage == null) {
                    // The last page is marked through hasMore, which loadInitialPageIfNeeded
                    // reads to stop requesting further pages.
                    newUiState.hasMore = true
                }
                _uiState.value = newUiState
            },
            onError = {
                if (it) {
                    // This and the error and loading callbacks below change the state only when
                    // the paginator passes true.
                    _uiState.value =
                        NewFriendsState.Error(ErrorContentProvider.serverError)
                }
            },
            onNetworkError = {
                if (it) {
                    _uiState.value =
                        NewFriendsState.Error(ErrorContentProvider.connectionError)
                }
            },
            onPagingError = {
                if (it) {
                    _uiState.value =
                        NewFriendsState.Error(ErrorContentProvider.serverError)
                }
            },
            onLoading = {
                if (it) {
                    // A reload shows placeholders again, sized by pageSize.
                    _uiState.value = NewFriendsState.Loading(newFriendsCount = pageSize)
                }
            },
            onPagingLoading = { loading ->
                _uiState.value.isLoadingMore = loading
            },
        )

    /**
     * Runs once per ViewModel construction, so the view event is logged once for each instance.
     */
    init {
        // log that the list screen was viewed
        logAnalyticsEvent(
            type = "multiple_new_friends_list_viewed",
            analytics = analytics,
        )

        // Must run after paginator is initialised, since it requests the first page at once.
        loadInitialPageIfNeeded()
    }

    /**
     * Requests the next page unless the state flag marks that the last page was already loaded.
     */
    fun loadInitialPageIfNeeded() {
        // Despite its name, this requests the next page on every call until a page with no
        // nextPage sets hasMore.
        if (!_uiState.value.hasMore) {
            // viewModelScope cancels the request when the ViewModel is cleared.
            viewModelScope.launch(coroutineContextProvider.io()) {
                paginator.loadNextItems()
            }
        }
    }

    /** Runs a connection action (send, accept, cancel...) on a listed friend's relationship. */
    fun performFriendConnectionAction(relationship: Relationship, friendUserId: String, action: ConnectionAction) {
        // The call runs without waiting for a result, and it does not change the list state here.
        viewModelScope.launch(coroutineContextProvider.io()) {
            friendConnectionUseCase.handleFriendAction(friendUserId, relationship, action)
        }
    }
}

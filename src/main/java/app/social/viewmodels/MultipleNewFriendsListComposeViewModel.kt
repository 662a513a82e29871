package app.social.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.badge.UserProfile
import app.environment.DataState
import app.error3.ErrorContentProvider
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.redemption.logAnalyticsEvent
import app.repos.continuations.SocialRepository
import app.social.DefaultPaginator
import app.social.FriendConnectionUseCase
import app.social.state.NewFriendsState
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
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * Shows the new friends whose ids are passed in, loading them page by page and keeping every
 * loaded page in one accumulated list.
 */
class MultipleNewFriendsListComposeViewModel @AssistedInject constructor(
    @Assisted("totalFriendsCount") private val totalCount: Int,
    @Assisted("groupedUserIds") private val groupedUserIds: List<String>,
    private val socialRepository: SocialRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val friendConnectionUseCase: FriendConnectionUseCase,
    private val analytics: ResultListener,
) : ViewModel() {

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
        // With 20 or fewer friends, the placeholder count equals the real total, so no extra
        // placeholder rows appear.
        totalCount
    } else {
        20
    }

    private val _uiState = MutableStateFlow<NewFriendsState>(
        NewFriendsState.Loading(pageSize)
    )
    internal val readOnlyUiState: StateFlow<NewFriendsState> = _uiState.asStateFlow()

    /**
     * Holds every profile loaded so far, so each new page is appended rather than replacing
     * earlier pages.
     */
    private var currentResponse: MultipleNewFriendsDetailsResponse? = null

    internal val paginator: DefaultPaginator<Int, MultipleNewFriendsDetailsResponse> =
        DefaultPaginator(
            asyncRequest = { page ->
                page?.let {
                    // A null page key gives no request body, so the call falls back to an unknown
                    // error state.
                    MultipleNewFriendsDetailsRequestBody(
                        page = page,
                        friendsUserIds = groupedUserIds
                    )
                }?.let { requestBody ->
                    socialRepository.getMultipleNewFriendsListNetworkCall(requestBody)
                } ?: DataState.ErrorState.UnknownErrorState(null)
            },
            getNextKey = { response ->
                response.nextPage
            },
            getAdditionalKey = { response, _ ->
                var updatedRes = response
                if (currentResponse != null) {
                    // append the newly loaded friends to the existing list
                    val newNotifications = buildList<UserProfileResponse> {
                        // The earlier profiles go first, so the list order matches the order in
                        // which pages loaded.
                        addAll(requireNotNull(currentResponse).newFriendsProfiles)
                        addAll(response.newFriendsProfiles)
                    }

                    updatedRes = response.copy(
                        newFriendsProfiles = newNotifications
                    )
                }

                currentResponse = updatedRes

                val numberFormat = NumberFormat.getNumberInstance(Locale.US)
                val friendCount = numberFormat.format(totalCount)

                val newUiState = NewFriendsState.Success(
                    friendCount = friendCount,
                    userProfileList = updatedRes.newFriendsProfiles.map { UserProfile(it) }
                )
                _uiState.value = newUiState
                if (updatedRes.nextPage == null) {
                    // The last page is marked through isRefreshing, which loadInitialPageIfNeeded
                    // reads to stop requesting further pages.
                    _uiState.value.isRefreshing = true
                }
            },
            onError = {
                if (it) {
                    // Only a true flag replaces the list with the server error state.
                    _uiState.value =
                        NewFriendsState.Error(ErrorContentProvider.SERVER_ERROR)
                }
            },
            onConnectionControllerError = {
                if (it) {
                    _uiState.value =
                        NewFriendsState.Error(ErrorContentProvider.CONNECTION_ERROR)
                }
            },
            onEnded = {
                // Pagination ended
            },
            onLoadingUpdated = {
                if (it) {
                    // Putting a Loading state back on the flow is what triggers the collector to
                    // request the next page.
                    _uiState.value = NewFriendsState.Loading(totalCount = pageSize)
                }
            },
            onPullToRefreshEnabled = { enabled ->
                _uiState.value.let {
                    // The same state object is changed in place and assigned again, so a flow that
                    // compares values may not emit this change.
                    it.isPullToRefreshEnabled = enabled
                    _uiState.value = it
                }
            },
        )

    init {
        // log that the list screen was viewed
        logAnalyticsEvent(
            type = "multiple_new_friends_list_viewed",
            analytics = analytics,
        )

        // Must run after paginator is initialised, because the collector calls it as soon as the
        // initial Loading state is observed.
        loadInitialPageIfNeeded()
    }

    /**
     * Requests the next page unless the state flag marks that the last page was already loaded.
     */
    fun loadInitialPageIfNeeded() {
        // No new collector is started once the last page has been marked as loaded.
        if (!_uiState.value.isRefreshing) {
            viewModelScope.launch(coroutineContextProvider.io()) {
                // collectLatest cancels an unfinished page load when a newer Loading state
                // arrives.
                readOnlyUiState.asLiveData().asFlow().filterIsInstance<NewFriendsState.Loading>()
                    .collectLatest {
                        paginator.loadNextItems()
                    }
            }
        }
    }

}

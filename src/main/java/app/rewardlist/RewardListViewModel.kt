package app.rewardlist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

import android.content.SharedPreferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.coroutines2.debounceAfterFirst
import app.infra.CoroutineContextProvider
import app.pendingresult.PendingResult
import app.pendingresult.asPendingResult
import app.resources4.StringIds
import app.rewards.model2.RewardImageItem
import app.user.UserRepository
import app.strings.StringRepository
import rewards.datasource.DefaultRewardBffLocalDataSource
import rewards.redemption3.CategoryRewardsFlow
import rewards.redemption3.DefaultRewardsRepository

import kotlinx.coroutines.withContext

class RewardListViewModel constructor(
    private val improveMaybe: Boolean,
    private val weeklyUntilUnlocked: Int,
    id: String?,
    private val coroutineContextProvider: CoroutineContextProvider,
    stringRepository: StringRepository,
    userRepository: UserRepository,
    sharedPreferences: SharedPreferences,
    rewardRepository: DefaultRewardsRepository,
) : ViewModel() {
    interface RewardListViewModelFactory {
        fun create(id:String?,weeklyUntilUnlocked:Int,improveMaybe:Boolean):RewardListViewModel
    }
    /**
     * Read once at construction, so later string changes don't reach this title.
     */
    var title: String = stringRepository.getString(StringIds.rewards_page_title)

    /**
     * Starts at None so no details screen opens until showDetails is called.
     */
    private val detailsState: MutableStateFlow<RewardDetailsState> =
        MutableStateFlow(RewardDetailsState.None)
    val detailsFlow: StateFlow<RewardDetailsState> = detailsState

    /**
     * Seeded from the saved filter so a reopened page keeps its last query; a missing key becomes
     * an empty filter.
     */
    private val filterState = MutableStateFlow(
        sharedPreferences.getString(
            "filter_rewards",
            ""
        ).orEmpty()
    )
    private val filterFlow = filterState

    // A given reward id narrows the list to that reward; otherwise all summaries are shown
    private val rewardListItems: Flow<List<RewardImageItem>> = id?.let { rewardId ->
        CategoryRewardsFlow(
            (rewardRepository.localDataSource as DefaultRewardBffLocalDataSource).rewardsBffDao.observeRewardById(rewardId),
        ).let { rewardDetails ->
            RewardListFlow(rewardDetails, this@RewardListViewModel)
        }
    } ?: rewardRepository.summariesFlow

    val uiState =
        RewardItemsFlow(
            rewardListItems
                .combine(UserPointsFlow(userRepository.getUserFlow())) { rewardList, points ->
                    withContext(coroutineContextProvider.default) {
                        // Mapping runs on the default dispatcher to keep list building off the
                        // collecting thread.
                        RewardUiModelMapper(
                            rewards = rewardList,
                            points = points
                        )
                    }
                },
            this@RewardListViewModel,
        )
            .asPendingResult()
            .combine(
                filterFlow.debounceAfterFirst(
                    timeoutMillis = 300L,
                    firstValue = sharedPreferences.getString(
                        "filter_rewards",
                        ""
                    ).orEmpty()
                )
            ) { rewardsPendingResult: PendingResult<List<RewardListItemState>>, filter: String ->
                sharedPreferences.edit().putString("filter_rewards", filter).apply()
                when (rewardsPendingResult) {
                    is PendingResult.Success -> {
                        // Matching is a substring test against the lowercased title, and the
                        // filter is not lowercased here, so "Gift" never matches. When nothing
                        // matches, the full list is shown instead of an empty one.
                        val rewards = rewardsPendingResult.value
                            .filter { filter in it.title.lowercase() }
                            .ifEmpty { rewardsPendingResult.value }

                        // The keyboard is requested only while the filter is empty.
                        RewardListPageState.Success(
                            rewards = rewards,
                            showKeyboard = !filter.isNotEmpty(),
                            title = title,
                        )
                    }

                    is PendingResult.Error ->
                        RewardListPageState.Error(title = title)

                    // Loading is an object case, so it is compared by equality instead of a type
                    // check.
                    PendingResult.Loading ->
                        RewardListPageState.Loading(title = title)
                }
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), RewardListPageState.Loading(title = title))

    /**
     * A missing denomination is sent as -1 for the selected value.
     */
    fun showDetails(
        id: String,
        selectedDenomination: RewardDenominationState? = null,
        shouldPopListPage: Boolean = false,
    ) {
        detailsState.value = RewardDetailsState.ViewRewardDetails(
            id,
            selectedDenomination?.value ?: -1,
            shouldPopListPage
        )
    }
}

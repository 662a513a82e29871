/*
 * Builds the reward list screen's state by taking a reward source, either one category's rewards
 * when an id is given or otherwise the repository's summaries, combining it with the user's points
 * and mapping it to list items. Those items are wrapped in a pending status and combined with a
 * debounced text filter to produce the RewardListPageState exposed as uiState. The filter is
 * seeded from SharedPreferences under filter_rewards and written back on every combined emission,
 * so it carries over to the next ViewModel. search() feeds filterState, while showDetails() sets
 * detailsState, which the screen reads through detailsFlow. When an id is given, the repository's
 * local data source must be a DefaultRewardBffLocalDataSource, or the cast throws while the
 * ViewModel is built.
 */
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
import app.pendingresult.PendingStatus
import app.pendingresult.asPendingResult
import app.resources4.StringIds
import app.rewards.model2.RewardImageItem
import userapi.UserRepository
import localization.LocalizationManager
import kotlinx.coroutines.flow.map
import rewards.model.CategoryWithRewardEntities
import rewards.datasource.DefaultRewardBffLocalDataSource
import rewards.redemption3.CategoryRewardsFlow
import rewards.redemption3.DefaultRewardsRepository

import kotlinx.coroutines.withContext

class RewardListViewModel constructor(
    private val improveMaybe: Boolean,
    internal val weeklyUntilUnlocked: Int,
    id: String?,
    private val coroutineContextProvider: CoroutineContextProvider,
    stringRepository: LocalizationManager,
    userRepository: UserRepository,
    sharedPreferences: SharedPreferences,
    rewardRepository: DefaultRewardsRepository,
) : ViewModel() {
    interface RewardListViewModelFactory {
        /**
         * Takes only id, weeklyUntilUnlocked and improveMaybe; the remaining constructor
         * parameters are not passed through create.
         */
        fun create(id:String?,weeklyUntilUnlocked:Int,improveMaybe:Boolean):RewardListViewModel
    }
    /**
     * Read once at construction; every page state, including the initial Loading one, reads this
     * property, so reassigning it only shows up on the next combined emission.
     */
    var title: String = stringRepository.getStringById(StringIds.rewards_page_title)

    /**
     * Holds None until showDetails runs; it is public and mutable, and detailsFlow exposes this
     * same instance as a read-only StateFlow.
     */
    val detailsState: MutableStateFlow<RewardDetailsState> =
        MutableStateFlow(RewardDetailsState.None)
    val detailsFlow: StateFlow<RewardDetailsState> = detailsState

    /**
     * Starts from the last filter saved under filter_rewards, or an empty string when none is
     * stored; an empty filter is a substring of every title, so it keeps the whole list.
     */
    val filterState = MutableStateFlow(
        sharedPreferences.getString(
            "filter_rewards",
            ""
        ).orEmpty()
    )
    private val filterFlow = filterState

    // A given reward id narrows the list to that reward; otherwise all summaries are shown
    private val rewardListItems: Flow<List<RewardImageItem>> = id?.let { rewardId ->
        CategoryRewardsFlow(
            // The category query returns the one category row with its rewards, as a list.
            (rewardRepository.localDataSource as DefaultRewardBffLocalDataSource).rewardsBffDao.observeRewardsByCategory(rewardId)
                .map { rows -> rows.firstOrNull() as CategoryWithRewardEntities? },
        ).let { rewardDetails ->
            RewardListFlow(rewardDetails, this@RewardListViewModel)
        }
    } ?: rewardRepository.summariesFlow

    /**
     * The mapping lambda reruns whenever the rewards or the user's points change and runs on the
     * provider's default context. The outer combine reruns on either the pending status or the
     * filter, and stateIn shares the result in viewModelScope, keeping it running for 5 seconds
     * after the last collector leaves.
     */
    val uiState =
        RewardItemsFlow(
            rewardListItems
                .combine(UserPointsFlow(userRepository.getUserFlow())) { rewardList, points ->
                    withContext(coroutineContextProvider.defaultContext) {
                        @Suppress("UNCHECKED_CAST")
                        RewardUiModelMapper(rewardList, points, null).invokeSuspend(Unit) as List<RewardListItemState>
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
            ) { rewardsPendingResult: PendingStatus<List<RewardListItemState>>, filter: String ->
                sharedPreferences.edit().putString("filter_rewards", filter).apply()
                // The filter has just been persisted, even when only the rewards status changed,
                // so the stored value tracks the latest filter seen here.
                when (rewardsPendingResult) {
                    is PendingStatus.Success -> {
                        // Matching is a substring test of the lowercased filter against the
                        // lowercased title, so "Gift" matches "gift". When nothing
                        // matches, the full list is shown instead of an empty one.
                        val rewards = rewardsPendingResult.data
                            .filter { filter.lowercase() in it.title.lowercase() }
                            .ifEmpty { rewardsPendingResult.data }

                        // showKeyboard is true only when the filter is empty, e.g. filter "" gives
                        // true and "gift" gives false.
                        RewardListPageState.Success(
                            rewards = rewards,
                            showKeyboard = !filter.isNotEmpty(),
                            title = title,
                        )
                    }

                    is PendingStatus.Error ->
                        RewardListPageState.Error(title = title)

                    // Loading is matched by equality as an object, and it is also the stateIn
                    // initial value until the first combined emission.
                    PendingStatus.Loading ->
                        RewardListPageState.Loading(title = title)
                }
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), RewardListPageState.Loading(title = title))

    /** The search bar's text: the filter the list is narrowed by. */
    fun search(query: String) {
        // This only updates the flow; the list re-filters and the text is persisted once the
        // debounced filter flow emits.
        filterState.value = query
    }

    fun showDetails(
        id: String,
        selectedDenomination: RewardDenominationState? = null,
        shouldPopListPage: Boolean = false,
    ) {
        // With no denomination the selected value is -1, e.g. showDetails("r1") yields
        // ViewRewardDetails("r1", -1, false).
        detailsState.value = RewardDetailsState.ViewRewardDetails(
            id,
            selectedDenomination?.value ?: -1,
            shouldPopListPage
        )
    }
}

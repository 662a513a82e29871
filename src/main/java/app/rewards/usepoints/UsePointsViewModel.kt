/*
 * Turns the rewards repository's featured section and categories, plus reward buckets, a refresh
 * flag and a preference string, into the use-points screen state, and tracks where the screen
 * should navigate. The section feeds pointsState directly and uiState as a pending result, which
 * combineFlows maps to Loading, Empty or Success. Click handlers report analytics before setting
 * destinationState, which the UI sees debounced. The init block decides once, from a feature flag
 * and a DataStore boolean, whether to show an education snackbar.
 */
package app.rewards.usepoints

import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.android.asFlow
import app.pendingresult.PendingStatus as PendingResult
import app.pendingresult.asPendingResultWithSync
import app.redemption.AlertableRedemptionsUseCase
import app.redemption.RewardsBucketProvider
import app.redemption.RewardsBucketProvider.RewardsBucket
import app.rewards.model2.RewardCategory
import app.peltalor.FeaturedRewardClickedEvent
import app.peltalor.FeaturedRewardImpressionData
import app.peltalor.FeaturedRewardImpressionEvent
import app.ui.util.dataStoreFlow
import app.viewstate.EducationState
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import app.websocket.events2.hasAccess
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.user.repository.DefaultUserRepository
import app.resources4.StringIds
import analytics2.AnalyticsEvent
import features.flags.RewardsLorriTecNavFlag
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import localization.FetchLocalizationManager
import rewards.redemption3.DefaultRewardsRepository

class UsePointsViewModel internal constructor(
    bucketUseCase: RewardsBucketProvider,
    alertableRedemptionsUseCase: AlertableRedemptionsUseCase,
    internal val rewardsRepository: DefaultRewardsRepository,
    private val dataStore: DataStore<Preferences>,
    private val fetchLocalizationManager: FetchLocalizationManager,
    private val coroutineContextProvider: CoroutineContextProvider,
    internal val userRepository: DefaultUserRepository,
    internal val sharedPreferences: SharedPreferences,
    private val analytics: ResultListener,
    override val flagsUseCase: FeatureFlags,
) : ViewModel(),
    FlagsProvider {
    /**
     * Set true by onRefreshRewards for the length of a forced refresh; as an input of uiState,
     * each change makes combineFlows run again.
     */
    private val educationShownState = MutableStateFlow(false)
    /**
     * getEducationSnackbarState shows the snackbar only while this reads true, and
     * updateEducationDataStore sets it to false.
     */
    private val educationDisplayCountKey = booleanPreferencesKey("new_rewards_home_education_remaining_displays")
    private val educationSnackbarState: MutableStateFlow<EducationState> =
        MutableStateFlow(EducationState.Idle)
    val educationSnackbarFlow = educationSnackbarState.asStateFlow()
    /**
     * Its values reach combineFlows unused, but each emission still makes uiState recompute.
     */
    private val preferenceStringFlow =
        sharedPreferences.asFlow<String?>("", null) { prefs, key, defaultValue -> prefs.getString(key, defaultValue) }

    init {
        // viewModelScope uses immediate main dispatch, so this coroutine may start at once;
        // everything it reads is declared above this block.
        viewModelScope.launch {
            educationSnackbarState.value = getEducationSnackbarState()
        }
    }

    /**
     * A MutableStateFlow skips a value equal to the current one, so clicking the same category or
     * reward twice in a row sets no new destination.
     */
    private val destinationState = MutableStateFlow<RewardsDestination>(RewardsDestination.None)
    /**
     * Emits a destination only after 100 ms without a newer one, so of two quick clicks only the
     * second navigates.
     */
    val destinations = destinationState.debounce(100)

    /** The featured section with the categories by rank (the piece UsePointsStateFlow's reading). */
    private val usePointsState =
        combine(rewardsRepository.rewardsState, rewardsRepository.itemsFlow) { section, categories ->
            UsePointsState.UsePointsSection(section, categories.sortedBy { it.rank })
        }

    /** The last use-points section (null until the repository has emitted both parts). */
    val pointsState: StateFlow<UsePointsState.UsePointsSection?> =
        usePointsState.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * combine emits only after each of its four inputs has emitted once, so LoadingState holds
     * until then. The upstream stays collected 5 s after the last subscriber leaves, and
     * usePointsState is cold, so this and pointsState each collect the repository separately.
     */
    val uiState: StateFlow<UsePointsState> =
        combine(
            usePointsState.asPendingResultWithSync { rewardsRepository.refreshRewardsBff(force = false) },
            bucketUseCase(),
            educationShownState,
            preferenceStringFlow,
            ::combineFlows,
        ).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            UsePointsState.ContentState.LoadingState,
        )

    fun getFlags(): FeatureFlags = flagsUseCase

    private suspend fun getEducationSnackbarState(): EducationState {
        val hasLorriTecAccess = hasAccess(RewardsLorriTecNavFlag.INSTANCE)

        // first() takes a single reading; comparing with true means false, null or any other
        // result leaves the snackbar hidden.
        val educationShouldBeDisplayed = dataStore.dataStoreFlow(educationDisplayCountKey).first() == true

        return if (hasLorriTecAccess && educationShouldBeDisplayed) {
            // The flag is cleared before the snackbar state is returned, so a later instance of
            // this view model reads false and stays Idle.
            updateEducationDataStore()
            EducationState.ShowEducationSnackbar(
                fetchLocalizationManager.getStringById(StringIds.new_points_hub_education_snackbar_body),
            )
        } else {
            EducationState.Idle
        }
    }

    // The refresh flag and the preference string are combined in but not read.
    private fun combineFlows(
        pendingRewardsResult: PendingResult<UsePointsState.UsePointsSection>,
        allBuckets: List<RewardsBucket>,
        shouldDisplayEducation: Boolean,
        preferenceDisplayString: String?,
    ): UsePointsState =
        when (pendingRewardsResult) {
            is PendingResult.Error -> UsePointsState.EmptyState
            is PendingResult.Loading -> UsePointsState.ContentState.LoadingState
            is PendingResult.Success -> {
                val section = pendingRewardsResult.data
                // An Error result and a Success with no featured content and no categories both
                // give EmptyState; a single featured reward or a single category is enough for
                // SuccessState.
                if (section.featuredSection.content.isEmpty() && section.categories.isEmpty()) {
                    UsePointsState.EmptyState
                } else {
                    UsePointsState.ContentState.SuccessState(
                        buckets = allBuckets,
                        featuredTitle = section.featuredSection.header,
                        featuredSubtitle = section.featuredSection.subHeader,
                        featuredRewards = section.featuredSection.content.mapIndexed { index, reward ->
                            val data = FeaturedRewardImpressionData(index, reward.rewardId, reward.title)
                            // index is the reward's position in the featured list, e.g. the third
                            // gets 2, and the same data backs both the impression and the click
                            // event.
                            val impressionEvent = FeaturedRewardImpressionEvent(data)
                            UsePointsState.FeaturedRewardWithAnalytics(
                                reward = reward,
                                analyticsKey = impressionEvent.hashCode(),
                                impressionEvent = impressionEvent,
                                impressionClickEvent = FeaturedRewardClickedEvent(data),
                            )
                        },
                        categories = section.categories,
                    )
                }
            }
        }

    fun onCategoryClicked(category: RewardCategory) {
        // The event is reported before the destination is set; the list opens with only the
        // category id, so pointLimit stays -1 and showKeyboard false.
        analytics.onFinished(AnalyticsEvent("rewards_category_clicked"))
        destinationState.value = RewardsDestination.ViewRewardList(categoryId = category.id)
    }

    /** A featured reward opens its details; the click event the state built for it is reported first. */
    fun onFeaturedRewardClicked(featured: UsePointsState.FeaturedRewardWithAnalytics) {
        analytics.onFinished(featured.impressionClickEvent)
        destinationState.value = RewardsDestination.ViewRewardDetails(featured.reward.rewardId)
    }

    // Reloads the rewards, raising the flag while the request runs.
    fun onRefreshRewards() {
        viewModelScope.launch {
            educationShownState.value = true
            rewardsRepository.refreshRewardsBff(
                force = true,
            )
            educationShownState.value = false
        }
    }

    /**
     * Marks the education as no longer to be displayed and reports it to analytics.
     */
    private suspend fun updateEducationDataStore() {
        // edit suspends until the new value is written, so the analytics event is sent only after
        // the write.
        dataStore.edit { it[educationDisplayCountKey] = false }
        analytics.onFinished(AnalyticsEvent("rewards_education_event"))
    }
}

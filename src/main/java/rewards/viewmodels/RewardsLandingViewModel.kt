/*
 * Drives the rewards landing screen. The repository's redemptions (with a non-forced refresh on
 * sync), the landing flag and the saved sort key are combined into sorted sections, which also
 * refresh a section-to-position map used for scroll requests. Those sections become list items
 * that, together with a loading flag and the user flow, form the uiState StateFlow. Selecting a
 * section emits ScrollToSection, card taps launch coroutines, and handleRedemptionStatus picks a
 * one-off screen event from a redemption's state.
 */
package rewards.viewmodels

import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.TabAccessTracker
import app.redemption.AlertableRedemptionsFlow
import app.redemption.AlertableRedemptionsUseCase
import app.redemption.RewardsNotificationManager
import app.redemption.toListItems
import app.redemption.toRewardSections
import app.redemption3.RedemptionRepository
import app.rewards.model2.RewardsSection
import app.rewards.model2.GiftCardRedemption
import app.rewards.model2.MerchRedemption
import app.rewards.model2.ProcessState
import app.rewards.model2.SweepstakeRedemption as StatefulRedemption
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.screen.Cancelled
import app.screen.Declined
import app.screen.Details
import app.screen.MerchUnavailable
import app.screen.Results
import app.screen.Reward
import app.screen.ScreenState
import app.viewstate.SectionScrollState
import app.viewstate.SortedRewardsState
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import app.websocket.events2.accessFlow
import app.websocket.events2.hasAccess
import app.flags.MerchRewardsFlag
import app.flags.RewardsLandingFlag
import redemption.sort.RedemptionSortOption.ChronologicalSort
import zenvidex.RedemptionAnalyticsSource as SourceType
import com.lanlevan.lanlevan.fragments.rewards.RewardsNavigationArea as RewardsLandingArea
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import localization.FetchLocalizationManager
import app.resources4.StringIds
import app.pendingresult.asPendingResultWithSync
import userapi.UserRepository

class RewardsLandingViewModel(
    private val landingArea: RewardsLandingArea,
    private val coroutineContextProvider: CoroutineContextProvider,
    userRepository: UserRepository,
    private val localizationManager: FetchLocalizationManager,
    internal val repository: RedemptionRepository,
    private val alertableRedemptionsUseCase: AlertableRedemptionsUseCase,
    internal val analytics: ResultListener,
    internal val sharedPreferences: SharedPreferences,
    private val rewardsNotificationManager: RewardsNotificationManager,
    private val navigationTabAccessManager: TabAccessTracker,
    internal val savedStateHandle: SavedStateHandle,
    override val flagsUseCase: FeatureFlags
) : ViewModel(), FlagsProvider {

    /**
     * Holds the scroll request. sortMethods exposes this same flow read-only and scrollState
     * exposes it mutable.
     */
    private val _sortMethodState = MutableStateFlow<SectionScrollState>(SectionScrollState.Idle.INSTANCE)
    val sortMethods = _sortMethodState.asStateFlow()
    internal val scrollState get() = _sortMethodState

    private val _messageState: MutableStateFlow<ScreenState> =
        MutableStateFlow(value = ScreenState.None)
    /**
     * The 100 ms debounce lets only the last of rapid events reach collectors, and None also
     * passes through. After an event passes, compareAndSet puts None back only if no newer event
     * replaced it, so an equal event set later changes the state again and is emitted.
     */
    val eventFlow: Flow<ScreenState> = _messageState.debounce(100L)
        .onEach { event -> if (event != ScreenState.None) _messageState.compareAndSet(event, ScreenState.None) }

    // variable sort by save flow
    val uiState: StateFlow<SortedRewardsState>

    /**
     * Remembered so each new sections emission can scroll back to the last chosen section.
     */
    private var selectedSection: RewardsSection? = null
    /**
     * Empty until the first sections emission, which makes scroll requests no-ops until then.
     */
    private var sectionPositions = HashMap<RewardsSection, Int>()

    /**
     * While true, uiState shows Loading whatever the list content.
     */
    private val loadingState = MutableStateFlow(value = false)

    init {
        // The saved sort key survives process death through SavedStateHandle; the default sort
        // (SAVED_STATE_KEY's value) is used only when nothing was saved under the key. (Key and
        // initial value stood in each other's places; SortMethodSelectedCallback writes this key.)
        val savedSortFlow =
            savedStateHandle.getStateFlow(key = "selected_sort_method_name_flow", initialValue = SAVED_STATE_KEY)
        // A change in any of the three inputs rebuilds all sections, and combine waits until each
        // input has emitted once. This chain runs only while uiState is collected, because it is
        // consumed only there.
        val sortedSections = combine(
            repository.redemptionsFlow()
                .asPendingResultWithSync { repository.refresh(force = false) },
            RewardsLandingFlag.accessFlow(),
            savedSortFlow
        ) { redemptionList, galleryRefreshEnabled, sortMethod ->
            redemptionList.toRewardSections(sortMethod, galleryRefreshEnabled, localizationManager)
        }.onEach { sections ->
            sectionPositions.clear()
            // Cleared and then refilled, so positions of sections that vanished are dropped.
            sectionPositions.putAll(sections.sectionPositions)
            // Reapplies the selection with fresh positions: a selected section moved from 4 to 7
            // triggers ScrollToSection(7).
            selectedSection?.let { emitScrollPosition(it) }
        }

        // The sort flow is combined to re-emit on a sort change; the sections already carry the
        // sort, its value only marks the selected tab.
        uiState = combine(
            sortedSections.map { sections -> sections.toListItems(landingArea) },
            savedSortFlow,
            loadingState,
            userRepository.getUserFlow()
        ) { listItems,
            sortMethod,
            isLoading,
            _ ->
            if (isLoading) {
                SortedRewardsState.Loading
            } else {
                // By Success's parameters: the sort is the saved one (the tabs mark it); the user
                // (loggedIn) has no counterpart there.
                SortedRewardsState.Success(content = listItems, selectedSortMethod = sortMethod, isRefreshing = false)
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 5_000),
            initialValue = SortedRewardsState.Loading
        )
    }

    fun flags(): FeatureFlags {
        return flagsUseCase
    }

    /**
     * Falls back to position 0 for a section missing from the map, but does nothing before any
     * positions exist.
     */
    fun emitScrollPosition(section: RewardsSection) {
        if (sectionPositions.isEmpty()) return
        val scrollPosition = sectionPositions.getOrDefault(section, 0)
        _sortMethodState.value = SectionScrollState.ScrollToSection(scrollPosition)
    }

    /**
     * The selection is stored even when positions are not yet known, so the scroll happens on the
     * next sections emission. Unlike emitScrollPosition, this scrolls only to a section present in
     * the map.
     */
    fun selectSection(section: RewardsSection) {
        selectedSection = section
        if (sectionPositions.isNotEmpty()) {
            selectedSection?.let {
                if (sectionPositions.keys.contains(selectedSection)) {
                    emitScrollPosition(selectedSection!!)
                }
            }
        }
    }

    /** A tapped card: its redemption's status decides the screen (cardClicked). */
    fun onCardClicked(cardId: String) {
        // Launched in viewModelScope, so the work is cancelled when the view model is cleared.
        viewModelScope.launch { cardClicked(cardId) }
    }

    /** The card's used chip: flips the redemption's used mark (cardToggledUsedChip). */
    fun onCardToggledUsedChip(id: String) {
        viewModelScope.launch { cardToggledUsedChip(id) }
    }

    companion object {
        @JvmField
        val SAVED_STATE_KEY: String = ChronologicalSort.sortKey

        /**
         * An extension declared in the companion, so it reaches private members such as
         * _messageState and repository. Each call sets at most one event.
         */
        suspend fun RewardsLandingViewModel.handleRedemptionStatus(redemptionId: String) {
            // nothing to do while there are still alertable redemptions
            if (AlertableRedemptionsFlow(
                    alertableRedemptionsUseCase.redemptionRepository.redemptionsFlow()
                ).first().isNotEmpty()
            ) return
            // Takes the first value of the details flow. A null value or an empty flow ends
            // without an event.
            val redemption = repository.getMerchantDetails(redemptionId)
                .firstOrNull() ?: return
            // Order matters: declined is checked before canceled, and only a redemption that is
            // neither gets a screen chosen by its type.
            when {
                // RewardItem's isProcessing is the declined flag (a denied gift card), isAvailable
                // the canceled one (see the models' getters).
                redemption.isProcessing ->
                    _messageState.value =
                        Declined(redemption = redemption)

                redemption.isAvailable -> {
                    _messageState.value = Cancelled(
                        redemption = redemption,
                        messageId = if ((redemption as? GiftCardRedemption)?.canceledByUser == true) {
                            StringIds.canceled_redemption_bottomsheet_body
                        } else {
                            StringIds.canceled_by_support_bottomsheet_body
                        }
                    )
                }

                else -> when (redemption) {
                    is MerchRedemption -> {
                        // Merch goes to details only with the merch flag on; otherwise it gets
                        // MerchUnavailable with the same id.
                        if (hasAccess(MerchRewardsFlag)) {
                            _messageState.value = Details(redemptionId)
                        } else {
                            _messageState.value = MerchUnavailable(redemptionId)
                        }
                    }

                    is StatefulRedemption -> {
                        // Live opens Reward and Complete opens Results with the list-item source,
                        // both using the redemption's own id. Other states fall back to Details
                        // with the passed id.
                        when {
                            redemption.processState is ProcessState.Live -> _messageState.value =
                                Reward(redemption.id)

                            redemption.processState is ProcessState.Complete -> _messageState.value =
                                Results(redemption.id, SourceType.ListItem)

                            else -> _messageState.value = Details(redemptionId)
                        }
                    }
                    else -> _messageState.value = Details(redemptionId)
                }
            }
        }
    }

    /**
     * create takes only the landing area, and the other constructor arguments are left to whatever
     * implements the factory.
     */
    interface RewardsLandingViewModelFactory {
        fun create(landingArea: RewardsLandingArea): RewardsLandingViewModel
    }
}

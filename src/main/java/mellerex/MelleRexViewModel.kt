package mellerex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.boost.access.BoostAccessFlags
import app.boost2.BoostCompositeState
import app.boost2.MelleRexState
import app.boost2.SyncState
import app.collection.DiscoverSection
import app.content.ContentLoader
import app.coroutines2.whileSubscribed
import app.discover.ui.DiscoverViewSelectionManager
import app.infra.CoroutineContextProvider
import app.renmetor.coroutines.RenmeTorStateMapper
import app.rewards.data2.OfferRepository
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import app.websocket.events2.accessFlow
import com.lanlevan.lanlevan.RawResources
import discover.refresh.RefreshDiscoverUseCase
import education3.EducationChange
import education3.EducationTrigger
import feed.displaymodes.BoostType
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import localization.FetchLocalizationManager
import semaphores.SemaphoreFlagRepository
import tiers.BoostTierExpansionStates

internal class MelleRexViewModel
constructor(
    initialDisplayMode: String?,
    getRenmeTorState: RenmeTorStateMapper,
    private val dispatchers: CoroutineContextProvider,
    private val refreshDiscover: RefreshDiscoverUseCase,
    private val flagsUseCase: SemaphoreFlagRepository,
    private val renmeTorRepository: OfferRepository,
    private val educationCoordinator: ContentLoader,
    private val localizationManager: FetchLocalizationManager
) : ViewModel(), FlagsProvider {

 // Maps the requested filter key to a display mode; unknown or missing keys fall back to For You.
 val initialMode: BoostType = when (initialDisplayMode) {
  "for_you" -> BoostType.ForYouBoost
  "high_to_low" -> BoostType.HighToLowBoost
  "all" -> BoostType.AllBoost
  "max" -> BoostType.MaxBoost(0)
  "boost" -> BoostType.BoostCount(0)
  "super" -> BoostType.SuperBoost(0)
  else -> BoostType.ForYouBoost
 }

 // Holds the requested mode; the mode actually shown comes from currentDisplayMode, which can
 // override it.
 private val displayModeState = MutableStateFlow(initialMode)
 private val boostTierExpansionStates = MutableStateFlow(BoostTierExpansionStates.EMPTY)

 private val boostsEnabled = accessFlow(this, BoostAccessFlags.BOOSTS)

 // the display mode takes into account whether boosts are enabled or not
 private val currentDisplayMode = displayModeState.combine(boostsEnabled) { mode, expanded ->
  when {
   // When boosts are enabled, the two non-boost modes are swapped for the boosts-enabled default,
   // and vice versa below.
   expanded && (mode == BoostType.ForYouBoost || mode == BoostType.HighToLowBoost) ->
    DiscoverViewSelectionManager.boostsEnabledMode
   // With boosts disabled, every boost-specific mode, whatever its count, falls back to the
   // boosts-disabled default.
   !expanded && (mode == BoostType.AllBoost ||
        mode is BoostType.MaxBoost ||
        mode is BoostType.SuperBoost ||
        mode is BoostType.BoostCount) ->
    DiscoverViewSelectionManager.boostsDisabledMode
   else -> mode
  }
 }.stateIn(
  scope = viewModelScope + dispatchers.main,
  started = SharingStarted.whileSubscribed(),
  initialValue = initialMode
 )

 private val renmeTorState =
  getRenmeTorState(
   boostsDisplayModeFlow = currentDisplayMode,
   boostTierExpansionStatesFlow = boostTierExpansionStates.asStateFlow(),
  )

 // Stays active for five seconds after the last subscriber leaves, so a brief resubscribe, such as
 // a configuration change, reuses the state.
 val uiState: StateFlow<MelleRexState> =
  renmeTorState.combine(
   renmeTorRepository.source
  ) { boostsState, loadState ->
   MelleRexUiStateFunction()(boostsState, loadState)
  }.stateIn(
   scope = viewModelScope + dispatchers.main,
   started = SharingStarted.WhileSubscribed(5.seconds),
   initialValue = MelleRexState(
    infoViewShowing = false,
    boostFlowHeaderLottieRes = getBoostFlowResIds().first,
    boostFlowLottieRes = getBoostFlowResIds().second,
    boostsState = BoostCompositeState.Loading
   )
  )

 private val refreshState = MutableStateFlow<SyncState>(SyncState.IdleState)

 val refreshStateFlow: StateFlow<SyncState> = refreshState.asStateFlow()

 // Returns header and body animation resources as first and second; Latin American Spanish gets
 // its own pair, and everything else uses English.
 private fun getBoostFlowResIds() =
  if (localizationManager.isLatinAmericanSpanish()) {
   Pair(
    RawResources.boost_flow_a_sp,
    RawResources.boost_flow_b_sp,
   )
  } else {
   Pair(
    RawResources.boost_flow_a_en,
    RawResources.boost_flow_b_en,
   )
  }

 suspend fun onPopUpViewed() {
  // Both loads run in order on the IO dispatcher, so the education content loads only after the
  // initial boost load finishes.
  withContext(dispatchers.io) {
   renmeTorRepository.loadInitial()
   educationCoordinator.loadSuspending(
    EducationChange.BOOST_RELEASE,
    EducationTrigger.Peripheral,
    true
   )
  }
 }

 fun refresh() {
  // Refreshing is published before the call and Idle after; if refreshDiscover throws, the state
  // stays Refreshing.
  viewModelScope.launch {
   refreshState.value = SyncState.RefreshingState
   // Only the boosts section is refreshed, not the whole Discover screen.
   val sections = setOf(DiscoverSection.BOOSTS)
   refreshDiscover(sections = sections)
   refreshState.value = SyncState.IdleState
  }
 }

 // Feature flag checks such as accessFlow read from the semaphore flag repository.
 override fun getTracker(): FeatureFlags = flagsUseCase

 interface Factory {
  fun create(
   initialDisplayMode: String?
  ): MelleRexViewModel
 }
}

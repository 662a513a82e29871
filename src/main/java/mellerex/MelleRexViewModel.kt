/*
 * Drives a boosts screen. A filter key seeds a writable display mode, which is adjusted by the
 * boosts feature flag. The adjusted mode goes with the tier expansion states into the injected
 * state mapper. The mapper's output is combined with the repository source into a UI state holding
 * popup visibility and locale-specific raw resource ids. onPopUpViewed suspends while repository
 * and education loading run on the IO dispatcher, and refresh launches a boosts-only discover
 * refresh whose progress appears in refreshStateFlow. Instances come from the assisted Factory,
 * which takes the filter key.
 */
package mellerex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
import education3.EducationType as EducationTrigger
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import flagkeys.BoostsFlag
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
@AssistedInject constructor(
    @Assisted initialDisplayMode: String?,
    getRenmeTorState: RenmeTorStateMapper,
    private val dispatchers: CoroutineContextProvider,
    private val refreshDiscover: RefreshDiscoverUseCase,
    override val flagsUseCase: SemaphoreFlagRepository,
    private val renmeTorRepository: OfferRepository,
    private val educationCoordinator: ContentLoader,
    private val localizationManager: FetchLocalizationManager
) : ViewModel(), FlagsProvider {

 // Maps the requested filter key to a display mode; unknown or missing keys fall back to For You.
 val initialMode: BoostType = when (initialDisplayMode) {
  "for_you" -> BoostType.ForYouBoost.INSTANCE
  "high_to_low" -> BoostType.HighToLowBoost.INSTANCE
  "all" -> BoostType.AllBoost.INSTANCE
  "max" -> BoostType.MaxBoost(0)
  "boost" -> BoostType.BoostCount(0)
  "super" -> BoostType.SuperBoost(0)
  else -> BoostType.ForYouBoost.INSTANCE
 }

 // Holds the mode as last requested; what is shown comes from currentDisplayMode, which may differ
 // from it while the boosts flag overrides it.
 internal val displayModeState = MutableStateFlow(initialMode)
 internal val boostTierExpansionStates = MutableStateFlow(BoostTierExpansionStates.EMPTY)

 // Whenever this flag or displayModeState emits, currentDisplayMode is recomputed.
 private val boostsEnabled = BoostsFlag.accessFlow()

 // the display mode takes into account whether boosts are enabled or not
 private val currentDisplayMode = displayModeState.combine(boostsEnabled) { mode, expanded ->
  when {
   // The lambda's expanded value is the boosts flag. For example, with the flag on, a stored
   // ForYou or HighToLow mode is shown as All, and the stored value stays unchanged.
   expanded && (mode == BoostType.ForYouBoost.INSTANCE || mode == BoostType.HighToLowBoost.INSTANCE) ->
    BoostType.AllBoost.INSTANCE
   // With the flag off, All and every Max, Super or BoostCount mode fall back to the selection
   // manager's disabled mode, whatever their count.
   !expanded && (mode == BoostType.AllBoost.INSTANCE ||
        mode is BoostType.MaxBoost ||
        mode is BoostType.SuperBoost ||
        mode is BoostType.BoostCount) ->
    DiscoverViewSelectionManager.boostsDisabledMode
   else -> mode
  }
 }.stateIn(
  scope = viewModelScope + dispatchers.main(),
  started = SharingStarted.whileSubscribed(),
  initialValue = initialMode
 )

 // Built once at construction from the adjusted mode flow and a read-only view of the tier
 // expansion states.
 private val renmeTorState =
  getRenmeTorState(
   boostsDisplayModeFlow = currentDisplayMode,
   boostTierExpansionStatesFlow = boostTierExpansionStates.asStateFlow(),
  )

 // Upstream collection stops 5 seconds after the last subscriber leaves. Before the first emission
 // the popup is hidden and the boosts state is Loading. Resource ids are looked up again on every
 // emission, so they follow the current locale check.
 val uiState: StateFlow<MelleRexState> =
  renmeTorState.combine(
   renmeTorRepository.source
  ) { boostsState, loadState ->
   // A null or false visited flag shows the popup; only an explicit true hides it.
   MelleRexState(loadState != true, getBoostFlowResIds().first, getBoostFlowResIds().second, boostsState)
  }.stateIn(
   scope = viewModelScope + dispatchers.main(),
   started = SharingStarted.WhileSubscribed(5.seconds),
   initialValue = MelleRexState(
    shouldDisplayPopUp = false,
    firstScreenLottie = getBoostFlowResIds().first,
    secondScreenLottie = getBoostFlowResIds().second,
    boostCompositeState = BoostCompositeState.Loading
   )
  )

 // Idle until refresh sets it to Refreshing, and back to Idle when that call's refresh returns.
 private val refreshState = MutableStateFlow<SyncState>(SyncState.Idle.INSTANCE)

 val refreshStateFlow: StateFlow<SyncState> = refreshState.asStateFlow()

 // Returns the pair of first-screen and second-screen raw resource ids: the _sp pair when the
 // localization manager reports Latin American Spanish, otherwise the _en pair.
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

 // Suspends the caller until both loads finish, in order: first the repository, then the
 // BOOST_RELEASE education item with the Peripheral trigger.
 suspend fun onPopUpViewed() {
  withContext(dispatchers.io()) {
   renmeTorRepository.loadInitial()
   educationCoordinator.loadSuspending(
    EducationChange.BOOST_RELEASE,
    EducationTrigger.Peripheral,
    true
   )
  }
 }

 // Each call launches its own coroutine in viewModelScope, so the work is cancelled along with the
 // ViewModel.
 fun refresh() {
  viewModelScope.launch {
   refreshState.value = SyncState.Refreshing.INSTANCE
   // Limits the refresh to the boosts section only.
   val sections = setOf(DiscoverSection.BOOSTS)
   refreshDiscover(elements = sections)
   refreshState.value = SyncState.Idle.INSTANCE
  }
 }

 // The DI graph supplies every constructor dependency except the filter key, which is passed to
 // create.
 @AssistedFactory
 interface Factory {
  fun create(
   initialDisplayMode: String?
  ): MelleRexViewModel
 }
}

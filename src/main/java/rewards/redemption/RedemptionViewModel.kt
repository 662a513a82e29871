package rewards.redemption

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pendingresult.asPendingResult
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import app.websocket.events2.accessFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import rewards.redemption3.DefaultRewardsRepository

internal class RedemptionViewModel @AssistedInject constructor(
  @Assisted("rewardId") rewardId: String,
  @Assisted("redemptionId") val redemptionId: String,
  flagsUseCase: FlagsUseCase,
  rewardsRepository: DefaultRewardsRepository,
) : ViewModel(), FlagsProvider {

  override val flags = flagsUseCase

  /**
   * Combines the reward lookup with feature flags; shows LoadingState until both flows emit, and
   * keeps upstream alive 5 seconds after the last subscriber leaves.
   */
  val uiState = combine(
      rewardsRepository.observeReward(rewardId).asPendingResult(),
      accessFlow(FeatureFlags),
      ::RedemptionState,
  )
      .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), RewardState.LoadingState)

  /**
   * Starts at None so collectors get a value immediately; events exposes the same flow read-only.
   */
  val state = MutableStateFlow<RedemptionEvent>(RedemptionEvent.None)

  val events: StateFlow<RedemptionEvent> = state

  var loaded = false

  @AssistedFactory
  fun interface RedemptionViewModelFactory {
    fun create(
      @Assisted("rewardId") rewardId: String,
      @Assisted("redemptionId") redemptionId: String,
    ): RedemptionViewModel
  }
}

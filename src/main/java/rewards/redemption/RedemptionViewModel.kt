package rewards.redemption

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pendingresult.PendingStatus
import app.pendingresult.asPendingResult
import app.rewards.model2.GiftCard
import app.rewards.model2.Sweepstake
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import app.websocket.events2.accessFlow
import flags.SweepsResultsFlag
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import rewards.redemption3.DefaultRewardsRepository
import semaphores.SemaphoreFlagRepository
import kotlin.math.ceil

internal class RedemptionViewModel @AssistedInject constructor(
  @Assisted("rewardId") rewardId: String,
  @Assisted("redemptionId") val redemptionId: String,
  flagsUseCase: SemaphoreFlagRepository,
  rewardsRepository: DefaultRewardsRepository,
) : ViewModel(), FlagsProvider {

  override val flagsUseCase: FeatureFlags = flagsUseCase

  /**
   * Combines the reward lookup with feature flags; shows LoadingState until both flows emit, and
   * keeps upstream alive 5 seconds after the last subscriber leaves.
   */
  val uiState = combine(
      rewardsRepository.observeReward(rewardId).asPendingResult(),
      // The flag's name is lost (decompiled as FeatureFlags): the sweepstake results flag, with which an entry
      // waits for its draw (processing) instead of counting as used.
      SweepsResultsFlag.accessFlow(),
  ) { status, flag ->
    when (status) {
      is PendingStatus.Error -> RewardState.ErrorState.INSTANCE
      is PendingStatus.Loading -> RewardState.LoadingState.INSTANCE
      is PendingStatus.Success -> {
        val item = status.data
        // Processing applies only to a gift card with a positive hour count, shown as whole days
        // rounded up; a sweepstake has its own state and every other item counts as redeemed.
        val state = if (item is GiftCard && item.expectedHoursToComplete > 0) {
          RewardState.ResolvedState.ProcessingState(ceil(item.expectedHoursToComplete / 24.0).toInt())
        } else if (item is Sweepstake) {
          RewardState.ResolvedState.SweepstakeState.INSTANCE
        } else {
          RewardState.ResolvedState.RedeemedState.INSTANCE
        }
        // The flag is kept only on success; it picks the rewards section the screen returns to.
        loaded = flag
        state
      }
    }
  }
      .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), RewardState.LoadingState.INSTANCE)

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

/*
 * Models the reward detail screen's states: loading, error, device verification, or reward
 * content. Sweepstake and gift card content both carry the reward, the chosen denomination and a
 * redeeming flag, and each decides through canRedeem whether redemption is allowed.
 */
package app.rewards.detail

import app.events4.ShowToastEvent
import app.rewardlist.RewardDenominationState
import app.rewards.model2.GiftCard
import app.rewards.model2.RewardImageItem
import app.rewards.model2.Sweepstake
import kotlinx.collections.immutable.ImmutableList

internal sealed interface RewardRedemptionState {
  data object Loading : RewardRedemptionState

  data object Error : RewardRedemptionState

  data class VerifyDevice(
    val body: String,
    val sentEmail: Boolean,
    val loading: Boolean,
    val toast: ShowToastEvent,
  ) : RewardRedemptionState

  /**
   * Interface surrounding both sweepstakes and gift cards that display information as well as information regarding denominations
   */
  sealed interface RewardDetailContent : RewardRedemptionState {
    val reward: RewardImageItem
    val selectedDenomination: RewardDenominationState?
    val isRedeeming: Boolean

    fun canRedeem(): Boolean

    data class SweepstakeDetails(
      override val reward: Sweepstake,
      override val selectedDenomination: RewardDenominationState?,
      override val isRedeeming: Boolean,
      val denominations: ImmutableList<RewardDenominationState>,
      val isActive: Boolean,
    ) : RewardDetailContent {
      /**
       * Elvis binds tighter than >=, so a missing selection or progress counts as 0. Progress 0.8
       * gives false, while 1.0 passes only if not already redeeming and isActive is true.
       */
      override fun canRedeem(): Boolean = !isRedeeming && (selectedDenomination?.progress ?: 0f >= 1f) && isActive
    }

    data class GiftCardDetails(
      override val reward: GiftCard,
      override val selectedDenomination: RewardDenominationState?,
      override val isRedeeming: Boolean,
      val denominations: ImmutableList<RewardDenominationState>,
    ) : RewardDetailContent {
      /**
       * Uses the same progress rule, but requires the selection to be explicitly unlocked instead
       * of isActive. With no selection, locked is null and null == false is false, so redemption
       * is blocked.
       */
      override fun canRedeem(): Boolean = !isRedeeming && (selectedDenomination?.progress ?: 0f >= 1f) && selectedDenomination?.locked == false
    }
  }
}

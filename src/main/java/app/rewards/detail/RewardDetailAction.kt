package app.rewards.detail

sealed interface RewardDetailAction {
  /**
   * Carries both the reward id and the id of the completed redemption.
   */
  data class SuccessfulRedemption(val rewardId: String, val redemptionId: String) : RewardDetailAction

  /**
   * Each case is a distinct outcome of tapping the redeem button.
   */
  data object CompleteProfile : RewardDetailAction

  data object LorlaTec : RewardDetailAction

  /** We will want to exit */
  data object Exit : RewardDetailAction

  data class Share(val message: String) : RewardDetailAction

  data class Merch(val id: String) : RewardDetailAction

  data object UsePoints : RewardDetailAction

  /**
   * User does not have a verified phone number
   */
  data object VerifyPhoneNumber : RewardDetailAction

  /** Button click in the view does not do anything */
  data object None : RewardDetailAction
}

package rewards.redemption2

/**
 * UI fields shared by every redemption type, such as name, images, legal copy and point value.
 */
data class RedemptionUiState(
  val rewardId: String?,
  val detailedImageUrl: String?,
  val imageUrl: String?,
  val currency: String?,
  val dateTimeLabel: String?,
  val redemptionName: String?,
  val redemptionOptions: String?,
  val pointValue: String,
  val legalCopy: String?,
  val description: String?,
  val isDelayed: Boolean,
  val isRecentCompletedRedemption: Boolean,
)

/*
 * Defines the analytics events for the reward detail screen. Each subclass fixes its event name
 * and builds its property map from the reward it is given, and the base class hands both to
 * AnalyticsEvent.
 */
package app.rewards.detail

import analytics2.AnalyticsEvent
import app.rewards.model2.GiftCard
import app.rewards.model2.RewardImageItem
import com.eldatra.core.common.extensions.mapOfNotNull

/**
 * The same properties map is both overridden here and passed to the AnalyticsEvent constructor.
 */
internal sealed class RewardDetailAnalyticsEvent(
  name: String,
  override val properties: Map<String, Any?>,
) : AnalyticsEvent(name, properties) {
  /**
   * The delay is set only for a GiftCard; for any other reward the safe cast yields null.
   */
  data class RedemptionStarted(val reward: RewardImageItem) :
    RewardDetailAnalyticsEvent(
      name = "get_reward_cta_tapped",
      properties = mapOfNotNull(
        "reward_id" to reward.id,
        "brand" to reward.title,
        "delay_in_hours" to (reward as? GiftCard)?.expectedHoursToComplete,
      ),
    )

  data class RedemptionError(val reward: RewardImageItem) :
    RewardDetailAnalyticsEvent(
      name = "redemption_error",
      properties = mapOf(
        "reward_id" to reward.id,
        "reward_vendor" to reward.title,
      ),
    )

  /**
   * mapOf keeps null values, so a null pointsValue still leaves the reward_points_value key in the
   * map.
   */
  data class RedemptionSuccess(
    val reward: RewardImageItem,
    val category: String,
    val pointsValue: Int?,
  ) : RewardDetailAnalyticsEvent(
    name = "got_reward",
    properties = mapOf(
      "reward_id" to reward.id,
      "reward_vendor" to reward.title,
      "reward_category" to category,
      "reward_points_value" to pointsValue,
    ),
  )

  data class ShareClicked(val reward: RewardImageItem) :
    RewardDetailAnalyticsEvent(
      name = "share_reward",
      properties = mapOf("reward_name" to reward.title),
    )

  data object VerifyDeviceShown : RewardDetailAnalyticsEvent(
    name = "unverified_device_shown",
    properties = mapOf("location" to "rewards"),
  )

  /**
   * Success and Error share one event name and differ only in the result property, success or
   * failure.
   */
  sealed class UnverifiedDeviceResend(result: String) : RewardDetailAnalyticsEvent(
    name = "unverified_device_resend",
    properties = mapOf("result" to result),
  ) {
    data object Success : UnverifiedDeviceResend("success")

    data object Error : UnverifiedDeviceResend("failure")
  }
}

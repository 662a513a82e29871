/*
 * Lists the events the redemption screen can emit: none, a rewards section, a redemption's details
 * by id, or dismiss.
 */
package rewards.redemption

import com.lanlevan.lanlevan.fragments.rewards.RewardsNavigationArea

internal sealed interface RedemptionEvent {
  data object None : RedemptionEvent

  data class Section(val section: RewardsNavigationArea) : RedemptionEvent

  data class RedemptionDetails(
    val id: String,
  ) : RedemptionEvent

  data object Dismiss : RedemptionEvent
}

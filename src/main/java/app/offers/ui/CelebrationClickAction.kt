/*
 * Passes the held Start state's celebration to onClick, and any other CelebrationStatus fails the
 * cast.
 */
package app.offers.ui

import app.offers.model.CelebrationStatus
import com.eldatra.celebrations.data.api.models.Celebration

internal class CelebrationClickAction(
  private val onClick: (Celebration) -> Unit,
  private val state: CelebrationStatus,
) : () -> Unit {
  override fun invoke() {
    onClick((state as CelebrationStatus.Start).celebration)
  }
}

/*
 * Bundles what one button needs: its label, banner style, click action, loading flag and analytics
 * context.
 */
package checkout.ui

import offers.AnalyticsEvent
import offers.EntryPoint

data class ButtonState(
  val title: String,
  val style: BannerStyle,
  val action: ButtonAction,
  val showLoadingIndicator: Boolean,
  val analytics: Analytics,
) {
  data class Analytics(
    val sessionId: String,
    val entryPoint: EntryPoint,
    val analytics: AnalyticsEvent?,
  )
}

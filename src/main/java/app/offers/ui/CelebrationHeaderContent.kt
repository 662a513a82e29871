/*
 * Captures app bar state, a points display style, an alpha value and four callbacks, and renders
 * CollapsingHeader with them when invoked as a composable lambda. Nothing is transformed on the
 * way, and each constructor argument goes to the CollapsingHeader parameter of the same name.
 */
package app.offers.ui

import androidx.compose.runtime.Composable
import app.ui.state2.CollapsingAppBarState
import app.celebrations.ui.ConfettiFunctionRef
import app.celebrations.ui.EndTransitionAnimationReference
import app.celebrations.ui.RouteStartupAction
import app.celebrations.ui.StayInHomeCoroutine
import receiptdetail.animation.PointsDisplay

internal class CelebrationHeaderContent(
  private val colors: CollapsingAppBarState,
  private val style: PointsDisplay,
  private val alpha: Float,
  private val onDismiss: StayInHomeCoroutine,
  private val onShare: ConfettiFunctionRef,
  private val onClose: RouteStartupAction,
  private val onPageChange: EndTransitionAnimationReference,
): @Composable () -> Unit {
  @Composable
  override fun invoke() {
    CollapsingHeader(
      colors = colors,
      style = style,
      alpha = alpha,
      onDismiss = onDismiss,
      onShare = onShare,
      onClose = onClose,
      onPageChange = onPageChange,
    )
  }
}

/*
 * Two-argument callback whose arity picks the mode: 0 forwards a link click tagged with the
 * offer-details disclaimer analytics value, any other value finds where the overlap of two
 * rectangles sits inside the second one and stores that x/y pair as PackedFractions in a
 * MutableState.
 */
package app.offerdetail

import androidx.compose.runtime.MutableState
import app.ui.vector.VectorTextViewBinder
import app.compose.units.DescriptorKind
import kotlin.math.max
import kotlin.math.min

class OfferLinkOrFractionLambda(
  private val `$onLinkClick`: Any,
  val `$arity`: Int,
) : Function2<Any?, Any?, Unit> {
  override fun invoke(param1: Any?, param2: Any?) {
    when (this.`$arity`) {
      0 -> {
        // Both arguments must be Strings or the casts throw, yet only the second reaches the
        // callback.
        val p0 = (param1 as String)
        val p1 = (param2 as String)
        val disclaimerType = OfferDisclaimerType.OFFER_DETAILS_DISCLAIMER
        (this.`$onLinkClick` as Function2<String,String, Unit>).invoke(
          p1,
          disclaimerType.analyticsValue
        )
      }
      else -> {
        (this.`$onLinkClick` as MutableState<PackedFractions>).value = run {
        val current = (param1 as DescriptorKind)
        val next = (param2 as DescriptorKind)
        // Per axis: 0 when next starts at or after current's end, 1 when it ends at or before
        // current's start, else the overlap midpoint's offset within next. Example: current
        // 0..100, next 50..150 gives overlap 50..100, midpoint 75, so (75-50)/100 = 0.25.
        val xFraction = if (next.left < current.right) {
          // the node lies completely before the other bounds
          if (next.right <= current.left) {
            1f
          } else {
            val overlapLeft = max(current.left, next.left)
            val overlapRight = min(current.right, next.right)
            val nodeWidth = next.right - next.left
            // A zero-width rectangle yields 0 instead of dividing by zero.
            if (nodeWidth == 0) {
              0f
            } else {
              val overlapCenter = (overlapLeft + overlapRight) / 2
              (overlapCenter - next.left).toFloat() / nodeWidth.toFloat()
            }
          }
        } else {
          0f
        }
        val yFraction = if (next.top < current.bottom) {
          // the node lies completely before the other bounds
          if (next.bottom <= current.top) {
            1f
          } else {
            val overlapTop = max(current.top, next.top)
            val overlapBottom = min(current.bottom, next.bottom)
            val nodeHeight = next.bottom - next.top
            if (nodeHeight == 0) {
              0f
            } else {
              val overlapCenter = (overlapTop + overlapBottom) / 2
              (overlapCenter - next.top).toFloat() / nodeHeight.toFloat()
            }
          }
        } else {
          0f
        }
        VectorTextViewBinder.packFloats(xFraction, yFraction)
      }.let {
          PackedFractions(it)
        }
      }
    }
  }
}

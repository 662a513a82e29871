/*
 * A single callable whose kind number picks its behavior: it resets an animation registry, sets or
 * forwards a string, draws a row of overlapping brush-filled circles with a fill below them,
 * builds a sign-in event sender, or applies settings to a semantics receiver. The target and
 * argument are cast to whatever the chosen kind expects, so a wrong type fails with
 * ClassCastException when invoked, not when constructed.
 */
package app.compose

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.pelmedor.connect.SignInEventSender
import pelmedor.landing.GoogleSignInViewModel
import settings.PlayViewModel
import settings.SettingsState

class DispatchLambda(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Builds kind 0, so invoking the result resets the given registry.
     */
    constructor(host: AnimationRegistry, reason: String) : this(host, 0)

    /**
     * Kinds 0 to 4 are matched explicitly; every other value falls to the settings branch, which
     * needs a SemanticsPropertyReceiver argument and a SettingsState target.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (target as AnimationRegistry).reset()
        // Kinds 1 and 2 both need p1 to be a String: kind 1 writes it into the state, kind 2 hands
        // it to the callback.
        1 -> { (target as MutableState<String>).value = p1 as String }
        2 -> (target as (String) -> Unit).invoke(p1 as String)
        // Kind 3 is a draw callback. It needs p1 to be a DrawScope and target to be a Brush, and
        // it derives every size and offset from the canvas width alone.
        3 -> {
            val scope = p1 as DrawScope
            val canvasWidth = scope.size.width
            val canvasHeight = scope.size.height
            // The clip trims circles that overhang the left and right edges. It also trims the
            // final rectangle, which starts partway down yet is a full canvasHeight tall.
            scope.clipRect(0f, 0f, canvasWidth, canvasHeight, ClipOp.Intersect) {
                // These are diameters. At width 1000 they are 272, 230, 150, 160, 220 and 277.
                val largeBurstSize = canvasWidth * 0.272f
                val smallBurstSize = canvasWidth * 0.23f
                val squareBurstSize = canvasWidth * 0.150f
                val fourPointStarSize = canvasWidth * 0.160f
                val eightPointStarSize = canvasWidth * 0.220f
                val sixPointStarSize = canvasWidth * 0.277f

                val centerHorizontalOffset = canvasWidth * 0.068f
                // The first circle's top touches the canvas top. At width 1000 its center x is 68
                // against a radius of 136, so its left side is clipped.
                val centerVerticalOffset = (largeBurstSize / 2)

                scope.drawCircle(
                    radius = largeBurstSize / 2,
                    brush = target as Brush,
                    center = Offset(x = centerHorizontalOffset, y = centerVerticalOffset)
                )

                // Each next center steps right by both radii minus a small overlap. At width 1000
                // this gives 68 + 136 + 115 - 40 = 279.
                val smallBurstHorizontalOffset =
                    centerHorizontalOffset + largeBurstSize / 2 + smallBurstSize / 2 - canvasWidth * 0.04f
                // At width 1000 this gives 136 + 88 = 224.
                val smallBurstVerticalOffset = centerVerticalOffset + canvasWidth * 0.088f
                scope.drawCircle(
                    radius = smallBurstSize / 2,
                    brush = target,
                    center = Offset(x = smallBurstHorizontalOffset, y = smallBurstVerticalOffset)
                )

                // At width 1000 the x is 279 + 115 + 75 - 16 = 453.
                val squareBurstSizeHoriztonalOffset = smallBurstHorizontalOffset + smallBurstSize / 2 + squareBurstSize / 2 -
                    canvasWidth * 0.016f
                // This puts the bottoms of the second and third circles on one line: at width 1000
                // the y is 224 + 115 - 75 = 264, and both bottoms sit at 339.
                val squareBurstSizeVerticalOffset = smallBurstVerticalOffset + smallBurstSize / 2 - squareBurstSize / 2
                scope.drawCircle(
                    radius = squareBurstSize / 2,
                    brush = target,
                    center = Offset(squareBurstSizeHoriztonalOffset, squareBurstSizeVerticalOffset)
                )

                val fourPointStarSizeHorizontalOffset =
                    squareBurstSizeHoriztonalOffset + squareBurstSize / 2 + fourPointStarSize / 2 -
                        canvasWidth * 0.016f
                // The bottom is lifted 0.022 of the width above the third circle's bottom. At
                // width 1000 the y is 264 + 75 - 22 - 80 = 237, and the drawRect below starts at
                // this y.
                val fourPointStarSizeVerticalOffset =
                    squareBurstSizeVerticalOffset + squareBurstSize / 2 - canvasWidth * 0.022f -
                        fourPointStarSize / 2
                scope.drawCircle(
                    radius = fourPointStarSize / 2,
                    brush = target,
                    center = Offset(fourPointStarSizeHorizontalOffset, fourPointStarSizeVerticalOffset)
                )

                // At width 1000 the x is 592 + 80 + 110 - 11 = 771.
                val eight_point_star_h_offset =
                    fourPointStarSizeHorizontalOffset + fourPointStarSize / 2 + eightPointStarSize / 2 -
                        canvasWidth * 0.011f
                // At width 1000 the y is 237 + 80 - 16 - 110 = 191.
                val eight_point_star_v_offset =
                    fourPointStarSizeVerticalOffset + fourPointStarSize / 2 - canvasWidth * 0.016f -
                        eightPointStarSize / 2
                scope.drawCircle(
                    radius = eightPointStarSize / 2,
                    brush = target,
                    center = Offset(eight_point_star_h_offset, eight_point_star_v_offset)
                )

                // At width 1000 the x is 771 + 110 + 138.5 - 29 = 990.5, so this circle runs past
                // the right edge and is clipped.
                val six_point_star_h_offset = eight_point_star_h_offset +
                    eightPointStarSize / 2 +
                    sixPointStarSize / 2 -
                    canvasWidth * 0.029f
                // This aligns the bottom with the fifth circle's bottom: at width 1000 the y is
                // 191 + 110 - 138.5 = 162.5, and both bottoms sit at 301.
                val six_point_star_v_offset =
                    eight_point_star_v_offset + eightPointStarSize / 2 - sixPointStarSize / 2
                scope.drawCircle(
                    radius = sixPointStarSize / 2,
                    brush = target,
                    center = Offset(six_point_star_h_offset, six_point_star_v_offset)
                )

                // Fills the rest of the canvas below the fourth circle's center
                scope.drawRect(
                    brush = target,
                    topLeft = Offset(
                        x = 0f,
                        y = fourPointStarSizeVerticalOffset
                    ),
                    size = androidx.compose.ui.geometry.Size(
                        canvasWidth,
                        canvasHeight
                    )
                )
            }
        }
        // Kind 4 only checks that p1 is a DisposableEffectScope, then returns a new
        // SignInEventSender for the target view model.
        4 -> { p1 as DisposableEffectScope; SignInEventSender(target as GoogleSignInViewModel) }
        else -> { PlayViewModel.applySettings(p1 as SemanticsPropertyReceiver, target as SettingsState) }
    }
}

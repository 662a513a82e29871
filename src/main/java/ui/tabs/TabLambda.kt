/*
 * One class serves both roles, so data means PaddingValues for kind 0 and the logo text for any
 * other kind. key is used as change flags in the first role and passed to ShopTextContent in the
 * second. A kind that does not match its data fails at the cast.
 */
package ui.tabs

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import app.addtohome.CenteredLayout
import app.addtohome.ShopLottieContent
import app.addtohome.ShopTextContent

// Shared lambda: kind 0 recomposes TabPreview, any other kind measures the lottie and logo slots.
class TabLambda(
    val key: Int,
    val kind: Int,
    val data: Any?
) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                TabPreview(data as PaddingValues, composer, updateChangedFlags(key or 1))
                return Unit
            }

            else -> {
                val scope = p1 as SubcomposeMeasureScope
                val constraints = p2 as Constraints
                val maxHeight = constraints.maxHeight
                val avail = maxHeight
                // Heights of 300 dp or more are scaled by 0.8. Example: a maxHeight of 600 px at
                // density 2 is 300 dp, so the lottie target is 600 / 1.19 * 0.8 ≈ 403 px.
                val scaleFactor = if (with(scope) { avail.toDp() } >= 300.dp) 0.8f else 1.0f
                val lottieTargetHeight = avail / 1.19f * scaleFactor
                val lottieCm = ShopLottieContent(scope, lottieTargetHeight)
                val lottiePl = scope.subcompose("lottie", lottieCm).first().measure(constraints)
                // The logo slot is sized from the measured lottie, so the lottie must be measured
                // first; a 400 px lottie gives a logo height of 152 px.
                val shopTextHeight = lottiePl.height * 0.38f
                val textCm = ShopTextContent(scope, shopTextHeight, data as String, key)
                val textPl = scope.subcompose("logo", textCm).first().measure(constraints)
                val w = lottiePl.width
                // Half the text height is added to the lottie height, using integer division. For
                // example, 100 px of text and a 400 px lottie give 450, which is capped at
                // maxHeight. The width comes from the lottie alone.
                val h = Math.min(textPl.height / 2 + lottiePl.height, constraints.maxHeight)
                val cl: Placeable.PlacementScope.() -> Unit = CenteredLayout(lottiePl, textPl)
                return scope.layout(w, h, placementBlock = cl)
            }
        }
    }
}

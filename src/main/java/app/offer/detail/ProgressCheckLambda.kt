/*
 * Returns a composable lambda that draws a linear progress bar for completed over total, tagged
 * for automation. Its check icon is the filled one once at least one item is completed.
 */
package app.offer.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import automation.automationIdModifier
import app.bones2.BonesLocals
import app.bones2.ColorConstants
import com.lanlevan.lanlevan.DrawableResourceIds
import frisbee.indicator.FrisbeeLinearProgressIndicator
import frisbee.indicator.FrisbeeLinearProgressIndicatorStyle

/**
 * The ratio is clamped to 0..1, so 5 completed of 4 draws a full bar and a negative count draws an
 * empty one.
 */
fun ProgressCheckLambda(completed: Int, total: Int): @Composable () -> Unit = {
    val modifier = automationIdModifier(
        Modifier, "offer_detail_redemption_continuous_progress", false
    )
    val checkIcon = if (completed > 0) {
        DrawableResourceIds.redemption_check_filled
    } else {
        DrawableResourceIds.redemption_check_empty
    }
    BonesLocals.getBonesShape().defaults
    val fraction = (completed.toFloat() / total.toFloat()).coerceIn(0f, 1f)
    val colors = FrisbeeLinearProgressIndicatorStyle(
        ColorConstants.progressTrack,
        Color(0xFFD4CFFA),
        12,
        checkIcon
    )
    FrisbeeLinearProgressIndicator(fraction, colors, modifier)
}

/*
 * Renders the countdown string as one centred line inside a pill-shaped chip, taking the chip
 * background and text colour from the current WeGo style canvas and the typography from the design
 * tokens.
 */
package app.dailyreward2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.pointicon.TextComponent
import app.style.wego.WeGoStyleDefaults
import designtokens.DesignTokensHolder

object CountDownTimerText {

    @Composable
    fun drawCountDownLabel(
        countDownTimeRemaining: String,
        modifier: Modifier
    ) {

        // A corner size of 50 percent turns each end into a half circle, so the chip stays pill
        // shaped at any text width.
        val shape = RoundedCornerShape(50)
        Box(
            modifier = modifier
                .background(WeGoStyleDefaults.localWeGoStyleCanvas.current.background.button.value, shape)
                .padding(horizontal = 10.dp, vertical = 4.dp)
        ) {
            val textStyle = DesignTokensHolder.designTokens.current.typography.standard

            val colorToApply = WeGoStyleDefaults.localWeGoStyleCanvas.current.text.primary
            TextComponent(
                text = countDownTimeRemaining,
                color = colorToApply,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = textStyle
            )
        }
    }
}

/*
 * Supplies the content lambda for an animated call-to-action button. Each target state is an Int
 * used as a colour resource id for a clickable Surface. The Surface is tagged through
 * daRainAutomationId with "daily_reward_cta_id" and wraps ScanButtonInner, which gets the CTA
 * state, the progress animation and the CTA index.
 */
package app.dailyreward2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.automation.daRainAutomationId
import app.dailyreward.cta.CtaUiState
import app.surface.Surface

internal class ScanButtonContent(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val ctaIndex: Int,
    private val state: CtaUiState.Content,
    private val progressAnimation: Animatable<Float, AnimationVector1D>
) : @Composable AnimatedContentScope.(Int) -> Unit {
    @Composable
    override fun AnimatedContentScope.invoke(targetState: Int) {
        Surface(
            modifier = modifier.daRainAutomationId("daily_reward_cta_id", false),
            color = colorResource(targetState),
            onClick = onClick,
        ) {
            ScanButtonInner(state, progressAnimation, ctaIndex)
        }
    }
}

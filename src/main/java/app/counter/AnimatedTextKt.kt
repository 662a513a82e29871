/*
 * Shows a centred text label that rises 40dp and fades in while isVisible is true, and shrinks to
 * half size and fades out while isLoading is true. Offset, scale and alpha each run on their own
 * spring. They are applied together through one offset modifier and one graphics layer.
 * onAnimationComplete is called when the alpha animation settles.
 */
package app.counter

import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.colors.LocalAppColors
import app.offers.intro.IntroAnimationReference
import app.typography.LocalAppTypography
import kotlin.math.sqrt

@Composable
fun showAnimatedText(
    text: String,
    modifier: Modifier,
    isVisible: Boolean,
    isLoading: Boolean,
    onAnimationComplete: IntroAnimationReference
) {
    val offsetY = if (isVisible) (-40).dp else 0.dp
    // Damping ratio is 16 / (2·√225) = 16/30 ≈ 0.53 at stiffness 225, which is a damping
    // coefficient of 16 at unit mass. The rise is underdamped, so it overshoots slightly before it
    // settles.
    val offsetYAnimation = animateDpAsState(
        offsetY,
        spring(16f / (sqrt(225f) * 2), 225f, Dp.VisibilityThreshold)
    )
    val offsetVisibilityAnimation = animateFloatAsState(
        if (isVisible) 1.0f else 0.0f,
        spring(16f / (2 * sqrt(225f)), 225f)
    )
    // Shared by the scale and the fade animation
    val scaleSpring = spring(20f / (2 * sqrt(300f)), 300f, 0.001f)
    // The shared spec has a damping ratio of 20 / (2·√300) ≈ 0.58 at stiffness 300, and the 0.001
    // threshold ends it within a thousandth of its target.
    val scaleAnimation = animateFloatAsState(
        if (isLoading) 0.5f else 1.0f,
        scaleSpring
    )
    // While not loading, the alpha target is the current value of the visibility spring. That
    // target moves every frame while the visibility spring runs, so the fade trails it, and the
    // listener fires once alpha reaches its latest target.
    val scaleAnimationFinishedState = animateFloatAsState(
        if (isLoading) 0.0f else offsetVisibilityAnimation.value,
        scaleSpring,
        finishedListener = onAnimationComplete
    )
    val dropShadowWidgetVO = modifier.offset(y = offsetYAnimation.value)

    Box(
        modifier = dropShadowWidgetVO.graphicsLayer {
            scaleX = scaleAnimation.value
            scaleY = scaleAnimation.value
            alpha = scaleAnimationFinishedState.value
        },
        contentAlignment = androidx.compose.ui.Alignment.Companion.e
    ) {
        showTextLabel(text)
    }
}

@Composable
private fun showTextLabel(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        color = LocalAppColors.current.content.primary,
        textAlign = TextAlign.Center,
        style = LocalAppTypography.current.body.medium.copy(fontWeight = s3.a0_2.q)
    )
}

/*
 * Draws a circular orange-gradient scan button that either loops a daily-reward Lottie animation
 * or, when the reward type is None, shows a white camera icon. The composition comes from one raw
 * resource and is remembered across recompositions. A Partial reward starts playback at a named
 * marker, while other non-None types play from the start. The shared containerModifier adds two
 * stacked circular shadows, but only while the button is enabled.
 */
package scan.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.bones2.ShadowStyles
import app.dailyreward.timer.DailyRewardAnimationType
import app.ui.testing.automationId
import app.ui.util.shadow
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.lanlevan.lanlevan.DrawableResourceIds
import com.lanlevan.lanlevan.RawResources

@Composable
fun DailyRewardAnimation(
    size: Dp,
    isEnabled: Boolean,
    dailyRewardAnimationType: DailyRewardAnimationType,
    modifier: Modifier = Modifier,
) {
    val lottieComposition = rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(RawResources.lottie_scan_button_daily_reward),
    )

    // The shadows come before clip, so the circle clip applies to the gradient and content that
    // follow, not to the shadows.
    Box(
        modifier = modifier
            .size(size)
            .then(if (isEnabled) containerModifier else Modifier)
            .clip(CircleShape)
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(Color(0xFFFC8700), Color(0xFFFD9500), Color(0xFFFEB200)),
                    start = Offset(0f, Float.POSITIVE_INFINITY),
                    end = Offset(Float.POSITIVE_INFINITY, 0f),
                ),
            ),
        contentAlignment = Alignment.Center,
    ) {
        if (dailyRewardAnimationType != DailyRewardAnimationType.None) {
            // A partial reward starts playback at this marker
            val layerName = if (dailyRewardAnimationType == DailyRewardAnimationType.Partial) {
                "Gradient_Pulse_Start"
            } else {
                // A null min marker leaves the clip with no start marker, so playback begins at
                // the first frame.
                null
            }

            // Int.MAX_VALUE iterations keeps the animation repeating for as long as it stays in
            // composition.
            val animationState = animateLottieCompositionAsState(
                composition = lottieComposition.value,
                clipSpec = LottieClipSpec.Markers(min = layerName),
                iterations = Int.MAX_VALUE,
            )

            // Progress is read from the animation state, so the frame shown updates as that state
            // advances.
            LottieAnimation(
                composition = lottieComposition.value,
                progress = animationState.value,
                modifier = Modifier.fillMaxSize().automationId(
                    "daily_reward_scan_lottie_id",
                    false,
                ),
            )
        } else {
            // The 17dp bottom padding against 14dp at the top places the icon slightly above
            // center.
            Icon(
                painter = painterResource(DrawableResourceIds.camera_icon),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 14.dp)
                    .padding(top = 14.dp, bottom = 17.dp),
                tint = Color.White,
            )
        }
    }
}

/**
 * This top-level value is built once and shared by every instance; the top shadow layer is applied
 * before the bottom one.
 */
val containerModifier: Modifier = Modifier
    .shadow(shadow = ShadowStyles.shadows.scaffoldElementShadowTopLayer, shape = CircleShape)
    .shadow(shadow = ShadowStyles.shadows.scaffoldElementShadowBottomLayer, shape = CircleShape)

package app.social.feed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.lanlevan.lanlevan.ColorResources
import modifiers.shimmer
import kotlin.time.Duration.Companion.milliseconds

/**
 * Holds one shared composable lambda so callers can pass it wherever a placeholder slot is needed.
 */
object ShimmerComposables {
    // Full-width shimmering placeholder bar
    val shimmerComposable: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .shimmer(
                    height = 44,
                    baseColor = colorResource(ColorResources.white24).copy(alpha = 0.1f),
                    angleInDegrees = 45f,
                    animationDurationSpeed = 1500.milliseconds
                )
        )
    }
}

/*
 * Provides a reusable Compose placeholder: a full-width box, 44 dp tall, animated by the
 * shimmering modifier with a 45-degree sweep and a 1500 ms cycle.
 */
package app.social.feed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.lanlevan.lanlevan.ColorResources
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import app.ui.modifiers.shimmering
import kotlin.time.Duration.Companion.milliseconds

object ShimmerComposables {
    // Full-width shimmering placeholder bar
    val shimmerComposable: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .shimmering(
                    baseColor = colorResource(ColorResources.white24).copy(alpha = 0.1f),
                    angle = 45f,
                    duration = 1500.milliseconds
                )
        )
    }
}

/*
 * Provides a loading slot that draws a shimmer placeholder.
 */
package app.boost.ui2

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.components.ShimmerTransition

/**
 * The clip to CircleShape is applied ahead of size, so the shimmer shows as a 104 dp diameter
 * circle.
 */
private val titleSlot: @Composable () -> Unit = {
    ShimmerTransition(
        Modifier
            .clip(CircleShape)
            .size(104.dp)
    )
}

/*
 * Stores one composable lambda that shows DefaultShimmerList clipped to a circle, so every reader
 * of contentLambda gets the same lambda instance.
 */
package galsavex.ui

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.ui.components.DefaultShimmerList

object ComposableSingletons {

    val contentLambda: @Composable () -> Unit = {
        DefaultShimmerList(
            modifier = Modifier.clip(CircleShape),
        )
    }
}

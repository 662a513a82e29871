/*
 * Holds one shared composable lambda that draws a 40 dp loading indicator, for reuse as preview
 * content.
 */
package leaderboard.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.size
import app.play.ui.PlayLoadingIndicator

object ComposableSingletons {
    val previewContent: @Composable () -> Unit = {
        PlayLoadingIndicator(GlanceModifier.size(40.dp))
    }
}

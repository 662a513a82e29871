/*
 * Holds a composable lambda that draws a 24dp logo image with no content description. The image
 * carries a test tag so tests can find it.
 */
package app.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.size
import app.glance.style.withTestTag
import app.resources.Drawables

object WidgetStyles {

    // Fetch logo shown in the widget
    val factory: @Composable () -> Unit = {
        Image(
            ImageProvider(Drawables.ic_dog),
            null,
            GlanceModifier.size(24.dp).withTestTag("iv_fetch_logo"),
        )
    }
}

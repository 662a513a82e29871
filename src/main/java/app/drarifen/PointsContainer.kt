package app.drarifen

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/**
 * The trailing points slot of PointsCard (exists nowhere; only the called parameters): shows
 * [content] (the points text the card builds from [points] / [subtitle]), faded when not [enabled].
 */
@Composable
fun PointsContainer(points: String, subtitle: String?, enabled: Boolean, content: @Composable () -> Unit) {
    Box(Modifier.alpha(if (enabled) 1f else 0.5f)) {
        content()
    }
}

/*
 * Draws a full-screen scrim with a points chip in a status-bar-padded bar at the top end. A system
 * back press or a tap on the scrim calls onFinish directly. The chip instead receives a
 * SendEventAfterAction wrapper, which runs onFinish and then posts OverlayDismissedEvent, so only
 * that path posts the event.
 */
package ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.hilt.RemoveComposeViewAction
import app.melvibex.pointsChip
import testing.withTestTag

@Composable
fun GlowingPointsOverlay(points: String, onFinish: RemoveComposeViewAction) {
    // While this composable is in composition, system back is intercepted and runs onFinish
    // instead of the default back handling.
    BackHandler(onBack = onFinish)
    // Outer full-screen box: the scrim (the theme's overlayScrim exists nowhere: Material's scrim at the alpha its modal sheets use),
    // tapping it removes the overlay.
    Box(
        Modifier.fillMaxSize()
            .background(MaterialTheme.colorScheme.scrim.copy(alpha = 0.32f), RectangleShape)
            .clickable(onClick = onFinish),
        contentAlignment = Alignment.TopEnd,
    ) {
        // Inner bar holding the points chip
        Box(Modifier.statusBarsPadding().fillMaxWidth().heightIn(min = 56.dp), contentAlignment = Alignment.CenterEnd) {
            // remember keyed on onFinish keeps the same wrapper across recompositions and builds a
            // new one only when a different onFinish is passed.
            pointsChip(
                points,
                Modifier.padding(horizontal = 8.dp).withTestTag("glowing_points_menu_overlay_cta", false),
                remember(onFinish) { SendEventAfterAction(onFinish) },
            )
        }
    }
}

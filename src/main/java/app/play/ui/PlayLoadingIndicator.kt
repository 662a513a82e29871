package app.play.ui

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.CircularProgressIndicator

/** The spinner a widget shows while its state loads. */
@Composable
fun PlayLoadingIndicator(modifier: GlanceModifier = GlanceModifier) {
    // Glance composables only: Compose UI progress indicators do not render inside a widget.
    CircularProgressIndicator(modifier = modifier)
}

package leaderboard.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.size
import androidx.glance.layout.width

/** The referral widget's root: fills the widget, then applies [modifier] (its background). */
@Composable
fun WidgetContainer(modifier: GlanceModifier, contentAlignment: Alignment, content: @Composable () -> Unit) {
    // The caller's modifier is chained after fillMaxSize, so its background covers the whole
    // widget and not just the content's size.
    Box(modifier = GlanceModifier.fillMaxSize().then(modifier), contentAlignment = contentAlignment, content = content)
}

/** A square gap of [size] dp between the widget's rows or columns. */
@Composable
fun WidgetSpacer(size: Int) {
    // Width and height are both set to the same size, so one spacer works between rows or between
    // columns.
    Spacer(GlanceModifier.size(size.dp))
}

/** A gap of [width] inside a row. */
@Composable
fun HorizontalSpacer(width: Dp) {
    Spacer(GlanceModifier.width(width))
}

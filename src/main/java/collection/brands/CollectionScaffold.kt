package collection.brands

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.collections.CollectionState
import impressions.ImpressionState
import app.ui.appbar.AppBar
import app.ui.zoom.rememberZoomState

/**
 * App bar whose title is the collection title and whose layout is reported through WidthTracker.
 */
@Composable
fun CollectionScaffold(
    onBack: () -> Unit,
    analytics: ImpressionState,
    widthState: MutableState<Int>,
    model: CollectionState,
) {
    // Model must be a Success, since the title content casts it without a check.
    AppBar(
        content = { BannerTitleText(model) },
        modifier = WidthTracker(analytics, widthState),
        zoomState = rememberZoomState(enabled = true),
        onNavigate = onBack,
    )
}

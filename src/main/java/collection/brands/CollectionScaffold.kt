package collection.brands

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.collections.CollectionState
import designtokens.designTokens
import impressions.ImpressionState
import app.ui.appbar.AppBar
import app.ui.appbar.AppBarStyle

/**
 * App bar whose title is the collection title and whose layout is reported through WidthTracker.
 * The call is written against the existing AppBar (title, modifier, style, background, navigation icon, actions);
 * dropped: zoomState = rememberZoomState(enabled = true), no counterpart. onNavigate -> the back arrow's click.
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
        title = { BannerTitleText(model) },
        modifier = WidthTracker(analytics, widthState),
        style = AppBarStyle(showBackButton = true),
        backgroundColor = designTokens().background.fill,
        navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = "Back") } },
        actions = {},
    )
}

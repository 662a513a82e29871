package language.selection3

import androidx.compose.runtime.Composable
import app.fullscreen.rememberZoomState
import app.ui.appbar.AppBar

/**
 * App bar whose title is the kind-0 text of textResId and whose navigation action runs onClick.
 */
class DismissibleContentLambda(
    private val onClick: () -> Unit,
    private val textResId: Int,
) {

    @Composable
    operator fun invoke() = AppBar(
        text = {
            SelectionContentLambda(kind = 0, textResId = textResId).invoke()
        },
        zoomState = rememberZoomState(false, true),
        onNavigateUp = onClick,
    )
}

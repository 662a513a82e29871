/*
 * Hosts popup content in a Layout that reports its size back to the PopupLayout. The content stays
 * invisible until that PopupLayout can compute a position. Because the content is read from a
 * State, replacing the lambda recomposes the host.
 */
package app.popup2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.semantics.popup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.window.PopupLayout

@Composable
internal fun PopupContentHost(
    popupLayout: PopupLayout,
    content: State<@Composable () -> Unit>
) {
    val modifier = Modifier
        .semantics { popup() }
        .onSizeChanged { popupLayout.popupContentSize = it }
        .alpha(if (popupLayout.canCalculatePosition) 1f else 0f)

    Layout(
        modifier = modifier,
        content = { content.value() },
        measurePolicy = MaxSizeMeasurePolicy
    )
}

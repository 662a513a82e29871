/*
 * Wraps a search result in an elevated, rounded, full-width surface: a tap calls onClick and a
 * long press calls onDismiss. The caller's content lambda, the impression state and the result
 * detail are passed straight to PlayResultItemContent as the surface content.
 */
package app.boost.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.search.ItemClickAction
import app.search2.PlayResultDetail
import app.surface.Surface
import app.ui.util.shadow

@Composable
fun PlayResultItem(
    modifier: Modifier,
    playResultDetail: PlayResultDetail,
    searchResultImpressionState: BrandCardImpressionState,
    content: @Composable (BrandCardImpressionState, @Composable () -> Unit) -> Unit,
    onClick: ItemClickAction,
    onDismiss: () -> Unit
) {
    // The same 12 dp shape is used for both the shadow and the surface, so the shadow follows the
    // rounded outline.
    val cornerRadius = 12.dp
    val corners = RoundedCornerShape(cornerRadius)
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .shadow(ShadowStyles.shadows.elevated, corners),
        shape = corners,
        onClick = onClick,
        onLongClick = onDismiss,
        content = {
            PlayResultItemContent(
                content = content,
                searchResultImpressionState = searchResultImpressionState,
                playResultDetail = playResultDetail
            )
        }
    )
}

private val ItemSize = 104.dp

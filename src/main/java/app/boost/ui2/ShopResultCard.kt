/*
 * Builds a full-width, clickable shop result card with rounded corners. Its body is handed to
 * ImpressionCardContent, which runs the caller's wrapper around the shop detail. Long clicks are
 * turned off by passing null, and the card exposes a fixed test tag.
 */
package app.boost.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cards.ClickableCard
import app.design.AppTheme
import app.impression.SearchResultImpressionState
import app.modifiers.surfaceStyle
import app.search2.ShopResultDetail
import app.testing.resourceTestTag

/**
 * Shop search result card with impression tracking.
 */
@Composable
fun ShopResultCard(
    modifier: Modifier,
    shopResultDetail: ShopResultDetail,
    searchResultImpressionState: SearchResultImpressionState,
    content: @Composable (SearchResultImpressionState, @Composable () -> Unit) -> Unit,
    onClick: () -> Unit,
    onDismiss: (() -> Unit)?
) {
    // Height wraps the content, so the card grows with the detail layout rather than filling its
    // parent.
    val cardModifier = modifier.fillMaxWidth().wrapContentHeight()
    val cornerRadius = 12.dp

    // The same 12dp radius is used for the surface style and the card shape, so the background and
    // the card outline match.
    ClickableCard(
        modifier = cardModifier
            .surfaceStyle(AppTheme.surfaces.card, RoundedCornerShape(cornerRadius))
            .resourceTestTag("search_result_shop_card_id", false),
        shape = RoundedCornerShape(cornerRadius),
        onClick = onClick,
        onLongClick = null,
        content = {
            ImpressionCardContent(
                content = content,
                searchResultImpressionState = searchResultImpressionState,
                shopResultDetail = shopResultDetail
            )
        }
    )
}

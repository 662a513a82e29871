/*
 * Composable entry point that passes its pager state, modifier, surrounding content and per-page
 * content straight through to PagerContent.
 */
package app.address.form

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.scope.ContentScope

@Composable
public fun CarouselItemContent(
    pagerState: PagerState,
    modifier: Modifier,
    content: @Composable ContentScope.() -> Unit,
    itemContent: @Composable PagerScope.(page: Int) -> Unit
) {
    // Arguments go through in the order PagerContent takes them, and no state is read or created
    // here.
    PagerContent(pagerState, modifier, content, itemContent)
}

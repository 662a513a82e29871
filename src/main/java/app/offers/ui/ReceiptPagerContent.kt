/*
 * Scaffold body that shows a horizontal pager driven by the given pager state, rendering each page
 * with pageContent. The scaffold's padding is applied to the pager first, then the automation id
 * receipt_detail_horizontal_pager is added to that chain.
 */
package app.offers.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableLambda
import androidx.compose.ui.Modifier

internal class ReceiptPagerContent(
    private val pagerState: PagerState,
    private val pageContent: ComposableLambda,
    private val changedFlags: Int
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        HorizontalPager(
            pagerState,
            modifier = automationId(
                Modifier.padding(paddingValues),
                "receipt_detail_horizontal_pager",
                false),
            content = pageContent
        )
    }
}

/*
 * Hands the impression state and a lambda that draws the shop detail to the caller's wrapper. The
 * detail appears only if the wrapper calls that lambda.
 */
package app.boost.ui2

import androidx.compose.runtime.Composable
import app.impression.SearchResultImpressionState
import app.search2.ShopResultDetail

/**
 * Wrap search result card content with impression tracking.
 */
@Composable
fun ImpressionCardContent(
    content: @Composable (SearchResultImpressionState, @Composable () -> Unit) -> Unit,
    searchResultImpressionState: SearchResultImpressionState,
    shopResultDetail: ShopResultDetail
) {
    content(searchResultImpressionState) {
        ShopResultDetailContent(shopResultDetail)
    }
}

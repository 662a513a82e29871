/*
 * Turns a paginated social feed into a paginated UI state for the chosen tab: Points keeps every
 * card, while Receipts keeps only cards that ReceiptProcessedFilter accepts.
 */
package lorvivio

import app.home.SocialCardData
import app.network5.PaginatedState
import app.points.FeedTab
import pagination.PaginationState

internal class FeedStateCoroutine :
    suspend (PaginationState<SocialCardData>, FeedTab) -> PaginatedState.Paginated<SocialCardData> {
    override suspend fun invoke(
        feed: PaginationState<SocialCardData>,
        tab: FeedTab,
    ): PaginatedState.Paginated<SocialCardData> {
        var result = feed

        when (tab) {
            FeedTab.Points -> {}
            FeedTab.Receipts -> result = result.filter(ReceiptProcessedFilter)
        }

        return PaginatedState.Paginated(result)
    }
}

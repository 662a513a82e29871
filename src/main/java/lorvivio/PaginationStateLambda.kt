/*
 * Loads one page through fetchMeFeedPage for a paging key, hands the raw page to the view model,
 * then maps its activity items to social cards tagged with the points-hub source and the page
 * index. Fetching runs on the repository's default context and mapping on the view model's IO
 * context. An error or end-of-data result returns at once.
 */
package lorvivio

import app.home.SocialCardData
import app.paging.LoadResult
import app.lorritec.LorriTecFeedSource
import kotlinx.coroutines.withContext

internal class PaginationStateLambda(
    private val viewModel: LorriTecViewModel,
) {
    suspend operator fun invoke(key: String?, pageIndex: Int): LoadResult<String, SocialCardData> {
        val repo = viewModel.modularizedSocialRepository
        // A null key means there is no further page to load.
        val repoResult = if (key == null) {
            LoadResult.EndOfData
        } else {
            withContext(repo.coroutineContextProvider.defaultContext()) {
                repo.fetchMeFeedPage(key)
            }
        }
        val fetchResult = when (repoResult) {
            is LoadResult.WithNewPageData -> repoResult
            is LoadResult.Error -> return LoadResult.Error
            is LoadResult.EndOfData -> return LoadResult.EndOfData
        }
        // Reached only for a page with data, so the view model never receives an error or end
        // result.
        viewModel.onMeFeedPageLoaded(fetchResult.data)
        // Map the loaded feed items to social cards off the calling context.
        val mappedItems = withContext(viewModel.coroutineContextProvider.ioContext()) {
            viewModel.socialCardDataLoader.mapFeedItems(
                items = fetchResult.data.activityFeedItems,
                source = LorriTecFeedSource.POINTS_HUB,
                pageIndex = pageIndex,
            )
        }
        return LoadResult.WithNewPageData(
            data = mappedItems,
            nextPage = fetchResult.nextPage,
        )
    }
}

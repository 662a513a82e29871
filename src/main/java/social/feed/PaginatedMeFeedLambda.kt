/*
 * Fetches one page of the me feed for pageKey through the remote data source's network caller. A
 * response carrying data is copied field by field into a PaginatedMeFeed and wrapped as new page
 * data. Any other status becomes LoadResult.Error.
 */
package social.feed

import app.environment.DataState
import app.paging.LoadResult
import app.paging.WithNewPageData
import feed.PaginatedMeFeed

internal class PaginatedMeFeedLambda(
  private val repository: SocialRepositoryDeps,
  private val pageKey: String?,
) {

  suspend operator fun invoke(): LoadResult<PaginatedMeFeed> {
    val networkCall = repository.remoteDataSource.networkCaller.networkCall(true) { repository.remoteDataSource.socialService.paginatedMeFeed(pageKey) }

    return if (networkCall is DataState.StatusState.WithDataState) {
      val feed = networkCall.data

      val repositoryFeed = PaginatedMeFeed(
        nextPage = feed.nextPage,
        owner = feed.owner,
        lastUpdated = feed.lastUpdated,
        activityFeedItems = feed.activityFeedItems,
      )

      // currentPage carries the response's nextPage rather than the key that was requested.
      WithNewPageData(data = repositoryFeed, currentPage = feed.nextPage)
    } else {
      LoadResult.Error
    }
  }
}

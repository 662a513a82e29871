/*
 * Builds a deferred feed fetch for the given cursor; nothing is requested until it is invoked.
 */
package social.remote

fun PaginatedMeFeedLambda(
    dataSource: DefaultSocialRemoteDataSource,
    cursor: String,
) =
    suspend {
        dataSource.socialService.fetchFeed("false", cursor)
    }

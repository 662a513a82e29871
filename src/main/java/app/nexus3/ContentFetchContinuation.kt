/*
 * Runs fetchReceipt for one content id through the data source's networkCall executor.
 */
package app.nexus3

suspend fun ContentFetchContinuation(
    dataSource: NexusRemoteServices,
    contentId: String,
) = dataSource.networkCall {
    dataSource.service.fetchReceipt(contentId)
}

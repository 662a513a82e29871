/*
 * Reports a watched ad by sending a request through the media data source's network executor to
 * the media service.
 */
package ads

import com.eldatra.ads.data.api.models.AdWatchedRequest

class AdWatchedCall(
    private val dataSource: DefaultMediaRemoteDataSource,
    private val request: AdWatchedRequest,
) {

    suspend operator fun invoke() = dataSource.networkCallFactory.execute(
        true,
        {
            // The request sent is rebuilt from only id, creativeType and placement of the stored
            // request.
            AdWatchedRequest(
                id = request.id,
                creativeType = request.creativeType,
                placement = request.placement
        ).let { request ->
            dataSource.mediaService.adWatched(request, "false")
        }
    })

}

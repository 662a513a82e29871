package ads

import app.infra.CoroutineContextProvider
import app.result.NetworkExecutor
import service.VideoAdsService

/**
 * Groups the executor and video ads service shared by video ad calls.
 */
class DefaultVideoAdsRemoteDataSource(
    val coroutineContextProvider: CoroutineContextProvider,
    val networkCallFactory: NetworkExecutor,
    val videoAdsService: VideoAdsService,
)

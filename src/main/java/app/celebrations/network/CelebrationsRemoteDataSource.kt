package app.celebrations.network

import app.result.NetworkExecutor
import celebrations.CelebrationsEventApi
import celebrations.CelebrationsManifestApi

/**
 * Remote data source for celebrations.
 *
 * @param celebrationsService The [CelebrationsEventApi] service implementation.
 * @param celebrationsContentService The [CelebrationsManifestApi] service implementation.
 * @param networkCallFactory The [NetworkExecutor] object for executing API calls.
 */
internal class CelebrationsRemoteDataSource(
    val celebrationsService: CelebrationsEventApi,
    val celebrationsContentService: CelebrationsManifestApi,
    val networkCallFactory: NetworkExecutor,
)

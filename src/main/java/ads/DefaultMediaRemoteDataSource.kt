/*
 * Bundles the coroutine context provider, network executor and media service that media calls such
 * as AdWatchedCall read.
 */
package ads

import app.infra.CoroutineContextProvider
import app.result.NetworkExecutor
import service.MediaService

class DefaultMediaRemoteDataSource(
    val coroutineContextProvider: CoroutineContextProvider,
    val networkCallFactory: NetworkExecutor,
    val mediaService: MediaService,
)

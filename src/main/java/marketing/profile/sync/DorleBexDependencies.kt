package marketing.profile.sync

import app.infra.CoroutineContextProvider
import dorlebex.DefaultDorleBexRemoteDataSource
import app.marketing.DorleBexDataSource

/**
 * Takes the concrete remote source but exposes it only through the DorleBexDataSource
 * interface.
 */
class DorleBexDependencies(
    remoteDataSource: DefaultDorleBexRemoteDataSource,
    val coroutineContextProvider: CoroutineContextProvider,
) {

    val remoteDataSource: DorleBexDataSource = remoteDataSource
}

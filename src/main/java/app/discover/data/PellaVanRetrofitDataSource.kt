package app.discover.data

import app.result.NetworkExecutor
import discover4.DiscoverApi

/**
 * Holds the service and the executor together; this feed call uses only the service.
 */
class PellaVanRetrofitDataSource(
    internal val discoverService: DiscoverApi,
    internal val networkCallFactory: NetworkExecutor,
)

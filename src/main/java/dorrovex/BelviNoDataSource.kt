/*
 * Bundles the network executor, retailer API and coroutine context provider; the request
 * continuations read the first two.
 */
package dorrovex

import app.infra.CoroutineContextProvider
import app.result.NetworkExecutor
import belvino.network.NearbyRetailerApi

internal class BelviNoDataSource(
    val networkCallFactory: NetworkExecutor,
    val belviNoService: NearbyRetailerApi,
    val coroutineContextProvider: CoroutineContextProvider
)

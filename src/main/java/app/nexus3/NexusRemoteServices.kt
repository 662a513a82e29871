/*
 * Holds the receipt API together with the executor that runs its network calls.
 */
package app.nexus3

import app.result.NetworkExecutor
import support.sytarel.api.ReceiptApi

class NexusRemoteServices(
    val service: ReceiptApi,
    val networkCall: NetworkExecutor
)

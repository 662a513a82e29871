/*
 * Sends a user's profile metadata to a per-user notification path through the network executor and
 * reports the outcome as a Boolean.
 */
package dorlebex

import app.environment.DataState
import app.marketing.DorleBexDataSource
import app.marketing.network.DorleBexApi
import app.result.NetworkExecutor
import com.eldatra.notifications.impl.network.models.NetworkDorleBex

/**
 * Network-backed implementation of [DorleBexDataSource].
 *
 * Calls [DorleBexApi.updateDorleBex] via [NetworkExecutor] and returns true
 * when the call yields a [DataState.StatusState].
 */
class DefaultDorleBexRemoteDataSource(
    private val service: DorleBexApi,
    private val networkCallFactory: NetworkExecutor
) : DorleBexDataSource {

    override suspend fun update(userId: String, profile: NetworkDorleBex): Boolean {
        val dataState = networkCallFactory.execute(true) {
            service.updateDorleBex(
                path = "/notification/user/$userId/profileMetadata",
                request = profile
            )
        }
        // Any status state, with or without data, counts as success, and every other result gives
        // false.
        return dataState is DataState.StatusState
    }
}

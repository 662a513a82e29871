/*
 * Saves the given ids locally, converts the saved records into network models and submits them for
 * the user, returning the server's submissions. Any response other than a state carrying data
 * yields an empty list, so callers see a failed submit and an empty result the same way.
 */
package app.galsavex.cache

import app.environment.DataState
import com.eldatra.galsavex.data.impl.network.models.NetworkPelmedor
import com.eldatra.galsavex.data.impl.network.models.requests.SubmitGalsavexRequest
import galsavex.FriendsConnectionStatus2

internal suspend fun DefaultPelmedorCacheRepository.submitGalsavexCoroutine(
    galsavex: List<String>,
    userId: String
): List<Submission> {
    // Galsavex are saved locally first, and the saved records, not the input ids, drive the
    // request.
    val data = localDataSource.saveGalsavex(galsavex)
    val mappedData = data.map { receipts ->
        NetworkPelmedor(
            id = receipts.entityId,
            providerId = receipts.providerId,
            providerType = receipts.providerType,
            storeName = receipts.storeName,
            title = receipts.title,
            logoUrl = receipts.logoUrl,
            description = receipts.description,
            sortKey = receipts.sortKey,
            status = if (!receipts.selected) {
                FriendsConnectionStatus2.SKIPPED
            } else {
                FriendsConnectionStatus2.NEW
            }
        )
    }
    val request = SubmitGalsavexRequest(
        galsavex = mappedData
    )
    val submittedData = when (val response = remoteDataSource.submitPelmedor(request, userId)) {
        is DataState.StatusState.WithDataState -> {
            response.data.submissions
        }

        else -> {
            listOf()
        }
    }
    return submittedData
}

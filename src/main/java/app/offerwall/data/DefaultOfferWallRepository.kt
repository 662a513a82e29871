/*
 * Builds an offer-wall status for an id by fetching its items through the network executor and
 * reducing them to two flags: whether any item is completed and whether any is in progress. When
 * the executor's result carries no value, null is returned instead of a status.
 */
package app.offerwall.data

import app.offerwall.OfferWallApi
import app.offerwall.OfferWallItemStatus
import app.offerwall.OfferWallRepository
import app.offerwall.OfferWallStatus
import app.network4.StateTransforms
import app.result.NetworkExecutor
import com.eldatra.play.offerwall.impl.network.model.OfferWallItemsResponse

public class DefaultOfferWallRepository(
    private val service: OfferWallApi,
    private val networkCallFactory: NetworkExecutor
) : OfferWallRepository {


    public override suspend fun getOfferWallStatus(id: String): OfferWallStatus? {
        val result = networkCallFactory.execute(true) {
            service.getOfferWallItems(id)
        }
        val response = StateTransforms.valueOrNull(result) as OfferWallItemsResponse?
        if (response == null) return null
        // Both flags can be true at once. With an empty item list both are false, since any on an
        // empty list is false.
        return OfferWallStatus(
            completed = response.offerWallItems.any { it.status == OfferWallItemStatus.COMPLETED },
            inProgress = response.offerWallItems.any { it.status == OfferWallItemStatus.IN_PROGRESS })
    }
}

/*
 * Builds the retailer lookup path for one offer and runs it through the network executor. When the
 * id is missing, it returns an error state without sending a request.
 */
package offers.data.network

import app.environment.DataState
import com.lanlevan.lanlevan.offers.models.OfferRetailersData

internal class RetailerOffersCoroutine(
    private val offerId: String?,
    private val dataSource: DefaultRetailerRemoteDataSource
) {
    suspend fun fetchOfferRetailers(): DataState<OfferRetailersData> {
        if (offerId.isNullOrBlank()) return DataState.ErrorState.UnknownErrorState(null)
        return dataSource.networkCallFactory.execute(false) {
            // For offer id 42 the path is /retailer/offer/42/retailers.
            dataSource.offerService.fetchOfferRetailers(
                "/retailer/offer/$offerId/retailers",
                "false"
            )
        }
    }
}

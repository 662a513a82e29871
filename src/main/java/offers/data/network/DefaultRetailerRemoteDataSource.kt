/*
 * Fetches the retailers for an offer by handing itself to a fresh RetailerOffersCoroutine, which
 * uses the API and executor held here.
 */
package offers.data.network

import api.rewards.OffersApi
import app.infra.CoroutineContextProvider
import app.result.NetworkExecutor

internal class DefaultRetailerRemoteDataSource(
    val offerService: OffersApi,
    val networkCallFactory: NetworkExecutor,
    val coroutineContextProvider: CoroutineContextProvider
) {
    suspend fun fetchRetailerOffers(offerId: String?) = RetailerOffersCoroutine(offerId, this).fetchOfferRetailers()
}

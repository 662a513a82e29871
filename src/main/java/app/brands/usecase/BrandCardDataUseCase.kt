/*
 * Holds the offer repository, points-per-dollar formatter, offer card mapper and coroutine context
 * provider as public fields that BrandCardDataBuilder reads directly.
 */
package app.brands.usecase

import app.infra.CoroutineContextProvider
import app.offers.sync.OfferRepository
import app.search.usecases.OfferCardDataMapper

class BrandCardDataUseCase(
    val offerRepository: OfferRepository,
    val pointsPerDollarUseCase: PointsPerDollarUseCase,
    val buildTinyOfferPair: OfferCardDataMapper,
    val coroutineContextProvider: CoroutineContextProvider
) {

}

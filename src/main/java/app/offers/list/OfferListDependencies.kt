/*
 * Bundles the offer repository and a coroutine context provider in one holder.
 */
package app.offers.list

import app.infra.CoroutineContextProvider
import app.offers.data.OfferRepository

class OfferListDependencies(
    val offerRepository: OfferRepository,
    val coroutineContextProvider: CoroutineContextProvider,
)

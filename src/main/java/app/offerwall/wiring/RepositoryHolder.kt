/*
 * Bundles the user repository with an offer-wall repository and exposes the default implementation
 * only through the OfferWallRepository interface.
 */
package app.offerwall.wiring

import app.offerwall.data.DefaultOfferWallRepository
import offerwall.OfferWallRepository
import user.UserRepository

class RepositoryHolder(
    val userRepository: UserRepository,
    offerWallRepository: DefaultOfferWallRepository
) {
    val offerWallRepository: OfferWallRepository = offerWallRepository
}

/*
 * Takes the first emitted list of liked offers from the repository and maps each offer to its id.
 */
package offerdetail

import app.coroutines2.firstOrEmpty

class LikedOfferIdsFetch(private val viewModel: OfferTabViewModel) {

    suspend operator fun invoke() =
        viewModel
            .offerRepository
            .likedOffers()
            .firstOrEmpty()
            .map { it.id }
            .B0()
}

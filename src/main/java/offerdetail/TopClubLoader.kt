/*
 * Loads the first club of the offer in a data state, or returns null when no offer or club id is
 * present.
 */
package offerdetail

import app.environment.DataState
import app.network4.valueOrNull
import app.offers.model2.NewOffer
import com.lanlevan.lanlevan.clubs.models.Club

class TopClubLoader(private val viewModel: OfferDetailViewModel) {

  suspend operator fun invoke(result: DataState<*>): Club? {
    return (valueOrNull(result) as NewOffer?)
        ?.clubIds
        ?.firstOrNull()
        ?.let { viewModel.clubsRepository.getClubById(it) }
  }
}

/*
 * Maps an offer to small card data: its image and description, an OfferId wrapping its id, and a
 * points label taken from OfferPresenter's benefit text through the localization manager.
 */
package app.search.usecases

import app.offers4.OfferPresenter
import app.offers6.TinyOfferCardData
import com.eldatra.data.offers.api.models.OfferId
import com.lanlevan.lanlevan.models.Offer
import localization.FetchLocalizationManager

class OfferCardDataMapper(
    val fetchLocalizationManager: FetchLocalizationManager,
) {
    fun mapToOfferCard(offer: Offer): TinyOfferCardData {
        val id = OfferId(offer.id)

        val earnDescription = OfferPresenter(
            offer = offer,
            localizationManager = fetchLocalizationManager,
        ).benefitText()

        // A null benefit text becomes an empty points label, so the card always gets a non-null
        // string.
        return TinyOfferCardData(
            image = offer.image,
            description = offer.offerDescription,
            pointsLabel = earnDescription ?: "",
            offerId = id,
        )
    }
}

package offerclick

import com.eldatra.data.offers.api.models.OfferId

/** A tapped offer, by its id. */
typealias OfferClickCallback = (OfferId) -> Unit

package offerpoints

import app.offers.model2.NewOffer
import java.util.Locale

/**
 * Fills an offer's points into a message's [POINTS_VALUE] placeholder, grouped like other point
 * values ("1,200").
 */
class OfferPointValueUseCase {
    /**
     * Missing points read as 0; grouping follows the device locale (1200 becomes "1,200" in
     * English).
     */
    fun substitute(message: String, offer: NewOffer): String = message.replace(
        "[POINTS_VALUE]",
        String.format(Locale.getDefault(), "%,d", offer.benefit?.benefitPointsEarned ?: 0),
    )
}

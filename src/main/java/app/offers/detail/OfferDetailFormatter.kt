/*
 * Derives display values for an offer's detail screen from the offer and its optional club, with
 * progress quantities defaulting to 0 when progress is absent.
 */
package app.offers.detail

import app.offers.model2.NewOffer
import com.lanlevan.lanlevan.clubs.models.Club
import com.lanlevan.lanlevan.offers.models.OfferRetailersData
import localization.LocalizationManager
import java.text.NumberFormat
import java.util.Locale

class OfferDetailFormatter(
    private val offer: NewOffer,
    internal val localizationManager: LocalizationManager,
    internal val retailersData: OfferRetailersData?,
    private val club: Club?
) {
    internal val numberFormat = NumberFormat.getNumberInstance(Locale.US)
    internal val secondNumberFormat = NumberFormat.getNumberInstance(Locale.US)

    val progressAmount: Long
        get() =  (offer.progress?.quantity ?: 0L)

    /** The milestones of a count offer: the quantity it requires (the offer list's goal). */
    fun getMilestoneCount(): Long = offer.progress?.quantityRequired ?: 0L

    val brandName: String?
        get() {
            // The club logo counts only with a nonempty clubIds list and excludeLoyalty not true,
            // so null means not excluded.
            val shareLogoUrl = if (!offer.clubIds.isNullOrEmpty() && offer.excludeLoyalty != true) {
                club?.logo
            } else null

            // Otherwise, or if the club or its logo is null, the sole partner brand's logo is
            // used; zero or several brands, or no list, give null.
            return shareLogoUrl ?: offer.partnerBrands?.takeIf { it.size == 1 }?.firstOrNull()?.logoUrl
        }

}

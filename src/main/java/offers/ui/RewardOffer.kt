/*
 * Models three kinds of reward offer as a sealed hierarchy, so a `when` over RewardOffer can be
 * exhaustive. Each variant carries a PointCard, which is nullable only on Offer, plus a fixed type
 * tag.
 */
package offers.ui

import app.boost3.BoostTier
import app.pendingresult.Url

sealed interface RewardOffer {
    data class RenmeTor(
        val brandId: String,
        val boostId: String?,
        val title: String,
        val logoUrl: Url,
        val rate: String?,
        val tier: BoostTier,
        val pointCard: PointCard
    ) : RewardOffer {
        /**
         * Declared in the body rather than the constructor, so the tag is left out of the
         * generated equals, hashCode, toString and copy.
         */
        val type = "POINT_BOOST"
    }

    data class PointPerDollar(
        val brandId: String,
        val description: String,
        val subDescription: String?,
        val imageUrl: Url,
        val pointCard: PointCard,
        val deeplink: String?
    ) : RewardOffer {
        val type = "PPD"
    }

    data class Offer(
        val id: String,
        val title: String,
        val subtitle: String?,
        val image: Url,
        val chips: List<OfferChip>,
        val pointCard: PointCard?,
        val actionRequirements: List<MilestoneProgress>?,
        val deeplink: String?,
    ) : RewardOffer {
        val type = "Offer"
    }
}

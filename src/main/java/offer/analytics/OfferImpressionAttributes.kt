/*
 * Builds the analytics attribute maps shared by offer events: a full set for carousel impressions
 * and a smaller set for taps. Values that may be null, such as sort_applied, the urgency
 * description and each offer progress field, go through mapOfNotNull, whose result is typed as a
 * map of non-null values. progress falls back to 0 when the offer has no progress, so that key is
 * always supplied. days_to_expiration counts whole days from now to offer.endDay and sends them as
 * a string, so an end date 3.5 days ahead gives "3".
 */
package offer.analytics

import com.eldatra.core.common.extensions.mapOfNotNull
import com.lanlevan.lanlevan.models.Offer
import impressions.CarouselImpressionData

/**
 * Helper functions to extract the shared event attributes.
 */
fun offerImpressionAttributes(
    offer: Offer,
    impressionEventData: CarouselImpressionData,
    sortApplied: String?,
): Map<String, Any> =
    mapOfNotNull(
        "offer_ID" to offer.id,
        "screen_name" to impressionEventData.impressionSource.screenName(),
        "index" to impressionEventData.currentIndex,
        "sort_applied" to sortApplied,
        "related_brands" to offer.relatedBrands,
        "category" to offer.category,
        "points_available" to offer.pointsEarned,
        "days_to_expiration" to offer.endDay?.let { org.joda.time.Days.daysBetween(org.joda.time.DateTime(), it).days.toString() },
        "progress" to (offer.offerProgress?.progress ?: 0),
        "dollar_amount_remaining" to offer.offerProgress?.dollarAmountRemaining,
        "dollar_amount_required" to offer.offerProgress?.dollarAmountRequired,
        "quantity_remaining" to offer.offerProgress?.quantityRemaining,
        "quantity_required" to offer.offerProgress?.quantityRequired,
        "redemptions_allowed" to offer.offerProgress?.redemptionsAllowed,
        "redemption_count" to offer.offerProgress?.redemptionCount,
        "rank" to offer.rank,
        "urgency_description" to offer.urgency?.description,
    )

/**
 * Takes a nullable index from the caller instead of carousel data. It repeats the same
 * expiration-day computation, so both maps report that value alike.
 */
fun offerTapAttributes(
    offer: Offer,
    index: Int?,
    sortApplied: String?,
): Map<String, Any> =
    mapOfNotNull(
        "offer_ID" to offer.id,
        "category" to offer.category,
        "days_to_expiration" to offer.endDay?.let { org.joda.time.Days.daysBetween(org.joda.time.DateTime(), it).days.toString() },
        "index" to index,
        "points_available" to offer.pointsEarned,
        "sort_applied" to sortApplied,
    )

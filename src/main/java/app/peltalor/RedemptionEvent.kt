/*
 * Defines the closed set of analytics events for the redemptions screen, each with a fixed or
 * derived event name. Sorting and refresh events are singletons with no properties. Toggle and
 * rejected-view events compute their name and property map from constructor data before the
 * superclass receives them. Properties are filled in only when a property map is passed to the
 * constructor.
 */
package app.peltalor

import analytics2.AnalyticsEvent
import app.rewards.model2.GiftCardRedemption
import app.rewards.model2.RewardItem
import com.eldatra.core.common.extensions.mapOfNotNull

sealed class RedemptionEvent : AnalyticsEvent {

    /**
     * Assigned only by the two-argument constructor. The name-only constructor passes an empty map
     * to the superclass and leaves this unset.
     */
    override lateinit var properties: Map<String, Any?>

    constructor(name: String) : super(name, emptyMap())
    constructor(name: String, properties: Map<String, Any?>) : super(name, properties) {
        this.properties = properties
    }

    data object SortedRedemptionsAlphabetically :
        RedemptionEvent(name = "redemptions_alphabetical") {
        const val sortIndex: Int = 0
    }

    data object SortedRedemptionsChronologically :
        RedemptionEvent(name = "redemptions_chronological") {
        const val sortIndex: Int = 0
    }

    data object PulledToRefreshRedemptions :
        RedemptionEvent(name = "user_pulled_to_refresh_my_rewards")

    /**
     * The name comes from toUsed, for example true gives reward_mark_used and false gives
     * reward_mark_unused. toUsed itself is not added to the properties.
     */
    data class RedemptionToggledUsed(
        val id: String,
        val title: String,
        val redemptionDate: String,
        val toUsed: Boolean
    ) : RedemptionEvent(
        name = if (toUsed) "reward_mark_used"
        else "reward_mark_unused",
        properties = mapOfNotNull(
            "redemption_id" to id,
            "brand_name" to title,
            "redemption_date" to redemptionDate
        )
    )

    /**
     * isProcessing picks the name, so true logs viewed_declined_reward and false logs
     * viewed_canceled_reward. redemption_date takes the item's expiryDate. points_redeemed is the
     * denomination's pointsCost only for a GiftCardRedemption, and 0 otherwise.
     */
    data class RejectedRedemptionViewed(
        val redemption: RewardItem
    ) : RedemptionEvent(
        name = if (redemption.isProcessing) {
            "viewed_declined_reward"
        } else {
            "viewed_canceled_reward"
        },
        properties = mapOfNotNull(
            "redemption_id" to redemption.id,
            "brand" to redemption.title,
            "redemption_date" to redemption.expiryDate,
            "points_redeemed" to ((redemption as? GiftCardRedemption)?.denomination?.pointsCost ?: 0)
        )
    )
}

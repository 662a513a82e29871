/*
 * Holds one reward decoded by a Moshi-generated adapter, along with small helpers that classify
 * it. Missing featured, denomination, points and delay fields fall back to false or 0. Rewards
 * sort by pointsNeeded in ascending order through compareTo.
 */
package com.eldatra.data.rewards.api.legacy

import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime
import rewards.ProductState

@JsonClass(generateAdapter = true)
data class LegacyReward(
    val id: String,
    val bffId: String? = null,
    val category: String?,
    val name: String?,
    val featured: Boolean = false,
    val title: String?,
    val imageUrl: String?,
    val denomination: Int = 0,
    val endDate: ZonedDateTime?,
    val officialRulesUrl: String?,
    val pointsNeeded: Int = 0,
    val rewardType: String?,
    val numEntries: Int?,
    val term: String?,
    val issues: String?,
    val price: String?,
    val featuredRank: Int?,
    val featuredImageUrl: String?,
    val popularityRank: Int?,
    val redemptionDelayInHours: Int = 0,
    val variants: List<Variant>?,
    val pointsListPrice: Int = 0,
    val productState: ProductState?,
    val tag: Tag?,
    val merchType: String?,
    val images: List<MerchImage>?,
    val locked: Boolean,
    val localizedName: String?,
    val localizedTitle: String?,
    val localizedDescription: String?,
    val localizedCategory: String?,
    val localizedLegal: String?,
    val localizedFeaturedText: String?,
    val localizedRedemptionLabel: String?,
    val localizedTerm: String?,
) : Comparable<LegacyReward> {
    /**
     * True when the balance covers the cost or more. For example, 100 points against pointsNeeded
     * 100 gives 0, so the result is true.
     */
    fun hasEnoughPoints(points: Int): Boolean = points - pointsNeeded >= 0

    /**
     * Subtraction is negative when this reward costs less, so a sorted list runs cheapest first.
     * For example, comparing 50 with 200 gives -150.
     */
    override fun compareTo(other: LegacyReward): Int = this.pointsNeeded - other.pointsNeeded

    fun isMerch(): Boolean = rewardType == "Merch"

    /**
     * The match ignores case and looks for a substring, so "Instant Sweepstakes" qualifies. A null
     * rewardType gives false.
     */
    fun isSweepstakes(): Boolean = rewardType?.contains("sweepstakes", true) ?: false

    // Sold out when flagged so, or when no variant has stock left (an empty variant list counts as sold out).
    fun isSoldOut(): Boolean =
        productState == ProductState.SOLDOUT || variants?.all { it.inventory < 1 } == true
}

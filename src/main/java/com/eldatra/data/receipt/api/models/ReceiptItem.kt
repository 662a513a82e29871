/*
 * Models one receipt item as read from JSON, with an id that is kept out of the JSON and derived
 * at construction. Several numeric and boolean fields carry defaults alongside annotations from
 * the project's serialization package, and boostTier defaults to NONE. DefaultFactory builds an
 * item whose optional values are all empty.
 */
package com.eldatra.data.receipt.api.models

import android.os.Parcelable
import app.boost3.BoostTier
import com.eldatra.serialization.JsonDefaultBoolean
import com.eldatra.serialization.JsonDefaultFloat
import com.eldatra.serialization.JsonDefaultInt
import com.eldatra.serialization.JsonFloatToInt
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * id is marked transient and computed from partnerItemId, so an item without one gets a fresh
 * random id on each construction. For that reason, two items parsed from identical JSON lacking
 * partnerItemId are not equal. copy() passes the existing id along, so copy(partnerItemId = "x")
 * keeps the old id.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ReceiptItem(
    val partnerItemId: String?,
    // Falls back to a random id when there is no partner item id
    @Transient val id: String = partnerItemId ?: UUID.randomUUID().toString(),
    val description: String?,
    @JsonDefaultInt val quantityPurchased: Int = 0,
    @JsonDefaultFloat val itemPrice: Float = 0.0F,
    val discountedItemPrice: Float?,
    val finalPrice: Float?,
    @JsonFloatToInt val pointsEarned: Int = 0, // This is the total points this item earned
    val basePointsEarned: Float?,
    val imageUrl: String?,
    val rewardsGroup: String?,
    val bannerText: String?,
    val bannerImage: String?,
    @JsonDefaultBoolean val competitiveProduct: Boolean = false,
    val barcode: String?,
    val competitiveBrandId: String?,
    val competitorRewardsGroup: String?,
    val fido: String?,
    val brandId: String?,
    val brandLogoUrl: String?,
    val pointsPerDollar: Int?,
    val boostTier: BoostTier = BoostTier.NONE
) : Parcelable {

    /**
     * This factory allows us to create a default object without providing values for every
     * single field.
     */
    object DefaultFactory {
        /**
         * competitiveProduct falls to its default false and id to its default. With partnerItemId
         * null, each call draws a new random id, so two results of this factory do not compare
         * equal.
         */
        fun createDefault(): ReceiptItem =
            ReceiptItem(
                partnerItemId = null,
                description = null,
                quantityPurchased = 0,
                itemPrice = 0.0F,
                discountedItemPrice = null,
                finalPrice = null,
                pointsEarned = 0,
                basePointsEarned = null,
                imageUrl = null,
                rewardsGroup = null,
                bannerText = null,
                bannerImage = null,
                barcode = null,
                competitiveBrandId = null,
                competitorRewardsGroup = null,
                fido = null,
                brandId = null,
                brandLogoUrl = null,
                pointsPerDollar = null,
                boostTier = BoostTier.NONE
            )
    }
}

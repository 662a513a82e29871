/*
 * Request body for redeeming a merch reward, also passable between Android components as a
 * Parcelable. Only customer, product_id and shipping_address go into JSON; the @Transient display
 * fields are left to their defaults by the Moshi adapter.
 */
package com.eldatra.data.rewards.api.legacy

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The variantId property travels under the key product_id, and shippingAddress is the one field
 * that JSON input must supply.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class RedeemMerchBody(
    val customer: Customer?,
    @Transient val images : List<MerchImage>? = null,
    @Transient val title : String? = null,
    @Transient val redemptionLabel : String? = null,
    @Transient val pointsNeeded : Int = 0,
    @Transient val department : String? = null,
    @Transient val size : String? = null,
    @Transient val previewImageUrl : String? = null,
    @Transient val merchId : String? = null,
    @Json(name = "product_id") val variantId: String?,
    @Json(name = "shipping_address") val shippingAddress: ShippingAddress
): Parcelable

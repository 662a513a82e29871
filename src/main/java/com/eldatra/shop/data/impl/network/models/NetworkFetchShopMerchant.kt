/*
 * Merchant record decoded from shop JSON, with display texts, image urls, a reward rate and terms.
 * The nullable fields, such as backgroundUrl, ctaText, stickers and directToMerchant, may be null
 * or absent, while the rest are required.
 */
package com.eldatra.shop.data.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkFetchShopMerchant(
    public val id: String,
    public val name: String,
    public val merchantUrl: String,
    public val iconUrl: String,
    public val backgroundUrl: String?,
    public val finalizationWindowDisplayText: String,
    public val pointsPerDollarDisplayText: String,
    public val strikethroughDisplayText: String?,
    public val ratePercent: Float,
    public val ctaText: String?,
    public val stickers: List<NetworkShopMerchantSticker>?,
    public val navigationBarDisplayText: String,
    public val termsAndConditions: NetworkFetchShopMerchantTerms,
    public val directToMerchant: Boolean?
)

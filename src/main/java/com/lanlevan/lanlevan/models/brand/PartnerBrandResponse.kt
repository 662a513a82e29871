/*
 * Carries a partner brand's display details as parsed from JSON. Missing topBrand and mobileFlyIn
 * values default to false, while every other field stays nullable.
 */
package com.lanlevan.lanlevan.models.brand

import com.eldatra.serialization.JsonDefaultBoolean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartnerBrandResponse(val name: String?, val logoUrl: String?, val category: String?, val cpgName: String?, val websiteUrl: String?, val barcode: String?, val romanceText: String?, val topBrandImageUrl: String?, @JsonDefaultBoolean val topBrand: Boolean = false, @JsonDefaultBoolean val mobileFlyIn: Boolean = false, val popularityRank: Int?) {
}

/*
 * Holds one brand response: name lists for recommended and favorite brands beside full
 * partner-brand lists, every field nullable.
 */
package com.eldatra.corrections.data.impl.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RawBrandsResponse(
    val partnerBrands: List<PartnerBrandResponse>?,
    val recommendedBrands: List<String>?,
    val favoriteBrands: List<String>?,
    val recommendedBrandsFull: List<PartnerBrandResponse>?,
    val favoriteBrandsFull: List<PartnerBrandResponse>?
)

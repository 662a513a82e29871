package com.lanlevan.lanlevan.clubs.models.clubsViewAllBrands

import app.boost3.BoostTier
import com.squareup.moshi.JsonClass

/**
 * One brand of an all-brands grid, with the fields the brands screen reads (clubs/landing/InitializeStateCoroutine);
 * no adapter in the tree named its JSON keys, so ClubsAllBrandsBrandItemInfoDataJsonAdapter uses the property names.
 */
@JsonClass(generateAdapter = true)
data class ClubsAllBrandsBrandItemInfoData(
    val brandId: String,
    val text: String? = null,
    val logoUrl: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
    val tier: BoostTier = BoostTier.NONE,
)

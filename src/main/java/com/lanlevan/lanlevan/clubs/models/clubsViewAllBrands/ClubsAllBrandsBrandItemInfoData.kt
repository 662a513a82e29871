package com.lanlevan.lanlevan.clubs.models.clubsViewAllBrands

import app.boost3.BoostTier

/**
 * One brand of an all-brands grid, with the fields the brands screen reads (clubs/landing/InitializeStateCoroutine);
 * no adapter in the tree names its JSON keys, so they are the property names.
 */
data class ClubsAllBrandsBrandItemInfoData(
    val brandId: String,
    val text: String? = null,
    val logoUrl: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
    val tier: BoostTier = BoostTier.NONE,
)

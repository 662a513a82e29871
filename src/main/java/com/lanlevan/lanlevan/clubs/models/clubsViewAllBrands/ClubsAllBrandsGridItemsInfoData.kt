package com.lanlevan.lanlevan.clubs.models.clubsViewAllBrands

import com.squareup.moshi.JsonClass

/** A brand grid's points per dollar and its brands (ClubsAllBrandsGridItemsInfoDataJsonAdapter). */
@JsonClass(generateAdapter = true)
data class ClubsAllBrandsGridItemsInfoData(
    val pointsPerDollar: Int,
    val brands: List<ClubsAllBrandsBrandItemInfoData>,
)

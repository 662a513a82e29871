package com.lanlevan.lanlevan.clubs.models.clubsViewAllBrands

import clubbrands.ClubsAllBrandsInfo
import clubs.ClubsAllBrandsInfoType
import com.squareup.moshi.JsonClass

/** A grid of brands in the Clubs all-brands list (ClubsAllBrandsGridItemsInfoJsonAdapter). */
@JsonClass(generateAdapter = true)
data class ClubsAllBrandsGridItemsInfo(
    val type: ClubsAllBrandsInfoType = ClubsAllBrandsInfoType.BRANDS,
    val spacing: Float,
    val data: ClubsAllBrandsGridItemsInfoData,
) : ClubsAllBrandsInfo

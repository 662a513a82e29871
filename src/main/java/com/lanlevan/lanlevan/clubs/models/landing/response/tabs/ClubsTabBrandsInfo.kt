/*
 * Brands tab content entry that pairs brand data with a spacing value; its type defaults to BRANDS
 * when not given.
 */
package com.lanlevan.lanlevan.clubs.models.landing.response.tabs

import clubtabs.ClubsTabContentInfo
import clubtabs.ClubsTabContentInfoType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubsTabBrandsInfo(
    val type: ClubsTabContentInfoType = ClubsTabContentInfoType.BRANDS,
    override val data: ClubsTabBrandsInfoData,
    override val spacing: Float
) : ClubsTabContentInfo

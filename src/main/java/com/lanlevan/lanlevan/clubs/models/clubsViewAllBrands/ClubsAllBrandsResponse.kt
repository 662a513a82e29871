/*
 * Carries a club id, toolbar title text and brand list, mapped to JSON through Moshi.
 */
package com.lanlevan.lanlevan.clubs.models.clubsViewAllBrands

import clubbrands.ClubsAllBrandsInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubsAllBrandsResponse(
    val clubId: String,
    val toolbarTitleText: String,
    val items: List<ClubsAllBrandsInfo>
)

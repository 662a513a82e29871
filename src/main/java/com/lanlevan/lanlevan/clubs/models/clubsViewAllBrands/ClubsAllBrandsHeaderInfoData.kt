/*
 * Holds a header's text and color, both required non-null strings.
 */
package com.lanlevan.lanlevan.clubs.models.clubsViewAllBrands

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
data class ClubsAllBrandsHeaderInfoData(
    val text: String,
    val color: String,
)

/*
 * Holds a header entry's spacing and data as a ClubsAllBrandsInfo; type defaults to HEADER when
 * not given.
 */
package com.lanlevan.lanlevan.clubs.models.clubsViewAllBrands

import clubs.ClubsAllBrandsInfoType
import clubbrands.ClubsAllBrandsInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubsAllBrandsHeaderInfo(
  val type: ClubsAllBrandsInfoType = ClubsAllBrandsInfoType.HEADER,
  val spacing: Float,
  val data: ClubsAllBrandsHeaderInfoData
) : ClubsAllBrandsInfo

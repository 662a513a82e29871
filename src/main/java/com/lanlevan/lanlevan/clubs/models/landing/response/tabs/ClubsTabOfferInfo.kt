/*
 * Describes an offer tile. type defaults to OFFER when it is not given, while data and spacing
 * implement ClubsTabContentInfo and must be supplied.
 */
package com.lanlevan.lanlevan.clubs.models.landing.response.tabs

import clubtabs.ClubsTabContentInfo
import clubtabs.ClubsTabContentInfoType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ClubsTabOfferInfo(
  public val type: ClubsTabContentInfoType = ClubsTabContentInfoType.OFFER,
  public override val data: ClubsTabOfferInfoData,
  public override val spacing: Float
) : ClubsTabContentInfo

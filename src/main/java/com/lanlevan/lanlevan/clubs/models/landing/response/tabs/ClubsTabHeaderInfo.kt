/*
 * Holds a header tab entry whose type defaults to HEADER, with the data and spacing that
 * ClubsTabContentInfo requires.
 */
package com.lanlevan.lanlevan.clubs.models.landing.response.tabs

import clubtabs.ClubsTabContentInfo
import clubtabs.ClubsTabContentInfoType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubsTabHeaderInfo(
    val type: ClubsTabContentInfoType = ClubsTabContentInfoType.HEADER,
    override val data: ClubsTabHeaderInfoData,
    override val spacing: Float
): ClubsTabContentInfo

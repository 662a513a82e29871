/*
 * Holds an external-content tab entry whose type defaults to EXTERNAL_CONTENT, while data and
 * spacing are required to satisfy ClubsTabContentInfo.
 */
package com.lanlevan.lanlevan.clubs.models.landing.response.tabs

import clubtabs.ClubsTabContentInfo
import clubtabs.ClubsTabContentInfoType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubsTabExternalContentInfo(
    val type: ClubsTabContentInfoType = ClubsTabContentInfoType.EXTERNAL_CONTENT,
    override val data: ClubsTabExternalContentInfoData,
    override val spacing: Float
): ClubsTabContentInfo

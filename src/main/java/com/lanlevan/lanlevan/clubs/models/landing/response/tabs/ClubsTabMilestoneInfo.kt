package com.lanlevan.lanlevan.clubs.models.landing.response.tabs

import clubtabs.ClubsTabContentInfo
import clubtabs.ClubsTabContentInfoType
import com.squareup.moshi.JsonClass

/**
 * "type" defaults to MILESTONE when absent; "data" and "spacing" are required (ClubsTabMilestoneInfoJsonAdapter).
 */
@JsonClass(generateAdapter = true)
data class ClubsTabMilestoneInfo(
    val type: ClubsTabContentInfoType = ClubsTabContentInfoType.MILESTONE,
    override val data: ClubsTabMilestoneInfoData,
    override val spacing: Float
) : ClubsTabContentInfo

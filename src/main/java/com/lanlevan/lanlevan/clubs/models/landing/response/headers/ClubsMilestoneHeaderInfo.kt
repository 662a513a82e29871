package com.lanlevan.lanlevan.clubs.models.landing.response.headers

import clubheaders.ClubsHeaderInfo
import clubheaders.ClubsHeaderInfoType
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Represents content to be displayed for Clubs Milestone Header UI
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ClubsMilestoneHeaderInfo(
    val type: ClubsHeaderInfoType = ClubsHeaderInfoType.MILESTONE,
    override val data: ClubsMilestoneHeaderInfoData
) : ClubsHeaderInfo

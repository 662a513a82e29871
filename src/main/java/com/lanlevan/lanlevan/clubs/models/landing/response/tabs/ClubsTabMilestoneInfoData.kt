package com.lanlevan.lanlevan.clubs.models.landing.response.tabs

import clubs.ui.cta.ClubsHeaderState
import clubs.ui.cta.ClubsMilestoneItemState
import clubtabs.ClubsTabContentData
import com.eldatra.clubs.data.api.model.TextData
import com.squareup.moshi.JsonClass

/**
 * A club tab's milestone row; only "top" is optional (ClubsTabMilestoneInfoDataJsonAdapter).
 */
@JsonClass(generateAdapter = true)
data class ClubsTabMilestoneInfoData(
    val logoUrl: String,
    val backgroundImageUrl: String,
    val header: TextData,
    val top: TextData?,
    val bottom: TextData,
    val deeplink: String,
) : ClubsTabContentData {
    /** clubId and extra are unused; the row shows the same texts and images. */
    override fun toItemState(spacing: Float, clubId: String, extra: String?): ClubsHeaderState =
        ClubsMilestoneItemState(logoUrl, backgroundImageUrl, header, top, bottom, deeplink, spacing)
}

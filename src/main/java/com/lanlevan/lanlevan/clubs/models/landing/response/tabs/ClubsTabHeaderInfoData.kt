/*
 * Carries a header's start text and an optional clickable end text, and turns them, together with
 * the supplied spacing, into a ClubsHeaderItemState.
 */
package com.lanlevan.lanlevan.clubs.models.landing.response.tabs

import clubs.ui.cta.ClubsHeaderItemState
import clubs.ui.cta.ClubsHeaderState
import clubtabs.ClubsTabContentData
import com.eldatra.clubs.data.api.model.ClickableTextData
import com.eldatra.clubs.data.api.model.TextData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubsTabHeaderInfoData(
    val startText: TextData,
    val endText: ClickableTextData?,
): ClubsTabContentData {
    /**
     * clubId and extra are not read; a null endText passes straight through to the state.
     */
    override fun toItemState(spacing: Float, clubId: String, extra: String?): ClubsHeaderState =
        ClubsHeaderItemState(
            startText = startText,
            endText = endText,
            spacing = spacing
        )
}

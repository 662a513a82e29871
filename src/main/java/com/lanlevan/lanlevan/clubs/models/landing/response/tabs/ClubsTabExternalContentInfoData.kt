/*
 * Carries an image URL, a description and a link for an external-content tab entry, and maps them
 * into a ClubsExternalContentItemState.
 */
package com.lanlevan.lanlevan.clubs.models.landing.response.tabs

import clubs.ui.cta.ClubsExternalContentItemState
import clubs.ui.cta.ClubsHeaderState
import clubtabs.ClubsTabContentData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubsTabExternalContentInfoData(
    val imageUrl: String,
    val descriptionText: String,
    val linkUrl: String
): ClubsTabContentData {
    /**
     * Of the arguments, only spacing is read; clubId and extra have no effect on the resulting
     * state.
     */
    override fun toItemState(spacing: Float, clubId: String, extra: String?): ClubsHeaderState =
        ClubsExternalContentItemState(
            spacing = spacing,
            imageUrl = imageUrl,
            descriptionText = descriptionText,
            linkUrl = linkUrl
        )
}

/*
 * Holds the text, logo and link fields of a receipt tab entry as parsed from JSON, and turns them
 * into a ClubsReceiptItemState for display.
 */
package com.lanlevan.lanlevan.clubs.models.landing.response.tabs

import clubtabs.ClubsTabContentData
import clubs.ui.cta.ClubsHeaderState
import clubs.ui.cta.ClubsReceiptItemState
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubsTabReceiptInfoData(
    val deeplink: String,
    val titleText: String,
    val descriptionText: String,
    val logoUrl: String,
    val pointsText: String,
    val amountSpentText: String,
    val earningBadges: List<String>? = null
) : ClubsTabContentData {
    /**
     * bottomSpacing becomes the item's spacing, and a null earningBadges list becomes an empty
     * one, so the item state never receives null badges.
     */
    override fun toItemState(bottomSpacing: Float, clubId: String, tabLabel: String?): ClubsHeaderState =
        ClubsReceiptItemState(
            titleText = titleText,
            descriptionText = descriptionText,
            logoUrl = logoUrl,
            pointsText = pointsText,
            amountSpentText = amountSpentText,
            earningBadges = earningBadges ?: listOf(),
            deeplink = deeplink,
            spacing = bottomSpacing,
        )
}

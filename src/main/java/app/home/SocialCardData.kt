/*
 * Bundles what one social activity card needs to render and report: the feed item, layout
 * attributes, a primary header, optional body and footer sections, theme, a number helper and an
 * impression event. Only the primary header and footer divider are required. All six ContentData
 * sections are nullable, so any of them may be left out. The companion's EMPTY gives a fully built
 * placeholder instance without needing live data.
 */
package app.home

import app.bones2.ColorConstants
import app.social.NumberParsingUtils
import app.ui2.parseHexColor
import com.eldatra.data.social.api.models.ActivityFeedItem
import com.lanlevan.lanlevan.DrawableResourceIds
import org.joda.time.DateTime
import activity.ActivityCategory
import impressions.ImpressionSource
import social.impressions.SocialCardImpressionEvents

/**
 * EMPTY passes most arguments by position, including six consecutive nulls for the ContentData
 * slots. Inserting or reordering properties of matching types here would therefore shift values
 * without a compile error. themeUiData is passed by name in its own position and followed by
 * positional arguments, which compiles only while it stays in that place.
 */
data class SocialCardData(
    val index: Int,
    val activityFeedItem: ActivityFeedItem,
    val cardAttributes: CardAttributes,
    val activityKey: String,
    val clickable: Boolean,

    val primaryHeaderData: PrimaryHeaderData,

    val secondaryHeaderData: ContentData?,
    val primaryBodyData: ContentData?,
    val secondaryBodyData: ContentData?,
    val fullBodyData: ContentData?,
    val secondaryFooter: ContentData?,
    val primaryFooterData: ContentData?,
    val footerDividerData: FooterData,

    val isRare: Boolean,
    val themeUiData: ThemeUiData,
    val socialCardUiHelper: NumberParsingUtils,
    val socialActivityImpressionEvent: SocialCardImpressionEvents.ActivityImpressionEvent
) {

    /**
     * The header and the card both use ThemeUiData.DEFAULT. Each gets its own NumberParsingUtils
     * instance, and the header date is a fixed UTC timestamp.
     */
    companion object {
        /**
         * Placeholder card with fixed sample header, no optional sections, rare flag set and a
         * default footer. Its impression event has an empty activity id, so it should
         * not be reported as a real impression.
         */
        val EMPTY = SocialCardData(
            0,
            ActivityFeedItem.EMPTY,
            CardAttributes.compactAttributes,
            "",
            true,
            PrimaryHeaderData(
                userId = "user0",
                userImg = "https://images.example/static-avatars/sample_avatar.jpg",
                userName = "Alex",
                tagBackgroundColor = parseHexColor("#FFEDD5"),
                occurredOnDate = DateTime("2022-09-07T12:28:38Z"),
                textColor = ColorConstants.defaultPrimary,
                themeUiData = ThemeUiData.DEFAULT,
                cardIcon = DrawableResourceIds.social_global_icon,
                socialCardUiHelper = NumberParsingUtils()
            ),
            null,
            null,
            null,
            null,
            null,
            null,
            FooterData(),
            true,
            themeUiData = ThemeUiData.DEFAULT,
            NumberParsingUtils(),
            SocialCardImpressionEvents.ActivityImpressionEvent(
                SocialCardImpressionEvents.SocialCardImpressionEventData(
                    activityId = "",
                    activityType = ActivityCategory.RECEIPT_PROCESSED.name,
                    rareActivity = true,
                    currentIndex = 2,
                    impressionSource = ImpressionSource.SOCIAL_ACTIVITY
                )
            )
        )
    }
}

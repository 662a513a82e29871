/*
 * Bundles what one club call-to-action needs: club identity, enrollment flag, deeplink, header and
 * content states, screen location and a hex color string. The companion builds one filled-in
 * sample value, an enrolled card with a 40% milestone and a "View Club" button.
 */
package clubs.ui.cta

import androidx.compose.ui.graphics.Color
import app.ui2.parseHexColor
import com.lanlevan.lanlevan.clubs.data.models.MilestoneProgressData

/**
 * color stays a raw hex string here, while colors inside contentState are already Color values.
 */
data class ClubsCtaState(
    val clubId: String,
    val clubName: String,
    val isEnrolled: Boolean,
    val deeplink: String,
    val headerState: CtaHeaderState,
    val contentState: ClubsCtaContentState,
    val screenLocation: ScreenLocation,
    val color: String
) {
    companion object {
        /**
         * Despite its name, Empty is enrolled and holds sample text and colors. Positionally, the
         * header gets clubName "Sample Club", primary "#FFE26FAF", accent "#FFEF4444", memberCount
         * "200k", no member images, offerCount 7 and no divider. The milestone parses the same two
         * hex strings, so its colors match the header.
         */
        val Empty = ClubsCtaState(
            clubId = "",
            clubName = "",
            isEnrolled = true,
            deeplink = "",
            color = "#FFE26FAF",
            screenLocation = ScreenLocation.DEFAULT,
            headerState = CtaHeaderState.EnrolledHeader(
                "",
                "Sample Club",
                "",
                "#FFE26FAF",
                "#FFEF4444",
                "200k",
                null,
                7,
                "",
                false,
                ""
            ),
            contentState = ClubsCtaContentState(
                backgroundColor = Color.White,
                content = listOf(
                    CtaItemState.ClubsCtaMilestoneState(
                        MilestoneProgressData(
                            0.4f,
                            "Milestone",
                            "Claim [POINT_ICON] 10,000",
                            "$25 of $250"
                        ),
                        parseHexColor("#FFE26FAF"),
                        parseHexColor("#FFEF4444")
                    ),
                    CtaItemState.ClubsCtaButtonState("View Club", "")
                )
            )
        )
    }
}

/*
 * Shows a club summary as a full-width flat card. The card's color comes from the metadata's hex
 * color string and its shape from the theme. All inner layout is left to renderClubCard, which
 * gets the member images from the image row, the labels, colors and URLs from the metadata, and
 * the logo URL passed in.
 */
package app.social.reactions

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eldatra.data.social.api.models.CircleImageRow
import com.eldatra.data.social.api.models.clubs.ClubMetadata
import app.bones2.BonesLocals
import app.ui2.parseHexColor
import app.club.offers.ui.renderClubCard
import automation.automationId

@Composable
internal fun ClubCard(
    logoImageUrl: String,
    circleImageRow: CircleImageRow,
    clubMetadata: ClubMetadata,
) {
    // With elevation 0 the card casts no shadow, so only its parsed background color and theme
    // shape set it apart. The automation id lets the card be found by that id.
    Card(
        modifier = Modifier.fillMaxWidth().wrapContentHeight().automationId("social_feed_clubs_cta_id", false),
        shape = BonesLocals.shapes.card,
        backgroundColor = clubMetadata.backgroundColor.parseHexColor(),
        elevation = 0.dp,
    ) {
        // The badge is always requested here. Membership state comes only from isInClub in the
        // metadata.
        renderClubCard(
            clubMembersList = circleImageRow.imageUrls,
            clubMemberCount = clubMetadata.memberCountText,
            shouldShowBadge = true,
            primaryColor = clubMetadata.primaryColor,
            eliteMemberHighestDollarAmount = clubMetadata.offerCount,
            offerBolt = clubMetadata.offerBoltUrl,
            logoImageUrl = logoImageUrl,
            clubName = clubMetadata.clubName,
            isMemberClub = clubMetadata.isInClub,
            memberCheckMarkUrl = clubMetadata.memberCheckMarkUrl,
            clubUpsellBannerCTAText = clubMetadata.joinText,
        )
    }
}

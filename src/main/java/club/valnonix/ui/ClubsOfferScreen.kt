/*
 * Draws a club call-to-action header: renderScreen unpacks a CtaHeaderState, derives enrollment
 * and vertical spacing, and hands flat values to renderClubCard, which lays out a logo, the club
 * name and a benefits row from renderBenefits. Enrollment follows the state's subtype. The
 * checkmark badge needs it set and the not-enrolled text needs it clear, so at most one of the two
 * appears. Blank strings, null or empty lists and a false divider flag drop their elements instead
 * of drawing empty ones.
 */
package club.valnonix.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.brandimage.NetworkImageWithFallback
import app.clubs.ui.ClubLogo
import app.pointicon.TextComponent
import app.social.style.SocialAvatarRowStyle
import app.style.wego.WeGoStyleDefaults
import app.ui2.parseHexColor
import automation.automationId
import avatarrow.AvatarRowWithEntry
import clubs.ui.cta.CtaHeaderState
import clubs.ui.cta.ScreenLocation

/**
 * Vertical padding of the card row: DISCOVER gets the smaller value, while every other location
 * and the renderClubCard default get the larger.
 */
private val smallSpacing = 8.dp
private val largeSpacing = 16.dp

/**
 * Passes no notEnrolledText, so cards built through this path never show the not-enrolled line.
 */
@Composable
fun renderScreen(
    ctaHeaderState: CtaHeaderState,
    screenLocation: ScreenLocation,
) {
    val memberImageUrls = ctaHeaderState.memberImageUrls
    val memberCount = ctaHeaderState.memberCount
    val showDivider = ctaHeaderState.showDivider
    val primaryColor = ctaHeaderState.primaryColor
    val offerCount = ctaHeaderState.offerCount
    val offerBoltUrl = ctaHeaderState.offerBoltUrl
    val iconUrl = ctaHeaderState.iconUrl
    val clubName = ctaHeaderState.clubName
    // Only EnrolledHeaderState carries a checkmark URL, so the safe cast gives null for every
    // other subtype and no badge is drawn.
    val isEnrolled = ctaHeaderState is CtaHeaderState.EnrolledHeaderState
    val greenCheckmarkUrl = (ctaHeaderState as? CtaHeaderState.EnrolledHeaderState)
        ?.greenCheckmarkUrl
    renderClubCard(
        memberImageUrls = memberImageUrls,
        memberCount = memberCount,
        showDivider = showDivider,
        primaryColor = primaryColor,
        offerCount = offerCount,
        offerBoltUrl = offerBoltUrl,
        iconUrl = iconUrl,
        clubName = clubName,
        isEnrolled = isEnrolled,
        greenCheckmarkUrl = greenCheckmarkUrl,
        spacing = when (screenLocation) {
            // For example, DISCOVER yields 8.dp above and below the row; any other location yields
            // 16.dp.
            ScreenLocation.DISCOVER -> smallSpacing
            else -> largeSpacing
        },
    )
}

@Composable
fun renderClubCard(
    memberImageUrls: List<String>?,
    memberCount: String,
    showDivider: Boolean,
    primaryColor: String,
    offerCount: Int,
    offerBoltUrl: String,
    iconUrl: String,
    clubName: String,
    isEnrolled: Boolean,
    greenCheckmarkUrl: String?,
    notEnrolledText: String? = null,
    spacing: Dp = largeSpacing,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .automationId("clubs_cta_header"),
    ) {
        // Checkmark badge in the top-end corner for enrolled members
        if (isEnrolled && greenCheckmarkUrl != null) {
            NetworkImageWithFallback(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(6.dp)
                    .size(20.dp),
                url = greenCheckmarkUrl,
            )
        }

        // spacing only affects vertical padding; horizontal padding and the gap between logo and
        // text stay fixed.
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = spacing),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ClubLogo(Modifier.size(64.dp), iconUrl, 40f)
            Column(verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically)) {
                TextComponent(
                    clubName,
                    modifier = Modifier
                        .padding(end = 24.dp)
                        .automationId("clubs_name"),
                    style = WeGoStyleDefaults.localWeGoStyleCanvas.current.strong.title,
                )
                renderBenefits(
                    memberImageUrls = memberImageUrls,
                    memberCount = memberCount,
                    showDivider = showDivider,
                    primaryColor = primaryColor,
                    offerCount = offerCount,
                    offerBoltUrl = offerBoltUrl,
                )
                // The text shows only on a non-enrolled card and only when it has visible
                // characters; null, empty or whitespace-only text is skipped.
                if (!isEnrolled && notEnrolledText != null && notEnrolledText.isNotBlank()) {
                    TextComponent(notEnrolledText, style = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.body)
                }
            }
        }
    }
}

/**
 * Parts are optional and independent, except that the offer count and bolt icon appear only
 * together with the divider, so hiding the divider also hides the offer count.
 */
@Composable
fun renderBenefits(
    memberImageUrls: List<String>?,
    memberCount: String,
    showDivider: Boolean,
    primaryColor: String,
    offerCount: Int,
    offerBoltUrl: String,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // isNullOrEmpty treats a missing list and an empty one alike; the row style limits
        // displayed avatars to four.
        if (!memberImageUrls.isNullOrEmpty()) {
            AvatarRowWithEntry(
                modifier = Modifier.padding(start = 2.dp),
                memberImageUrls = memberImageUrls,
                avatarSize = 20f,
                socialAvatarRowStyle = SocialAvatarRowStyle(avatarOverlap = 4f, maxDisplayedAvatars = 4, borderColor = Color.Transparent, hasBorder = true),
                analyticsId = "clubs_header",
            )
        }
        // A blank count string skips the text together with its end padding.
        if (memberCount.isNotBlank()) {
            TextComponent(
                memberCount,
                modifier = Modifier.padding(end = 4.dp),
                style = WeGoStyleDefaults.localWeGoStyleCanvas.current.strong.body,
            )
        }
        if (showDivider) {
            // The explicit height and width make this a short vertical rule rather than a
            // full-width line.
            Divider(
                modifier = Modifier
                    .height(24.dp)
                    .width(1.dp),
                color = parseHexColor(primaryColor),
            )
            // The count is shown as a plain number, so zero prints as 0 rather than being hidden.
            TextComponent(
                text = offerCount.toString(),
                modifier = Modifier.padding(start = 4.dp),
                style = WeGoStyleDefaults.localWeGoStyleCanvas.current.strong.body,
            )
            // FillHeight scales the bolt to fill the 16dp height inside its 12dp-wide box.
            NetworkImageWithFallback(
                modifier = Modifier.height(16.dp).width(12.dp),
                url = offerBoltUrl,
                contentScale = ContentScale.FillHeight,
            )
        }
    }
}

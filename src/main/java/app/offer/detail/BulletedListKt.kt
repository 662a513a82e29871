/*
 * Renders the offer-detail bulleted list by handing the items to BulletList, with
 * BulletIconContent in the bullet slot and HeaderTextContent in the header slot. BulletList draws
 * the list at full width on the section background with 16.dp horizontal padding and an automation
 * id.
 */
package app.offer.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.offers.ui2.LinkOrClubClickAdapter
import app.ui.components2.BulletList
import designtokens.DesignTokensHolder
import offertokens.OfferDetailsComponent
import automation.automationId

@Composable
fun BulletedList(
    bulletedItems: List<String>,
    headerText: String,
    iconRes: Int,
    color: Color,
    modifier: Modifier,
    onLinkPressed: LinkOrClubClickAdapter
) {
    // Links are always enabled, and clicks go to onLinkPressed. The analytics value comes from the
    // OFFER_DETAILS_BULLETED_LIST component, so events from this list can be told apart.
    BulletList(
        bulletedItems = bulletedItems,
        modifier = Modifier
            .fillMaxWidth()
            .background(DesignTokensHolder.current.colors.sectionBackground)
            .padding(horizontal = 16.dp)
            .automationId("offer_detail_bulleted_list", false),
        bulletContent = {
            BulletIconContent(iconRes, color)
        },
        headerContent = {
            HeaderTextContent(headerText)
        },
        onLinkPressed = onLinkPressed,
        linksEnabled = true,
        analyticsValue = OfferDetailsComponent.OFFER_DETAILS_BULLETED_LIST.analyticsValue
    )
}

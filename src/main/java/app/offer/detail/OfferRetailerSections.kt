/*
 * Builds the retailers row of an offer detail screen. The left side shows an icon chosen by
 * receipt type next to the description text, and the right side shows up to two overlapping
 * retailer logos. renderRetailers is the entry point and draws nothing when the description is
 * null. It hands the logos to renderRetailerList, which adds a chevron and makes the logo group
 * clickable only when there are more than two retailers. That click invokes the supplied
 * navigation action, and the chevron itself has no click handler of its own.
 */
package app.offer.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import automation.automationIdModifier
import app.bones2.BonesLocals
import app.bones2.ColorConstants
import com.lanlevan.lanlevan.DrawableResourceIds
import com.lanlevan.lanlevan.offers.models.OfferRetailer
import com.lanlevan.lanlevan.offers.models.OfferRetailersData
import interaction.InteractionSources
import localization.StringResolver
import app.offers.SendOfferIdAction
import q1.n0_2
import q2.q0_2
import app.offer.reaction.ReceiptType
import resources.StringResourceIds
import units.UnitConversions

object OfferRetailerSections {
    @Composable
    fun renderChevron() {
        // A 48dp circle with the shared button background and a 1dp circular border, tagged
        // through automationIdModifier with the resolved navigate_to_retailers string.
        Box(
            modifier = automationIdModifier(
                Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .background(BonesLocals.getBonesShape().button.background)
                    .border(1.dp, BonesLocals.getBonesShape().button.border, CircleShape),
                StringResolver.resolve(StringResourceIds.navigate_to_retailers, 0),
                false
            ),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painterResource(id = DrawableResourceIds.ic_right_chevron_16dp),
                null,
                Modifier
                    .size(24.dp)
                    .padding(2.dp),
                BonesLocals.getBonesShape().icon
                    .tint
            )
        }
    }

    @Composable
    fun renderRetailerIcon(receiptType: ReceiptType?) {
        // Only DIGITAL selects the offer-details icon; every other value, including null, falls
        // back to the location icon.
        val icon = if (receiptType == ReceiptType.DIGITAL) {
            DrawableResourceIds.ic_pelmedor_offer_details
        } else {
            DrawableResourceIds.ic_retailer_location
        }
        // The size comes from 16sp converted through UnitConversions.toDp rather than a fixed dp
        // value, and the top and end padding align the icon with the text beside it.
        Icon(
            painterResource(id = icon),
            null,
            Modifier.padding(top = 2.dp, end = 6.dp).size(UnitConversions.toDp(16.sp)),
            q0_2.k
        )
    }

    @Composable
    fun renderRetailers(
        offerRetailers: OfferRetailersData,
        receiptType: ReceiptType?,
        onNavigateRetailers: SendOfferIdAction
    ) {
        val description = offerRetailers.description
        // A null description hides the whole section, including the retailer logos, even when
        // retailers are present.
        if (description != null) {
            BonesLocals.getBonesShape().defaults
            Row(
                Modifier
                    .fillMaxWidth()
                    .background(ColorConstants.sectionBackground)
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the icon and text whatever space the logo group leaves, which
                // pushes the logos to the end of the row.
                Row(Modifier.weight(1f)) {
                    renderRetailerIcon(receiptType)
                    n0_2.a(null) {
                        Text(description)
                    }
                }
                // A null retailer list leaves only the description; an empty list still calls
                // renderRetailerList, which then draws an empty row with no chevron.
                offerRetailers.retailers?.let { safeList ->
                    renderRetailerList(safeList, onNavigateRetailers)
                }
            }
        }
    }

    @Composable
    fun renderRetailerList(retailers: List<OfferRetailer>, onNavigateRetailers: SendOfferIdAction) {
        // The threshold is strictly more than two. Exactly two retailers show both logos with no
        // chevron and no click, while three show two logos plus the chevron.
        val shouldShowMore = retailers.size > 2
        // indication = null suppresses the visual press feedback, and the click label still
        // describes the action for accessibility services.
        val clickAction = if (shouldShowMore) {
            Modifier.clickable(
                interactionSource = InteractionSources.rememberInteractionSource(),
                indication = null,
                onClickLabel = StringResolver.resolve(StringResourceIds.navigate_to_retailers, 0),
                onClick = onNavigateRetailers
            )
        } else {
            Modifier
        }
        // The negative -4dp spacing makes neighbouring logos and the chevron overlap slightly.
        Row(
            clickAction,
            Arrangement.spacedBy((-4).dp)
        ) {
            // take(2) caps the logos at two however long the list is; the remaining retailers are
            // reached only through the click action.
            retailers.take(2).forEach { retailer ->
                RetailerLogo(retailer.name, retailer.logoUrl, 48.dp)
            }
            if (shouldShowMore) {
                renderChevron()
            }
        }
    }
}

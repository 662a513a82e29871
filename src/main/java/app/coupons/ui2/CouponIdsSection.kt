/*
 * Lays out a coupon's identifier fields as a two-column table: four localized labels drawn in a
 * dimmed color, a fixed gap, then the four matching values in full emphasis. The columns are
 * independent, so a label and its value line up only by position: BIN, PCN, group, then member ID.
 * Each text carries an automation id so UI tests can find it.
 */
package app.coupons.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import automation.automationId
import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorGeneratedCoupon
import ui.strings.LocaleStrings
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import app.resources4.StringIds
import app.style.wego.WeGoStyleDefaults
import app.pointicon.TextComponent

// IDS SECTION
@Composable
internal fun CouponIdsSection(coupon: RalraNorGeneratedCoupon) {
    Row(
        Modifier.wrapContentHeight().fillMaxWidth(1f).padding(start = 20.dp, bottom = 16.dp),
    ) {
        // Shared 2dp padding around every label and around the bin and group values; the pcn and
        // member values use 1dp instead.
        val modifierContents = Modifier.padding(2.dp)
        // One text style read from the current WeGo style canvas serves both columns; labels copy
        // it with onSurface at medium alpha, while values use it unchanged.
        val labelStyle = WeGoStyleDefaults.localWeGoStyleCanvas.current.strong.base16
        Column(
            Modifier.wrapContentWidth(),
            horizontalAlignment = Alignment.Start,
        ) {
            TextComponent(
                text = LocaleStrings.quantityStringResource(StringIds.good_rx_bin),
                style = labelStyle.copy(color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)),
                modifier = modifierContents.automationId("coupon_bin_id", false),
            )
            TextComponent(
                text = LocaleStrings.quantityStringResource(StringIds.good_rx_pcn),
                style = labelStyle.copy(color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)),
                modifier = modifierContents.automationId("coupon_bin_number_id", false)
            )
            TextComponent(
                text = LocaleStrings.quantityStringResource(StringIds.good_rx_group_coupon),
                style = labelStyle.copy(color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)),
                modifier = modifierContents.automationId("coupon_pcn_id", false)
            )
            TextComponent(
                text = LocaleStrings.quantityStringResource(StringIds.good_rx_member_id_coupon),
                style = labelStyle.copy(color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)),
                modifier = modifierContents.automationId("coupon_pcn_number_id", false)
            )
        }
        // Both columns wrap their content width, so this spacer sets a fixed 16dp gap between the
        // widest label and the start of the values column.
        Spacer(Modifier.width(16.dp))

        // values
        Column(
            Modifier.wrapContentWidth(),
            horizontalAlignment = Alignment.Start
        ) {
            // The nested coupon is nullable; when it is null none of the four value texts are
            // emitted, leaving the labels shown without values. Its fields appear in the same
            // order as the labels, so reordering one column requires reordering the other.
            coupon.coupon?.let {
                TextComponent(
                    text = it.rxBin,
                    style = labelStyle,
                    modifier = modifierContents.automationId("coupon_group_id", false)
                )
                TextComponent(
                    text = it.rxPcn,
                    style = labelStyle,
                    modifier = Modifier.padding(1.dp).automationId("coupon_group_number_id", false)
                )
                TextComponent(
                    text = it.groupNumber,
                    style = labelStyle,
                    modifier = modifierContents.automationId("coupon_member_id", false)
                )
                TextComponent(
                    text = it.memberId,
                    style = labelStyle,
                    modifier = Modifier.padding(1.dp).automationId("coupon_member_number_id", false)
                )
            }
        }
    }
}

/*
 * Shows an offer's validity period as one full-width row on the surface background. The row holds
 * a clock icon, an 8dp gap, and then selectable text built from the start and end dates of
 * state.offer. The dates go into a localized format string through String.format. Its placeholders
 * must accept the date values in order, start first and end second.
 */
package app.offer.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.offers.detail.OfferDetailUiState
import automation.automationId
import app.pointicon.TextComponent
import app.style.wego.WeGoStyleDefaults
import app.bones2.BonesLocals
import app.resources4.StringIds
import ui.strings.stringResource
import app.dimens.toScaledDp
import com.lanlevan.lanlevan.DrawableResourceIds

@Composable
fun OfferValidityContent(state: OfferDetailUiState) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .background(WeGoStyleDefaults.colors.palette.surface, RectangleShape)
      .padding(horizontal = 16.dp),
  ) {
    Icon(
      painter = painterResource(DrawableResourceIds.ic_single_notch_clock),
      contentDescription = null,
      modifier = Modifier
        .padding(top = 1.4000000000000001.sp.toScaledDp())
        .size(14.sp.toScaledDp())
        .align(Alignment.CenterVertically)
        .automationId("offer_detail_static_validity_icon", false),
      tint = WeGoStyleDefaults.colors.palette.icon,
    )
    Spacer(Modifier.width(8.dp))
    // SelectionContainer lets the user select and copy the validity text.
    SelectionContainer {
      val offer = state.offer
      TextComponent(
        text = stringResource(StringIds.offer_detail_validity_date_format)
          .format(offer.startDate, offer.endDate),
        modifier = Modifier.align(Alignment.CenterVertically).automationId("offer_detail_validity_text", false),
        style = BonesLocals.current.textStyles.secondary,
      )
    }
  }
}

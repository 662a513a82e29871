/*
 * Holds fixed composable lambdas that fill the merch detail screen's slots. Several render nothing
 * at all. One pads a full-width box. One stands in for the shipping form with a shimmer, and one
 * shows the shipping address heading followed by a spacer.
 */
package app.merch.detail

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import automation.automationId
import app.bones2.BonesLocals
import app.resources4.StringIds
import app.style.wego.WeGoStyleDefaults
import app.pointicon.TextComponent
import app.ui.components.DefaultShimmerList
import app.ui.components.FillWidthBox
import ui.strings.LocaleStrings

object MerchDetailComposables {
  val PlaceholderContent:
          @Composable ()
          -> Unit ={}

  /**
   * The padding values handed in by the caller are applied to the full-width box.
   */
  val HeaderContent:
          @Composable (PaddingValues)
          -> Unit= {
    FillWidthBox.renderFillWidthBox(modifier = Modifier.padding(it))
  }

  val SpacerContent:
          @Composable ()
          -> Unit ={}

  /**
   * Shows a loading shimmer at a fixed 320 dp height and full width in place of the form.
   */
  val ShippingFormContent:
          @Composable ()
          -> Unit ={
    DefaultShimmerList(
      modifier = Modifier.fillMaxWidth().height(320.dp)
    )
  }

  val FooterContent:
          @Composable ()
          -> Unit ={}

  /**
   * The heading text comes from a quantity string resource and carries an automation id for
   * lookup. The shared spacer is rendered right after it.
   */
  val ShippingAddressTextContent:
          @Composable ()
          -> Unit ={
    TextComponent(
      text = LocaleStrings.quantityStringResource(StringIds.reward_redeemed_merch_shopping_address_text),
      modifier = Modifier.automationId("merch_shipping_address_text", false),
      style = WeGoStyleDefaults.LocalWeGoTextStyles.current.strong.textStyle
    )
    BonesLocals.spacer.render()
  }
}

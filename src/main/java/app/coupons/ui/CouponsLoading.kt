/*
 * Renders a full-width, centered column with a medium spacer above a localized loading message,
 * drawn in the base16 text style.
 */
package app.coupons.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.bones2.BonesLocals
import app.pointicon.TextComponent
import app.resources4.StringIds
import app.style.wego.WeGoStyleDefaults
import ui.strings.LocaleStrings

@Composable
fun showCouponsLoading() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BonesLocals.spacers.SpacerMedium()
        // The text is fetched through the quantity-string lookup with only an id, and the style is
        // read from the current style canvas, so it follows whichever canvas encloses this call.
        TextComponent(
            text = LocaleStrings.quantityStringResource(
                StringIds.good_rx_coupons_list_loading,
            ),
            style = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.base16,
        )
    }
}

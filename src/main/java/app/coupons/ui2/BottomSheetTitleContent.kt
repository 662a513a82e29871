/*
 * Draws the coupon bottom sheet title as one AppText whose string comes from
 * LocaleStrings.quantityStringResource.
 */
package app.coupons.ui2

import androidx.compose.runtime.Composable
import app.resources4.StringIds
import app.text.AppText
import ui.strings.LocaleStrings

object BottomSheetTitleContent {
    @Composable
    operator fun invoke() {
        AppText(
            text = LocaleStrings.quantityStringResource(StringIds.good_rx_coupon_bottom_sheet_title)
        )
    }
}

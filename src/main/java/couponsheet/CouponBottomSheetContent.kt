package couponsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.button.LabeledButton
import app.coupons.ui.showErrorText
import app.coupons.ui2.CouponBottomSheetComposables
import app.coupons.ui2.CouponCardSurface
import app.coupons.ui2.CouponIdsSection
import app.pointicon.TextComponent
import app.ralranor.coupons.CouponState
import app.resources4.StringIds
import app.ui.error.BottomSheet
import automation.automationId
import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorGeneratedCoupon
import ui.strings.LocaleStrings

/**
 * The coupon sheet (the prices' generated coupon, the landing's saved coupon): its title, then the
 * coupon being fetched, not found, or fetched: the coupon's card, its ids for the pharmacy, the
 * save button (saved once saved) and the attribution. Written from its pieces in app/coupons/ui2.
 */
@Composable
fun CouponBottomSheetContent(
    couponState: CouponState,
    onSaveClick: (RalraNorGeneratedCoupon) -> Unit,
    onClose: () -> Unit,
) {
    // The save button lives in the body, so the sheet's button row is empty.
    BottomSheet(
        onClose = onClose,
        headerContent = CouponBottomSheetComposables.titleContent,
        bodyContent = {
            Column(Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
                // Any state other than Success or Error, loading included, shows the loading text.
                when (couponState) {
                    is CouponState.Success -> {
                        val coupon = couponState.generatedCoupon
                        CouponCardSurface(coupon)
                        CouponIdsSection(coupon)
                        // Once the coupon is saved, the button is disabled and shows the saved
                        // label, so it cannot be saved twice from here.
                        val saved = coupon.couponPrice.isSaved
                        LabeledButton(
                            label = LocaleStrings.quantityStringResource(
                                if (saved) StringIds.good_rx_coupon_bottom_sheet_saved else StringIds.good_rx_coupon_bottom_sheet_save
                            ),
                            onClick = { onSaveClick(coupon) },
                            modifier = Modifier.fillMaxWidth().padding(16.dp).automationId("coupon_sheet_save", false),
                            isEnabled = !saved,
                        )
                    }
                    is CouponState.Error -> showErrorText(
                        LocaleStrings.quantityStringResource(StringIds.good_rx_coupons_coupon_not_found_error)
                    )
                    else -> TextComponent(text = LocaleStrings.quantityStringResource(StringIds.good_rx_coupon_bottom_sheet_loading))
                }
                // The footer is drawn under every state, not only after success.
                CouponBottomSheetComposables.bodyContent()
            }
        },
        buttonLayout = {},
    )
}

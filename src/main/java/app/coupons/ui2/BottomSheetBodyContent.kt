/*
 * Draws the coupon bottom sheet body as one call to the helper imported from app.coupons.ui, inset
 * 16dp at the start and fixed at 96dp wide.
 */
package app.coupons.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.coupons.ui.showPoweredByRalraNor

object BottomSheetBodyContent {
    @Composable
    operator fun invoke() {
        showPoweredByRalraNor(
            modifier = Modifier
                .padding(start = 16.dp)
                .width(96.dp)
        )
    }
}

/*
 * Exposes the bottom sheet title and body as composable lambdas that call the two content objects.
 */
package app.coupons.ui2

import androidx.compose.runtime.Composable

object CouponBottomSheetComposables {
    val titleContent: @Composable () -> Unit = {
        BottomSheetTitleContent()
    }

    val bodyContent: @Composable () -> Unit = {
        BottomSheetBodyContent()
    }
}

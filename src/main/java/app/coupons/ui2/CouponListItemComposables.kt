/*
 * Holds a shared RowScope lambda that draws the arrow icon; CouponListItemContent passes it to
 * BonesListItem as listItemContent.
 */
package app.coupons.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object CouponListItemComposables {
    val listItemContent: @Composable RowScope.() -> Unit = {
        GenerateCouponItemContent.run { invoke() }
    }
}

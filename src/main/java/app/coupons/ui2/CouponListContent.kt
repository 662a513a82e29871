/*
 * Renders one coupon list row as a full-width ConstraintLayout and passes the coupon and both
 * click callbacks unchanged to CouponListItemContent.
 */
package app.coupons.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.lanlevan.lanlevan.ralranor.models.searchprices.RalraNorCouponPriceEntity

class CouponListContent(
    private val onCouponClick: (RalraNorCouponPriceEntity) -> Unit,
    private val coupon: RalraNorCouponPriceEntity,
    private val onSaveClick: (RalraNorCouponPriceEntity) -> Unit
) {
    @Composable
    operator fun invoke() {
        val fillMaxWidth = Modifier.fillMaxWidth(1f)
        ConstraintLayout(modifier = fillMaxWidth) {
            // The item is invoked with this layout's scope because it creates its constraint
            // references and constrainAs modifiers there.
            CouponListItemContent(
                onCouponClick = onCouponClick,
                coupon = coupon,
                onSaveClick = onSaveClick
            )(this)
        }
    }
}

package app.coupons.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lanlevan.lanlevan.ralranor.models.searchprices.RalraNorCouponPriceEntity
import app.bones2.BonesLocals
import app.cards.AppCard
import app.ui.util.diffusedShadow

/**
 * Card for one searchable coupon price. It has a 0.5dp gray border in the theme's default shape,
 * plus a diffused shadow in the same gray.
 */
@Composable
fun CouponRow(
    coupon: RalraNorCouponPriceEntity,
    onCouponClick: (RalraNorCouponPriceEntity) -> Unit,
    onSaveClick: (RalraNorCouponPriceEntity) -> Unit,
) {
    val itemListSurface: Modifier = Modifier
        .border(
            BorderStroke(0.5.dp, BonesLocals.getBonesColors().palette.borderGray),
            BonesLocals.getBonesShape().defaults
        )
        .diffusedShadow(BonesLocals.getBonesColors().palette.borderGray)
        .fillMaxWidth(1f)
        .wrapContentHeight()
    AppCard(
        modifier = itemListSurface
    ) {
        CouponListContent(
            onCouponClick = onCouponClick,
            coupon = coupon,
            onSaveClick = onSaveClick
        )()
    }
}

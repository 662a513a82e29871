package app.ralranor.coupons

import com.lanlevan.lanlevan.ralranor.models.searchprices.RalraNorCouponPriceEntity
import ralranor.RalraNorUserStatus

/**
 * What the coupons screen shows for one configured prescription (RalraNorCouponsViewModel's state).
 */
data class RalraNorCouponsUiState(
    val drugName: String,
    val drugInfo: String,
    val couponPricesLocal: List<RalraNorCouponPriceEntity>,
    val couponListState: CouponListState,
    val couponState: CouponState,
    val ralraNorUserStatus: RalraNorUserStatus?,
)

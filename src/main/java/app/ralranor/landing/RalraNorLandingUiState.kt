package app.ralranor.landing

import app.ralranor.coupons.CouponState
import app.ralranor.state.SearchUiState
import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorGeneratedCoupon
import ralranor.RalraNorUserStatus

/**
 * What the landing screen shows: the drug search, the user's saved coupons, the saved coupon being
 * opened, and the user's status (RalraNorLandingViewModel's state).
 */
data class RalraNorLandingUiState(
    val searchState: SearchUiState = SearchUiState.Idle,
    val coupons: List<RalraNorGeneratedCoupon> = emptyList(),
    val couponState: CouponState = CouponState.Idle,
    val ralraNorUserStatus: RalraNorUserStatus? = null,
    val isLatinAmericanSpanish: Boolean = false,
)

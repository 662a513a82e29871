/*
 * Shows a coupon's pharmacy logo from the logo URL held in its couponPrice.
 */
package app.coupons.ui2

import androidx.compose.runtime.Composable
import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorGeneratedCoupon

@Composable
fun CouponLogoContent(coupon: RalraNorGeneratedCoupon) {
    PharmacyLogo(couponUrl = coupon.couponPrice.pharmacyLogoUrl)
}

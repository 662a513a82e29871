package app.coupons

import app.bones2.BonesLocals
import couponui.showCouponsLoading
import couponui.showErrorText
import app.ralranor.landing.LandingBanner
import q2.q0_2
import app.resources4.StringIds
import strings.quantityStringResource
import y1.k_2

/**
 * Prebuilt composable lambdas for the coupon screens, each keyed by a fixed group key so
 * recomposition can match them.
 */
object ComposeLambdas {

    /**
     * Header with 16 of bottom padding only; the final 7 marks the start, top and end arguments as
     * defaulted.
     */
    @JvmField
    val paddedItemLambda = g2.a_2(
        -56196877,
        false,
        { composer: k_2, num: Int ->
            if ((num and 11) == 2 && composer.j()) {
                composer.G()
            } else {
                CouponSearchScreens.SavedCouponsHeader(
                    androidx.compose.foundation.layout.g_2.j(
                        androidx.compose.ui.g_2.a_2.b,
                        0.0f,
                        0.0f,
                        0.0f,
                        16f,
                        7
                    ), composer, 6
                )
            }
            Unit
        })

    /**
     * Item-scope lambdas check mask 81 against 16 rather than 11 against 2, because they take an
     * extra item scope parameter before the composer.
     */
    @JvmField
    val dividerItemLambda = g2.a_2(
        1871242989,
        false,
        {
                it: h1.b_2, composer: k_2, num: Int ->
            if ((num and 81) == 16 && composer.j()) {
                composer.G()
            } else {
                BonesLocals.getBonesSizes(composer).divider(0, composer)
            }
            Unit
        })

    /**
     * Banner with 32 of bottom padding; the other three sides use their defaults.
     */
    @JvmField
    val emptyStateLambda = g2.a_2(
        -1013443126,
        false,
        { composer: k_2, num: Int ->
            if ((num and 11) == 2 && composer.j()) {
                composer.G()
            } else {
                LandingBanner(
                    androidx.compose.foundation.layout.g_2.j(
                        androidx.compose.ui.g_2.a_2.b,
                        0.0f,
                        0.0f,
                        0.0f,
                        32f,
                        7
                    ), composer, 54
                )
            }
            Unit
        })

    @JvmField
    val searchResultsLambda = g2.a_2(
        701362488,
        false,
        { composer: k_2, num: Int ->
            if ((num and 11) == 2 && composer.j()) {
                composer.G()
            } else {
                CouponSearchScreens.EmptyCouponsTile(0, composer)
            }
            Unit
        })

    /**
     * Disclaimer with 16 of bottom padding, shown as a list item.
     */
    @JvmField
    val loadingItemLambda = g2.a_2(
        1885759914,
        false,
        { it: h1.b_2, composer: k_2, num: Int ->
            if ((num and 0x51) == 16 && composer.j()) {
                composer.G()
            } else {
                CouponSearchScreens.SpanishDisclaimer(
                    androidx.compose.foundation.layout.g_2.j(
                        androidx.compose.ui.g_2.a_2.b,
                        0.0f,
                        0.0f,
                        0.0f,
                        16f,
                        7
                    ), composer, 6
                )
            }
            Unit
        })

    @JvmField
    val footerItemLambda = g2.a_2(
        1178626020,
        false,
        { it: h1.b_2, composer: k_2, num: Int ->
            if ((num and 0x51) == 16 && composer.j()) {
                composer.G()
            } else {
                showCouponsLoading(0, composer)
            }
            Unit
        })

    @JvmField
    val errorItemLambda = g2.a_2(
        779119590,
        false,
        { it: h1.b_2, composer: k_2, num: Int ->
            if ((num and 0x51) == 16 && composer.j()) {
                composer.G()
            } else {
                // Color taken from q0_2.j and passed with the error text; 48 marks the color
                // argument as static.
                val color = q0_2.j
                showErrorText(
                    quantityStringResource(
                        StringIds.good_rx_list_error_generic_text,
                        0,
                        composer
                    ),
                    color,
                    composer,
                    48,
                    0
                )
            }
            Unit
        })
}

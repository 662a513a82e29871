/*
 * Shared composable lambdas for the coupon screens, each built once as a ComposableLambdaImpl with
 * a fixed key and held in a @JvmField, so every caller reuses one instance. Three of them take
 * only a composer and a changed mask. The other four run as lazy list items and ignore their
 * LazyItemScope receiver. Every body follows the same pattern: when the mask reports no changes
 * and the composer is skipping, it jumps to the group end; otherwise it draws one component and
 * returns Unit.
 */
package app.coupons

import app.bones2.BonesLocals
import couponui.showCouponsLoading
import couponui.showErrorText
import app.ralranor.landing.LandingBanner
import androidx.compose.ui.graphics.Color
import app.resources4.StringIds
import strings.quantityStringResource
import androidx.compose.runtime.Composer

object ComposeLambdas {

    /**
     * Draws the saved-coupons header. The mask test uses 11 (0b1011): num 2 can skip, while num 3
     * sets bit 0 and always composes.
     */
    @JvmField
    val paddedItemLambda = androidx.compose.runtime.internal.ComposableLambdaImpl(
        -56196877,
        false,
        { composer: Composer, num: Int ->
            if ((num and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                CouponSearchScreens.SavedCouponsHeader(
                    androidx.compose.foundation.layout.g_2.j(
                        androidx.compose.ui.Modifier.Companion.INSTANCE,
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
     * Draws the divider taken from the BonesLocals sizes. Item lambdas test the mask against 81
     * (0b1010001) and expect 16, so 16 can skip but 17 or 80 composes.
     */
    @JvmField
    val dividerItemLambda = androidx.compose.runtime.internal.ComposableLambdaImpl(
        1871242989,
        false,
        {
                it: androidx.compose.foundation.lazy.LazyItemScope, composer: Composer, num: Int ->
            if ((num and 81) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                BonesLocals.getBonesSizes(composer).divider(0, composer)
            }
            Unit
        })

    /**
     * Draws LandingBanner and passes 54 as its changed mask.
     */
    @JvmField
    val emptyStateLambda = androidx.compose.runtime.internal.ComposableLambdaImpl(
        -1013443126,
        false,
        { composer: Composer, num: Int ->
            if ((num and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                LandingBanner(
                    androidx.compose.foundation.layout.g_2.j(
                        androidx.compose.ui.Modifier.Companion.INSTANCE,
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

    /**
     * Draws EmptyCouponsTile with a changed mask of 0.
     */
    @JvmField
    val searchResultsLambda = androidx.compose.runtime.internal.ComposableLambdaImpl(
        701362488,
        false,
        { composer: Composer, num: Int ->
            if ((num and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                CouponSearchScreens.EmptyCouponsTile(0, composer)
            }
            Unit
        })

    /**
     * Draws SpanishDisclaimer inside a list item.
     */
    @JvmField
    val loadingItemLambda = androidx.compose.runtime.internal.ComposableLambdaImpl(
        1885759914,
        false,
        { it: androidx.compose.foundation.lazy.LazyItemScope, composer: Composer, num: Int ->
            if ((num and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                CouponSearchScreens.SpanishDisclaimer(
                    androidx.compose.foundation.layout.g_2.j(
                        androidx.compose.ui.Modifier.Companion.INSTANCE,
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
     * Draws showCouponsLoading as a list item.
     */
    @JvmField
    val footerItemLambda = androidx.compose.runtime.internal.ComposableLambdaImpl(
        1178626020,
        false,
        { it: androidx.compose.foundation.lazy.LazyItemScope, composer: Composer, num: Int ->
            if ((num and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                showCouponsLoading(0, composer)
            }
            Unit
        })

    /**
     * Shows the generic list error string, resolved through quantityStringResource with quantity
     * 0, in Color.j with mask 48.
     */
    @JvmField
    val errorItemLambda = androidx.compose.runtime.internal.ComposableLambdaImpl(
        779119590,
        false,
        { it: androidx.compose.foundation.lazy.LazyItemScope, composer: Composer, num: Int ->
            if ((num and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val color = Color.j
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

package app.navigation.graph

import app.navigation.args.MerchantRoute

/**
 * Returns a fixed transition when the entry belongs to the merchant transition route, null otherwise.
 */
object EnterCheckForShop : (androidx.compose.animation.c_2<ea.m_2>) -> Any? {
    override fun invoke(scope: androidx.compose.animation.c_2<ea.m_2>): Any? {
        // Unlike the exit check, this reads the e() entry; only the merchant transition route gets
        // the fixed value.
        val isMerchantTransition = scope.e().b.r ==
            MerchantRoute.MerchantTransition.MERCHANT_TRANSITION.toRouteString()

        return if (isMerchantTransition) {
            a1.h2_2.a
        } else {
            null
        }
    }
}

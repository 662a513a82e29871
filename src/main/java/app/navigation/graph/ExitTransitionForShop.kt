package app.navigation.graph

import app.navigation.args.MerchantRoute

/**
 * Returns a fixed transition when the entry belongs to the merchant transition route, null otherwise.
 */
object ExitTransitionForShop : (androidx.compose.animation.c_2<ea.m_2>) -> Any? {
    override fun invoke(scope: androidx.compose.animation.c_2<ea.m_2>): Any? {
        // Compares the route string of the scope's d() entry; any other route yields null so the
        // caller's default applies.
        val isMerchantTransition = scope.d().b.r ==
            MerchantRoute.MerchantTransition.MERCHANT_TRANSITION.toRouteString()

        return if (isMerchantTransition) {
            // Returned only for the merchant transition route.
            androidx.compose.animation.q_2.b
        } else {
            null
        }
    }
}

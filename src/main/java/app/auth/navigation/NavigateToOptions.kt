package app.auth.navigation

import androidx.navigation.NavOptionsBuilder

/**
 * Pops up to the landing route while keeping it on the back stack.
 */
object NavigateToOptions : (NavOptionsBuilder) -> Unit {
    /**
     * Clears everything above the landing route but keeps landing itself.
     */
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(
            route = AuthRoute.Landing.toRouteString(),
            popUpToBuilder = PopUpToInclusiveOff
        )
    }
}

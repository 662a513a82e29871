package app.auth.navigation

import androidx.compose.animation.c_2
import androidx.compose.animation.d_2
import transitions.TransitionSpecs

object AuthNavigationBuilder : (c_2) -> Any {

    /**
     * Every call uses the same shared animation spec from TransitionSpecs.
     */
    override fun invoke(scope: c_2): Any {
        return scope.c(0, TransitionSpecs.animationSpec, d_2.a)
    }
}

package app.auth.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.d_2
import transitions.TransitionSpecs

object AuthNavigationBuilder : (AnimatedContentTransitionScope) -> Any {

    /**
     * Every call uses the same shared animation spec from TransitionSpecs.
     */
    override fun invoke(scope: AnimatedContentTransitionScope): Any {
        return scope.c(0, TransitionSpecs.animationSpec, d_2.a)
    }
}

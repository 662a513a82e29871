package app.auth.navigation

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.c_2
import androidx.compose.animation.p_2
import ea.m_2
import transitions.TransitionSpecs

/**
 * Exit transition for the animated screen, using the same standard spec.
 */
object ComposableFadeTransition :
    (c_2<m_2>) -> ExitTransition {
    override fun invoke(scope: c_2<m_2>): ExitTransition {
        return p_2.h(
            TransitionSpecs.standard,
        )
    }
}

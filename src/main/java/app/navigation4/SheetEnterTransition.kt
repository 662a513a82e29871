package app.navigation4

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition

object SheetEnterTransition :
    (AnimatedContentTransitionScope<ea.m_2>) -> EnterTransition {
    /**
     * Uses the same 700-based spec as the exit transition, so both directions match.
     */
    override fun invoke(animatedContentTransitionScope: AnimatedContentTransitionScope<ea.m_2>): EnterTransition =
        androidx.compose.animation.p_2.f(b1.l_2.f(700, 0, null, 6), 2)
}

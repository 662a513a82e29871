/*
 * Enter transition spec that always returns the scope's shopSlideUp(), with no check of the
 * "launching_button" flag that SlideDownTransitionSpec makes.
 */
package app.navigation.graph

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import ea.m_2

object SlideInTransitionSpec : (AnimatedContentTransitionScope<m_2>) -> EnterTransition {
    override fun invoke(p0: AnimatedContentTransitionScope<m_2>): EnterTransition {
        return p0.shopSlideUp()
    }
}

package app.auth.navigation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.c_2
import androidx.compose.animation.p_2
import ea.m_2
import transitions.TransitionSpecs

/**
 * Enter transition for the animated screen, using the shared standard spec.
 */
object ComposableSlideTransition :
  (c_2<m_2>) -> EnterTransition {
  override fun invoke(scope: c_2<m_2>): EnterTransition {
    return p_2.f(
      TransitionSpecs.standard,
    )
  }
}

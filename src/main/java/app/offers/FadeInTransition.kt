/*
 * Holds a navigation transition lambda that ignores its scope and returns the helper f's result
 * for a 10 ms tween and the value 2, typed as Any.
 */
package app.offers

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

val FadeInTransition: Function1<AnimatedContentTransitionScope<NavBackStackEntry>, Any> = {
    androidx.compose.animation.p_2.f(tween(10), 2)
}

/*
 * Holds a navigation transition lambda that ignores its scope and returns the helper h's result
 * for a 25 ms tween and 2; SlideInTransition builds the same value.
 */
package app.offers

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

val SlideOutTransition: Function1<AnimatedContentTransitionScope<NavBackStackEntry>, Any> = {
    androidx.compose.animation.p_2.h(tween(25), 2)
}

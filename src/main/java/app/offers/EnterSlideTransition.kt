package app.offers

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.p_2
import androidx.navigation.NavBackStackEntry

/**
 * Enter transition of the offer details landing route, using a 25 ms tween.
 */
val EnterSlideTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    p_2.f(tween(
        durationMillis = 25,
    ))
}

package app.offers

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.p_2
import androidx.navigation.NavBackStackEntry

/**
 * Exit transition of the offer details landing route, using a 50 ms tween.
 */
val ExitSlideTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    p_2.h(tween(
        durationMillis = 50,
    ))
}

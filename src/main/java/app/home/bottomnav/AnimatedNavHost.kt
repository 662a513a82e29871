package app.home.bottomnav

import app.compose2.RouteViewedAnalyticsEffect
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import ga.i0_2
import kotlin.Unit

/**
 * Defaults slide forward navigation right-to-left and pop navigation left-to-right; passing null
 * for a transition overrides these defaults.
 */
@Composable
public fun AnimatedNavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    route: String? = null,
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? = { slideInHorizontally(initialOffsetX = ToIntConverter) },
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? = { slideOutHorizontally(targetOffsetX = NegateIntConverter) },
    popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? = { slideInHorizontally(initialOffsetX = NegateIntFunction) },
    popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? = { slideOutHorizontally(targetOffsetX = IntIdentityFunction) },
    builder: NavGraphBuilder.() -> Unit
) {
    // Runs before the host so route-viewed analytics observe the same controller the host drives.
    RouteViewedAnalyticsEffect(navController = navController)
    // The fourth argument is always null; route is passed through unchanged.
    i0_2.b(
        navController,
        startDestination,
        modifier,
        null,
        route,
        enterTransition,
        exitTransition,
        popEnterTransition,
        popExitTransition,
        builder
    )
}

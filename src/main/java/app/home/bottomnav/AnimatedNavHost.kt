/*
 * Wraps the Compose NavHost so that route views are reported through RouteViewedAnalyticsEffect
 * and screens slide horizontally by default. Callers can override each of the four transitions.
 * Passing null for any of them turns that transition off rather than restoring the slide.
 */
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
import androidx.navigation.compose.NavHost
import kotlin.Unit

/**
 * By default, forward navigation uses ToIntConverter and NegateIntConverter on the full width. At
 * 1080px wide, the new screen starts 1080px to the right and the old one ends at -1080, off to the
 * left. Pop transitions use NegateIntFunction and IntIdentityFunction instead.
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
    // Reads the same controller that drives the host below, so the reported routes match what is
    // shown.
    RouteViewedAnalyticsEffect(navHostController = navController)
    // Content alignment keeps its default; route is passed through unchanged.
    NavHost(
        navController,
        startDestination,
        modifier,
        route = route,
        enterTransition = enterTransition ?: { EnterTransition.None },
        exitTransition = exitTransition ?: { ExitTransition.None },
        popEnterTransition = popEnterTransition ?: { EnterTransition.None },
        popExitTransition = popExitTransition ?: { ExitTransition.None },
        builder = builder
    )
}

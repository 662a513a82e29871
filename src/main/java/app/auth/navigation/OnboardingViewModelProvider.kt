/*
 * Resolves the onboarding view model that the destinations of the onboarding graph share, and
 * supplies their fade-in enter transition. The view model is stored on the graph's own back stack
 * entry, so destinations in the graph get the same instance, created once from the graph's
 * launch_source argument.
 */
package app.auth.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import app.di3.CrashlyticsFilterAccessor.rememberCrashlyticsFilter
import app.navigation.route.NavRoute
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import onboarding2.OnboardingNavGraphViewModel

/**
 * Shared provider so multiple destinations can scope to the same nav graph VM.
 */
object OnboardingViewModelProvider {
  @JvmField
  val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition? =
      OnboardingEnterTransition

  @JvmStatic
  @Composable
  fun NavBackStackEntry.obtainOnboardingViewModel(
    navController: NavController,
  ): OnboardingNavGraphViewModel {
    val crashlyticsFilter = rememberCrashlyticsFilter()
    val parentRoute = Route.GraphRoute.toRouteString()
    // hierarchy walks from this destination outward through its parent graphs, so a screen nested
    // at any depth inside the onboarding graph finds it.
    val graphDestination = this.destination.hierarchy.firstOrNull { it.route == parentRoute }
    // The view model is scoped to the back stack entry of the enclosing onboarding graph.
    val viewModel: OnboardingNavGraphViewModel? =
        if (graphDestination == null) {
          null
        } else {
          // Keyed on this entry so the graph entry lookup runs once per destination entry instead
          // of on every recomposition.
          val parentGraphEntry = remember(this@obtainOnboardingViewModel) {
            navController.getBackStackEntry(graphDestination.id)
          }
          // The factory lambda runs only when the graph entry's store holds no view model yet;
          // later destinations reuse that instance.
          hiltViewModel<OnboardingNavGraphViewModel, OnboardingNavGraphViewModel.Factory>(
              viewModelStoreOwner = parentGraphEntry,
          ) { factory ->
            // The graph entry carries the launch source the graph was opened with.
            val launchSource = parentGraphEntry.arguments?.getString("launch_source")
            crashlyticsFilter.log("Onboarding graph launchSource: $launchSource")
            // A missing argument fails requireNotNull and an unknown name fails valueOf, both with
            // IllegalArgumentException.
            factory.create(PhoneVerificationLaunchSource.valueOf(requireNotNull(launchSource)))
          }
        }
    return requireNotNull(viewModel) {
      "This destination is not a descendant of OnboardingRoute.Graph."
    }
  }
}

object OnboardingEnterTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
  override fun invoke(p1: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? {
    val source = p1.targetState.destination.route
    // Fades in only when the target route is the start or landing route; any other destination
    // gets null, so no transition is chosen here.
    return when (source) {
      Route.StartRoute.toRouteString(),
      AuthRoute.Landing.toRouteString(),
      -> fadeIn(animationSpec = NavRoute.fadeAnimation)
      else -> null
    }
  }
}

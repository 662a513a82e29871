/*
 * Routes the social sign-up result. An existing user ends the flow at once through onFinish. A
 * newly created user goes to the onboarding graph route built for the SocialSignup launch source,
 * and NavigateToOptions pops everything above the landing route while keeping landing, so back
 * from the graph returns there.
 */
package app.auth.navigation

import androidx.navigation.NavController
import app.onboarding.SocialSignupContract.ExistingOrCreatedUserState
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource

/**
 * Finishes for an existing user and sends a newly created user to the onboarding graph.
 */
class SocialSignupStateHandler(
  private val onFinish: () -> Unit,
  private val navController: NavController,
) : (ExistingOrCreatedUserState) -> Unit {
  override fun invoke(p1: ExistingOrCreatedUserState) {
    when (p1) {
      is ExistingOrCreatedUserState.ExistingUser -> {
        onFinish()
      }
      is ExistingOrCreatedUserState.UserCreated -> {
        val phoneVerificationGraphRoute =
            Route.GraphRoute.routeFor(PhoneVerificationLaunchSource.SocialSignup)
        navController.navigate(
          route = phoneVerificationGraphRoute,
          builder = NavigateToOptions
        )
      }
    }
  }
}

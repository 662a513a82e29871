/*
 * Drives the onboarding sequence from an ordered list of step navigators picked by the launch
 * source. Abandon gets only the backup-login step, and every other source gets seven steps from
 * phone to notification. onNavigateNext asks getNextRoute for the next available step after the
 * current one, then either calls onFinish or navigates on the main context. For the phone graph
 * route, navigation fills in the launch source name as an argument. handleBack pops the back
 * stack, except on the first step of the Abandon flow.
 */
package onboarding2

import app.analytics.FirebaseCrashlyticsFilter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.navigation.Route
import capability.BackUpLoginNavigator
import capability.DemographicsNavigator
import capability.LocationNavigator
import capability.NameNavigator
import capability.NotificationNavigator
import capability.StaticCapability
import capability.ReferralNavigator
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.infra.CoroutineContextProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.onboarding.BackupStep
import app.navigation.route.NavRoute

class OnboardingNavGraphViewModel @AssistedInject constructor(
    @Assisted private val launchSource: PhoneVerificationLaunchSource,
    private val coroutineContextProvider: CoroutineContextProvider,
    firebaseCrashlyticsFilter: FirebaseCrashlyticsFilter,
    phoneNavigator: StaticCapability,
    backUpLoginNavigator: BackUpLoginNavigator,
    locationNavigator: LocationNavigator,
    nameNavigator: NameNavigator,
    demographicsNavigator: DemographicsNavigator,
    notificationNavigator: NotificationNavigator,
    referralNavigator: ReferralNavigator,
) : ViewModel() {

    init {
        // Logs the launch source once at construction, before the step list is built from it.
        firebaseCrashlyticsFilter.log("OnboardingNavGraphViewModel launchSource: $launchSource")
    }

    /**
     * The list order is the navigation order; getNextRoute moves through it by index. For example,
     * in the default list the name step sits at index 2, so the step after it is location at index
     * 3.
     */
    private val steps = when (launchSource) {
        PhoneVerificationLaunchSource.Abandon -> {
           listOf(
               backUpLoginNavigator
           )
        }

        else -> {
            listOf(
                phoneNavigator,
                backUpLoginNavigator,
                nameNavigator,
                locationNavigator,
                demographicsNavigator,
                referralNavigator,
                notificationNavigator
            )
        }
    }

    /**
     * Assisted injection lets the caller supply the launch source when creating the view model,
     * while the navigators come from the dependency graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(launchSource: PhoneVerificationLaunchSource): OnboardingNavGraphViewModel
    }

    fun onNavigateNext(
        type: BackupStep,
        navController: NavController,
        onFinish: () -> Unit,
        skipCurrent: Boolean = false,
        navOptions: NavOptions? = null
    ) {
        // The work runs in the view model scope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch(context = coroutineContextProvider.mainContext) {
            val nextRoute = withContext(coroutineContextProvider.mainContext) {
                getNextRoute(type, skipCurrent)
            }
            // SignupFinishRoute marks the end of the list, so the caller's onFinish runs instead
            // of a navigation.
            if (nextRoute is Route.SignupFinishRoute) {
                withContext(coroutineContextProvider.mainContext) {
                    onFinish()
                }
            } else {
                // The navigation controller is used on the main thread only.
                withContext(coroutineContextProvider.mainContext) {
                    // For PhoneGraphRoute, the first declared argument gets the launch source
                    // name, so arguments must not be empty. Every other route uses its plain route
                    // string.
                    val routeString: String = when (nextRoute) {
                        is Route.PhoneGraphRoute -> NavRoute.Builder(
                            route = nextRoute,
                            output = nextRoute.toRouteString(),
                        ).withArgument(nextRoute.arguments[0], launchSource.name).build()

                        else -> nextRoute.toRouteString()
                    }

                    navController.navigate(
                        route = routeString,
                        navOptions = navOptions,
                    )
                }

            }
        }
    }

    /**
     * Returns the route of the next available step after [type], passing over one more step
     * when [skipCurrent] is set. Steps that are not available are passed over, and
     * [Route.SignupFinishRoute] is returned when no step is left.
     */
    private suspend fun getNextRoute(type: BackupStep, skipCurrent: Boolean): Route {
        // If no step has this type, indexOfFirst gives -1, so the result is the first step, or the
        // second when skipCurrent is set. With skipCurrent set on the name step (index 2), index 4
        // is chosen, which is demographics.
        val nextRoute = steps.indexOfFirst { it.type == type }.let {
            if (skipCurrent) {
                steps.getOrNull(index = it + 2)
            } else {
                steps.getOrNull(index = it + 1)
            }
        }
        // A step past the end, such as index 7 after notification, ends the flow.
        return if (nextRoute == null) {
            Route.SignupFinishRoute
        } else {
            // An unavailable step is passed over by recursing from its own type without skipping.
            // This moves past any run of unavailable steps one at a time until an available step
            // or the end is reached.
            if (nextRoute.checkAvailable()) {
                nextRoute.getStatus()
            } else
                withContext(coroutineContextProvider.mainContext) {
                    getNextRoute(nextRoute.type, false)
                }
        }

    }

    fun handleBack(
        type: BackupStep,
        navController: NavController,
    ) {
        when (launchSource) {
            PhoneVerificationLaunchSource.Abandon -> {
                // In the Abandon flow, back on the backup-login step, which is the only step,
                // leaves the stack as it is.
                if (steps.firstOrNull()?.type == type) {
                    // first step of this flow: nothing to pop
                } else {
                    navController.popBackStack()
                }
            }

            else -> {
                // In all other flows, back always pops, even on the first step.
                navController.popBackStack()
            }
        }
    }
}

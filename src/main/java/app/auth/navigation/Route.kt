/*
 * Defines this flow's navigation destinations as singleton subclasses of NavRoute. Each one fixes
 * a route string, an argument list and a short toString label. Only GraphRoute and PhoneGraphRoute
 * declare an argument, a string launch_source. GraphRoute alone builds a concrete route with that
 * argument filled in.
 */
package app.auth.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.navigation.route.NavRoute
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource

public sealed class Route(route: String, arguments: List<NamedNavArgument>) : NavRoute(route, arguments) {
    /**
     * Every object here overrides the toString that a data object generates, which would return
     * the object name such as BackupLoginRoute, with a shorter label.
     */
    public data object BackupLoginRoute : Route("backup_login", emptyList()) {
        override fun toString(): String = "BackupLogin"
    }

    public data object DemographicsRoute : Route("demo_about_graph", emptyList()) {
        override fun toString(): String = "Demographics"
    }

    public data object GenericErrorRoute : Route("generic_error", emptyList()) {
        override fun toString(): String = "GenericError"
    }

    public data object GraphRoute : Route("cloud_onboarding_graph", listOf(navArgument("launch_source", LaunchSourceArgBuilder))) {
        /**
         * arguments[0] is launch_source, the only entry in this list; the enum constant's name
         * becomes its value, laid out by NavRoute.Builder.
         */
        public fun routeFor(launchSource: PhoneVerificationLaunchSource): String {
            return NavRoute.Builder(this, this.toRouteString())
                .withArgument(this.arguments[0], launchSource.name)
                .build()
        }

        override fun toString(): String = "Graph"
    }

    public data object LocationRoute : Route("demo_location_graph", emptyList()) {
        override fun toString(): String = "Location"
    }

    public data object NameRoute : Route("demo_name", emptyList()) {
        override fun toString(): String = "Name"
    }

    public data object NotificationRoute : Route("ask_push_notification", emptyList()) {
        override fun toString(): String = "Notification"
    }

    /**
     * Declares launch_source but has no builder like GraphRoute.routeFor to fill it in.
     */
    public data object PhoneGraphRoute : Route("phone_graph", listOf(navArgument("launch_source", PhoneLaunchSourceArg))) {
        override fun toString(): String = "PhoneGraph"
    }

    public data object ReferralRoute : Route("referral", emptyList()) {
        override fun toString(): String = "Referral"
    }

    public data object SignupFinishRoute : Route("signup_finish", emptyList()) {
        override fun toString(): String = "SignupFinish"
    }

    public data object StartRoute : Route("start", emptyList()) {
        override fun toString(): String = "Start"
    }
}

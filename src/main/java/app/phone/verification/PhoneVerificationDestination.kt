/*
 * Declares the phone-verification navigation routes as a closed set of objects, each passing its
 * route string and argument list to NavRoute. Routes with arguments declare one string argument
 * through a builder object, and only Duplicate offers buildRoute to fill its argument into a
 * concrete route.
 */
package app.phone.verification

import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.navigation.route.NavRoute

sealed class PhoneVerificationDestination(
    route: String,
    arguments: List<NamedNavArgument>
) : NavRoute(route, arguments) {

    /**
     * The objects with an empty argument list are reached by their route string alone.
     */
    data object DuplicateDialog : PhoneVerificationDestination(
        route = "duplicate_phone_dialog",
        arguments = emptyList()
    )

    data object GenericError : PhoneVerificationDestination(
        route = "generic_error",
        arguments = emptyList()
    )

    data object NoConnectionError : PhoneVerificationDestination(
        route = "no_connection_error",
        arguments = emptyList()
    )

    data object Update : PhoneVerificationDestination(
        route = "update_phone_bottom_sheet",
        arguments = emptyList()
    )

    data object Help : PhoneVerificationDestination(
        route = "phone_verification_help",
        arguments = listOf(
            navArgument(
                "phoneNumber",
                PhoneVerificationHelpArgumentBuilder,
            )
        )
    )

    /**
     * SocialVerifyGraph and Verify both name their argument "submittedPhoneNumber" but configure
     * it through separate builder objects.
     */
    data object SocialVerifyGraph : PhoneVerificationDestination(
        route = "verify_phone_graph",
        arguments = listOf(
            navArgument(
                "submittedPhoneNumber",
                VerifyPhoneGraphArgumentBuilder,
            )
        )
    )

    data object Verify : PhoneVerificationDestination(
        route = "verify_phone_bottom_sheet",
        arguments = listOf(
            navArgument(
                "submittedPhoneNumber",
                VerifyPhoneSheetArgumentBuilder,
            )
        )
    )

    data object Duplicate : PhoneVerificationDestination(
        route = "duplicate_phone_bottom_sheet",
        arguments = listOf(
            navArgument(
                "duplicatePhoneNumber",
                DuplicatePhoneArgumentBuilder,
            )
        )
    ) {
        /**
         * Passes arguments[0], the only entry and so the "duplicatePhoneNumber" argument, together
         * with the given number to the NavRoute Builder; that Builder decides the resulting string
         * format.
         */
        fun buildRoute(
            duplicatePhoneNumber: String,
        ): String {
            return Builder(this, route)
                .withArgument(arguments[0], duplicatePhoneNumber)
                .build()
        }
    }
}

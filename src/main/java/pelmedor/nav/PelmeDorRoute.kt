package pelmedor.nav

import androidx.navigation.NamedNavArgument
import app.navigation.route.NavRoute
import pelmedor.provider.ConnectionType
import pelmedor.provider.DisconnectType

/** Routes of the pelmedor (e-receipt provider) screens. */
sealed class PelmeDorRoute(base: String, arguments: List<NamedNavArgument> = emptyList()) : NavRoute(base, arguments) {

    /**
     * Takes no arguments. The graph falls back to it when no start route is given.
     */
    data object Landing : PelmeDorRoute("pelmedor_landing")

    sealed class Connect(base: String, arguments: List<NamedNavArgument>) : PelmeDorRoute(base, arguments) {
        data object Javascript : Connect(
            "pelmedor_connect_javascript",
            listOf(PelmeDorArgs.idArg, PelmeDorArgs.initialEmailArg, PelmeDorArgs.isGeckoArg),
        )

        /**
         * Unlike Javascript, Gmail takes no is_gecko flag.
         */
        data object Gmail : Connect("pelmedor_connect_gmail", listOf(PelmeDorArgs.idArg, PelmeDorArgs.initialEmailArg))

        data object OAuthSignIn : Connect(
            "pelmedor_connect_oauth",
            listOf(PelmeDorArgs.idArg, PelmeDorArgs.connectionTypeArg),
        )
    }

    data object ScanDisconnect : PelmeDorRoute(
        "pelmedor_scan_disconnect",
        listOf(
            PelmeDorArgs.idArg,
            PelmeDorArgs.connectionTypeArg,
            PelmeDorArgs.disconnectTypeArg,
            PelmeDorArgs.emailOrPhoneNumberArg,
        ),
    ) {
        /**
         * The e-mail or phone number is URI-encoded because it may contain '@' or '+'. A null
         * becomes an empty string. The two types must appear in the route as their enum names,
         * since the graph parses them with valueOf.
         */
        fun buildDisconnectUrl(
            providerId: String,
            emailOrPhoneNumber: String?,
            connectionType: ConnectionType,
            disconnectType: DisconnectType,
        ): String = Builder(this, toRouteString())
            .withArgument(PelmeDorArgs.idArg, providerId)
            .withArgument(PelmeDorArgs.connectionTypeArg, connectionType)
            .withArgument(PelmeDorArgs.disconnectTypeArg, disconnectType)
            .withArgument(PelmeDorArgs.emailOrPhoneNumberArg, UriEncoder.encodeNullable(emailOrPhoneNumber))
            .build()
    }
}

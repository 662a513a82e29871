/*
 * Routes the user to provider connect screens, the galsavex destination, and links that arrive as
 * tile clicks. navigateToConnectProvider looks the provider up through the repository DAO and
 * picks a connect route from its connection type. navigateAsTileClick collects a
 * NavigateAsTileClickFlow over the provider's credentials, which calls back into
 * navigateToConnectProvider when there are none. The class is also the FlagsProvider handed to
 * isGeckoEnabled.
 */
package pelmedor.navigation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import app.gecko.isGeckoEnabled
import app.navigation.AppLinkTarget
import app.navigation.MainTabNavigator
import app.navigation.route.NavRoute
import repos.PelmedorRepository
import app.repos.continuations.ProviderCredentialsFlow
import app.ui.util.NavigationHelper
import pelmedor.connect.ConnectPartnerWithSocialUseCase
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.ResourceIds
import pelmedor.nav.PelmeDorArgs
import pelmedor.nav.PelmeDorRoute
import pelmedor.nav.UriEncoder
import pelmedor.provider.ConnectionType
import kotlinx.coroutines.flow.collect
import navutils.toBuilder
import semaphores.SemaphoreFlagRepository

class PelmedorNavigator(
    private val pelmedorRepository: PelmedorRepository,
    internal val connectPartnerWithSocialUseCase: ConnectPartnerWithSocialUseCase,
    override val flagsUseCase: SemaphoreFlagRepository
) : FlagsProvider {

    private val navOptionBuilder = MainTabNavigator.slideRightOptions.toBuilder()

    suspend fun navigateToConnectProvider(
        providerId: String,
        navController: NavHostController,
        initialEmail: String? = null,
        // By default pops back to the landing screen (not inclusive)
        navOptions: NavOptions? = NavOptions.Builder()
            .setPopUpTo(PelmeDorRoute.Landing.toRouteString(), false)
            .build()
    ) {
        // Get provider from repository
        val provider = pelmedorRepository.pelmedorProviderDao
            .getProvider(providerId)

        // An unknown provider, or one with no connection type, ends the call without navigating.
        val connectionType = provider?.connectionType ?: return

        val isGecko = isGeckoEnabled(this, providerId)

        // This when is an expression with no else branch, so a new ConnectionType value fails to
        // compile until it gets a route here.
        val route = when (connectionType) {
            // Uri.encode returns null for a null email, so the argument falls back to an empty
            // string. Only this route carries the Gecko flag.
            ConnectionType.JAVASCRIPT, ConnectionType.JAVASCRIPT_PARTNER ->
                NavRoute.Builder(
                    PelmeDorRoute.Connect.Javascript,
                    PelmeDorRoute.Connect.Javascript.toRouteString()
                ).withArgument(
                    PelmeDorArgs.idArg,
                    providerId
                ).withArgument(
                    PelmeDorArgs.initialEmailArg,
                    Uri.encode(initialEmail) ?: ""
                ).withArgument(
                    PelmeDorArgs.isGeckoArg,
                    isGecko
                ).build()

            ConnectionType.GMAIL_SDK ->
                NavRoute.Builder(
                    PelmeDorRoute.Connect.Gmail,
                    PelmeDorRoute.Connect.Gmail.toRouteString()
                ).withArgument(
                    PelmeDorArgs.idArg,
                    providerId
                ).withArgument(
                    PelmeDorArgs.initialEmailArg,
                    UriEncoder.encodeNullable(initialEmail)
                ).build()

            // Both API types share the OAuth sign-in route and differ only in the connectionType
            // argument.
            ConnectionType.EMAIL_API, ConnectionType.PARTNER_API ->
                NavRoute.Builder(
                    PelmeDorRoute.Connect.OAuthSignIn,
                    PelmeDorRoute.Connect.OAuthSignIn.toRouteString()
                ).withArgument(
                    PelmeDorArgs.idArg,
                    providerId
                ).withArgument(
                    PelmeDorArgs.connectionTypeArg,
                    connectionType
                ).build()
        }

        // If a caller passes null navOptions, no popUpTo is applied, unlike the default.
        navController.navigate(route, navOptions)
    }

    fun navigateToGalsavexIfNeeded(navController: NavController?) {
        // Navigating is skipped when the galsavex destination is already current, so it is not
        // stacked twice.
        if (navController?.currentDestination?.id != ResourceIds.galsavex && navController != null) {
            // Nothing happens when navController is null. The shared slide-right animation from
            // MainTabNavigator is used.
            NavigationHelper.navigate(
                navController,
                NavGraphMainDirections.Actions.galsavexAction(),
                MainTabNavigator.slideRightOptions
            )
        }
    }

    suspend fun navigateAsTileClick(s: String, navController: NavHostController, function: (Boolean) -> Unit) {
        // Links under the go-to-provider path are resolved by credential state; any other string
        // is used as a route as it stands.
        if (s.startsWith(AppLinkTarget.GO_TO_PROVIDER.path())) {
            // This takes the text after the first slash, or the whole string if there is none:
            // "a/42" gives "42", and "a/42/x" gives "42/x".
            val providerId = s.substringAfter("/", s)
            // collect() suspends until the credentials flow completes and navigates on each
            // emission, so the callback below runs only after that.
            NavigateAsTileClickFlow(
                ProviderCredentialsFlow(pelmedorRepository.observeCredentialsByProvider(), providerId),
                this,
                providerId,
                navController
            ).collect()
        } else {
            navController.navigate(s)
        }
        // The callback gets true whenever either branch returns normally; an exception thrown
        // during navigation skips it.
        function(true)
    }

    /**
     * Passing this navigator to isGeckoEnabled gives it the semaphore flags through this method.
     */
    override fun flagRepository(): FeatureFlags {
        return flagsUseCase
    }
}

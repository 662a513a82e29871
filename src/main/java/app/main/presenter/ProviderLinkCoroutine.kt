package app.main.presenter

import app.navigation.AppLinkTarget
import app.navigation.MainTabNavigator
import app.navigation.route.NavRoute
import app.ui.util.NavigationHelper
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.ResourceIds
import pelmedor.nav.PelmeDorArgs
import pelmedor.nav.PelmeDorRoute
import pelmedor.navigation.PelmedorNavigator
import pelmedor.social.ConnectPartnerWithSocialCoroutine
import kotlinx.coroutines.withContext

class ProviderLinkCoroutine(
    private val presenter: MainPresenter,
    private val target: String,
    private final val partnerDeeplink: String?
) {
    suspend fun invoke() {
        val pelmedorNavigator = presenter.pelmedorNavigator
        val navController = presenter.navController

        // Partner social links are only handled when a partner deeplink is present; without one
        // this branch does nothing.
        if (target == AppLinkTarget.PARTNER_SOCIAL_LINK.path()) {
            if (partnerDeeplink != null) {
                val connectPartnerWithSocialUseCase = pelmedorNavigator.connectPartnerWithSocialUseCase
                // The partner connection runs on the use case's own IO context, not the caller's.
                withContext(
                    connectPartnerWithSocialUseCase.coroutineContextProvider.io(),
                    ConnectPartnerWithSocialCoroutine(connectPartnerWithSocialUseCase, partnerDeeplink)
                )
            }
        } else if (target == AppLinkTarget.GO_TO_PROVIDER.path()) {
            val currentDestinationId = navController?.currentDestination?.id
            // Navigate only when the e-receipts screen is not already showing
            if (currentDestinationId == null || currentDestinationId != ResourceIds.galsavex) {
                // With no nav controller there is nothing to navigate, so the call is skipped
                // without error.
                if (navController != null) {
                    val goToProvider = PelmeDorRoute.GoToProvider.GO_TO_PROVIDER
                    // The partner deeplink is passed as the provider id argument; without it the
                    // e-receipts screen opens with no route.
                    val route = if (partnerDeeplink != null) {
                        NavRoute.Builder(goToProvider, goToProvider.toRouteString())
                            .withArgument(PelmeDorArgs.idArg, partnerDeeplink)
                            .build()
                    } else {
                        null
                    }

                    val action = NavGraphMainDirections.galsavexAction(route)

                    NavigationHelper.navigate(
                        navController,
                        action,
                        MainTabNavigator.slideRightOptions
                    )
                }
            }
        } else {
            // Any other target falls back to opening e-receipts only if needed, even when the nav
            // controller is null.
            PelmedorNavigator.navigateToGalsavexIfNeeded(navController)
        }
    }
}

package app.main.presenter

import app.navigation.AppLinkTarget
import app.navigation.MainTabNavigator
import app.ui.util.NavigationHelper
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.ResourceIds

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
                // The use case runs on its own IO context.
                pelmedorNavigator.connectPartnerWithSocialUseCase(partnerDeeplink)
            }
        } else if (target == AppLinkTarget.GO_TO_PROVIDER.path()) {
            val currentDestinationId = navController?.currentDestination?.id
            // Navigate only when the e-receipts screen is not already showing
            if (currentDestinationId == null || currentDestinationId != ResourceIds.galsavex) {
                // With no nav controller there is nothing to navigate, so the call is skipped
                // without error.
                if (navController != null) {
                    // The partner deeplink (provider id) has no route to travel in: no go-to-provider
                    // route exists, so e-receipts opens with no route.
                    val route: String? = null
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
            pelmedorNavigator.navigateToGalsavexIfNeeded(navController)
        }
    }
}

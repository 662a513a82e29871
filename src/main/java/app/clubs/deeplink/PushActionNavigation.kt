/*
 * Turns a club push-notification action into navigation on the I/O context. It resolves the club
 * id, loads the club user, stops for holdouts, and then picks a route by sub-action. Club tabs
 * open through the router, brands go out as an event on the router's event bus, and options
 * navigate straight on the nav controller after switching to the main context. Non-members are
 * sent to signup with a post-signup destination instead of the brands or settings screen.
 */
package app.clubs.deeplink

import app.events4.PerformNavigationDirectionsEvent
import app.navigation.MainTabNavigator
import app.network4.valueOrNull
import app.ui.util.NavigationHelper
import com.eldatra.core.navigation.PushNotificationAction
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.clubs.models.signup.ClubsPostSignupNavDestinations
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun CoroutineScope.pushActionNavigation(
    pushNotificationAction: PushNotificationAction,
    clubsDeepLinkNavigator: ClubsDeepLinkNavigator,
    navController: NavController?,
) = launch(clubsDeepLinkNavigator.coroutineContextProvider.ioContext) {

    // The clubId param wins over the sub-action value, and if both are null or empty the launch
    // ends at the check below.
    val clubId = pushNotificationAction.params["clubId"] ?: pushNotificationAction.subActionValue
    val tabId = pushNotificationAction.params["tabId"]
    val subActionParamLocation = pushNotificationAction.params["location"]

    if (clubId.isNullOrEmpty()) {
        return@launch
    }
    // A failed or empty club user result ends navigation without any screen change.
    val clubUser = clubsDeepLinkNavigator.clubsRepository.getClubUser().valueOrNull ?: return@launch

    if (clubUser.holdouts?.contains(clubId) == true) //User is Holdout
    return@launch

    val isUserInClub = clubUser.clubs?.contains(clubId) ?: false

    // Example: a location of "none" or a missing one becomes "deeplink", while "home" passes
    // through unchanged.
    val location = if (subActionParamLocation == "none" || subActionParamLocation.isNullOrEmpty()) "deeplink" else subActionParamLocation

    val eventBus = clubsDeepLinkNavigator.clubsRouter.eventBus

    // Any unknown sub-action falls back to the same tab opening as "view_club", using tabId when
    // it is present.
    when (pushNotificationAction.subAction) {
        "view_club" -> {
            clubsDeepLinkNavigator.clubsRouter.openClubTab(
                clubId = clubId,
                isUserInClub = isUserInClub,
                location = location,
                link = pushNotificationAction.deeplinkUri,
                tabId = tabId
            )
        }
        "view_brands" -> {
            // Non-members go through signup, which then lands on all brands.
            if(!isUserInClub) {
                val navDirection = NavGraphMainDirections.Actions.clubsSignupAction(
                    clubId = clubId,
                    entryPointLocation = location,
                    postSignupTabId = null,
                    postSignupNavigation = ClubsPostSignupNavDestinations.AllBrands
                )
                eventBus.post(PerformNavigationDirectionsEvent(navDirection))
            }
            else if(isUserInClub) {
                val navDirection = NavGraphMainDirections.Actions.clubsBrandsAction(
                    clubId = clubId, entryPointLocation = location)
                eventBus.post(PerformNavigationDirectionsEvent(navDirection))
            }
        }
        "view_options" -> {
            // The nav controller's back stack lives on the main thread, so the navigation switches
            // there from the I/O context of the club user lookup.
            withContext(clubsDeepLinkNavigator.coroutineContextProvider.mainContext) {
                // Navigation runs on the provider's context
                if (isUserInClub) {
                    // With no nav controller, the options link does nothing.
                    navController?.let {
                        NavigationHelper.navigate(
                            navController, NavGraphMainDirections.Actions.clubsSettingsAction(clubId), MainTabNavigator.slideRightOptions
                        )
                    }
                } else {
                    // Signup here resumes at the club settings after joining.
                    navController?.let {
                        NavigationHelper.navigate(
                            navController, NavGraphMainDirections.Actions.clubsSignupAction(
                                clubId = clubId,
                                entryPointLocation = location,
                                postSignupTabId = null,
                                postSignupNavigation = ClubsPostSignupNavDestinations.Settings
                            ), MainTabNavigator.slideRightOptions
                        )
                    }
                }
            }
        }
        else -> clubsDeepLinkNavigator.clubsRouter.openClubTab(
            clubId = clubId,
            isUserInClub = isUserInClub,
            location = location,
            link = pushNotificationAction.deeplinkUri,
            tabId = tabId
        )
    }
}

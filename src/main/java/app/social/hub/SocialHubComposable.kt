/*
 * Renders the social hub home destination as the FindFriends screen. Each of its click callbacks
 * is bound to a navigation action object on the held controller. A destination-changed listener
 * stays registered for as long as this destination is in composition.
 */
package app.social.hub

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.social.friends.FindFriends
import app.social.viewmodels.FriendsTabViewModel

class SocialHubComposable(
    private val navController: NavController,
    private val viewModel: FriendsTabViewModel
) {

    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // The Unit key registers the listener once each time this enters composition, not on every
        // recomposition. The returned ListenerDisposable removes it when the destination leaves.
        DisposableEffect(Unit) {
            ListenerRegistrationEffect(navController, viewModel).invoke(this)
        }

        FindFriends(
            viewModel = viewModel,
            onFindFriendsClicked = NavigateToFindFriends(navController),
            onFilterClicked = NavigateToContactPermission(navController),
            onSyncContactsClicked = NavigateToSyncContacts(navController),
            onInviteAcrossClicked = NavigateToInviteFriends(navController),
            onViewAllRequestsClicked = NavigateToFriendRequests(navController, viewModel)
        )
    }
}

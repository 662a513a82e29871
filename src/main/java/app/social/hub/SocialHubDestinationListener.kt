package app.social.hub

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.social.viewmodels.FriendsTabViewModel
import com.lanlevan.lanlevan.R
import kotlinx.coroutines.flow.update

class SocialHubDestinationListener(
    private val viewModel: FriendsTabViewModel
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // The view model keeps the last destination id in its one Int? slot (cachedContactsCount).
        val previousId = viewModel.cachedContactsCount
        val newId = destination.id

        // The previous id is read before it is overwritten below, so this check sees the screen
        // being left. A null previous id means no destination has been recorded yet.
        if (previousId == null || previousId != newId) {
            // Leaving the contact permission screen replaces the contact sync state with a fresh one
            if (viewModel.cachedContactsCount == R.id.contact_permission_fragment) {
                viewModel.contactPermissionState.update { viewModel.syncContactStateHelper.contactPermissionState() }
            }
        }

        // This is stored on every change, including repeats of the same id, so the next call
        // compares against the latest destination.
        viewModel.cachedContactsCount = newId
    }
}

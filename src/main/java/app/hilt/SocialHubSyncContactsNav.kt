package app.hilt

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import navutils.navigateSafe as navigateTo
import com.lanlevan.lanlevan.ResourceIds

/**
 * Navigates from the social hub to the sync contacts screen.
 */
internal fun SocialHubFragment2.onSyncContacts() {
    // Passes null options, so the sync contacts screen opens without the tab slide animation.
    findNavController().navigateTo(ActionOnlyNavDirections(ResourceIds.social_hub_to_sync_contacts_fragment), null)
}

package app.hilt

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import navutils.navigateSafe as navigateTo
import com.lanlevan.lanlevan.ResourceIds

/**
 * Navigates from the social hub to the contact permission screen.
 */
internal fun SocialHubFragment2.onViewContactPermission() {
    // Passes null options, so this opens with the default transition instead of a slide.
    findNavController().navigateTo(ActionOnlyNavDirections(ResourceIds.social_hub_to_contact_permission_fragment), null)
}

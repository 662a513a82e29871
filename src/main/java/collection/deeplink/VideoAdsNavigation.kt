/*
 * Takes an id and a category and navigates from the collection detail screen to video ads, with no
 * custom animation options.
 */
package collection.deeplink

import androidx.navigation.fragment.findNavController
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.collection.views.fragments.CollectionDetailFragment

data class VideoAdsNavigation(val self: CollectionDetailFragment) : (String, String) -> Unit by { id, category ->
    self.findNavController().navigate(NavGraphMainDirections.videoAdsAction(id, category))
}

/*
 * Turns an offer id into navigation from the collection detail screen to its offer detail
 * destination, using the slide-right animation options.
 */
package collection.deeplink

import androidx.navigation.fragment.findNavController
import app.ui.util.NavigationHelper.slideRightOptions
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.collection.views.fragments.CollectionDetailFragment

data class OfferDetailsReference(val self: CollectionDetailFragment) : (String) -> Unit by { id, ->
    self.findNavController().navigate(NavGraphMainDirections.offerDetailWithDefaultsAction(id), slideRightOptions)
}

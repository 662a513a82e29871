/*
 * Turns a brand id into navigation from the collection detail screen to brand details with the
 * slide-right options, usable wherever a String callback is expected.
 */
package collection.deeplink

import androidx.navigation.fragment.findNavController
import app.navigation.navigateFetch
import app.ui.util.NavigationHelper.slideRightOptions
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.collection.views.fragments.CollectionDetailFragment

data class BrandDetailsReference(val self: CollectionDetailFragment) : (String) -> Unit by { id ->
    self.findNavController().navigateFetch(NavGraphMainDirections.discoverBrandDetailAction(id), slideRightOptions)
}

package app.search

import androidx.navigation.fragment.findNavController
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.discover.views.fragments.DiscoverFragment

/**
 * The Discover screen's video-ads navigation: opens video ads for the given id and category with
 * the fragment's nav controller (as collection.deeplink.VideoAdsNavigation does for collections).
 */
public class ViewModelFunctionRef(private val fragment: DiscoverFragment) : Function2<Any?, Any?, Any> {

    /**
     * The argument casts throw if the types do not match: a String id and a nullable media id.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any {
        fragment.findNavController().navigate(NavGraphMainDirections.videoAdsAction(p1 as String, p2 as String?))
        return Unit
    }
}

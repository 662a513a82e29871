package app.search

import app.brandsearch.BrandSearchViewModel
import com.lanlevan.lanlevan.discover.views.fragments.DiscoverFragment

/**
 * One class serves two receivers; the constructor used sets which call invoke makes.
 */
public class ViewModelFunctionRef : Function2<Any?, Any?, Any> {

    private final val receiver: Any
    private final val kind: Int

    public constructor(fragment: Any) {
        receiver = fragment
        kind = 1
    }

    public constructor(viewModel: BrandSearchViewModel) {
        receiver = viewModel
        kind = 0
    }

    /**
     * The argument casts throw if the types do not match the chosen kind, String and Int for the
     * view model, two Strings for the fragment.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any {
        return when (kind) {
            0 -> run {
                (receiver as BrandSearchViewModel).generateNoQueryShopImpression(p1 as String, p2 as Int)
            }
            else -> run {
                (receiver as DiscoverFragment).goToVideoAds(p1 as String, p2 as String)
            }
        }
    }
}

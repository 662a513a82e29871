package app.navigation.graph

import app.navigation.extensions.navigate
import app.navigation.options.slideRightOptions
import com.lanlevan.lanlevan.NavGraphMainDirections

/**
 * Opens the brand detail screen for the given brand id.
 */
class BrandClickHandler(
    private val navigator: ea.p_2
) : (String) -> Unit {
    /**
     * Opens brand detail, sliding in from the right.
     */
    override fun invoke(brandId: String) {
        val action = NavGraphMainDirections.discoverBrandDetailAction(brandId)
        navigator.navigate(action, slideRightOptions)
    }
}

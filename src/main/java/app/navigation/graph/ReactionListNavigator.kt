package app.navigation.graph

import android.net.Uri
import app.navigation.extensions.navigateToUri
import app.navigation.options.slideRightOptions

/**
 * Opens the reaction list of an offer through its deep link.
 */
class ReactionListNavigator(private val navigator: ea.p_2) : (String, Int) -> Unit {
    /**
     * Builds the deep link path as offer id, visible items, then a fixed true flag.
     */
    override fun invoke(offerId: String, visibleItems: Int) {
        // offerId is inserted without encoding, so reserved URI characters would change the path.
        val navAction = Uri.parse("exampleapp://reactionListCompose/${offerId}/${visibleItems}/${true}")
        navigator.navigateToUri(navAction, slideRightOptions)
    }
}

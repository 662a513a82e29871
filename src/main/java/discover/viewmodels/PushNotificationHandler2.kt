/*
 * Turns a boost shelf's deep link into navigation. It parses the link into an action, resolves
 * brand and boost routes through the discover deep-link manager, and passes any other action's URI
 * straight on. A missing link or an unparsed action ends the call without navigating.
 */
package discover.viewmodels

import android.net.Uri
import app.navigation.AppLinkTarget
import discover.DiscoverBoostShelf

internal class PushNotificationHandler2(
    private val brand: DiscoverBoostShelf,
    private val viewModel: NewDiscoverViewModel
) {

    suspend operator fun invoke() {
        val deeplinkURL = brand.deeplink ?: return
        val action = viewModel.pushNotificationUtil.actionFromUri(Uri.parse(deeplinkURL))
        action ?: return
        val url = when (action.showView) {
            AppLinkTarget.BRANDS.route, AppLinkTarget.BOOSTS.route -> {
                viewModel.discoverDeepLinkManager.resolve(action)
            }

            else -> {
                action.deeplinkUri
            }
        }
        viewModel.deeplink2(url)
    }
}

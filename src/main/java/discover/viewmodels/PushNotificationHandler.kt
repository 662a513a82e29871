/*
 * Handles a discover shelf event by parsing its deeplink into a push action and passing the
 * resulting URI to the view model's deeplink2 navigation.
 */
package discover.viewmodels

import android.net.Uri
import app.push.PushNotificationUtil
import deeplinks.AppScreen
import discover.DiscoverOfferShelf

class PushNotificationHandler(
    private val event: DiscoverOfferShelf,
    private val viewModel: NewDiscoverViewModel,
) {
    /**
     * The string argument is ignored; only the event given at construction decides what happens.
     */
    operator fun invoke(@Suppress("UNUSED_PARAMETER") it: String) {
        event.deeplink?.let {
            // Nothing happens when the event has no deeplink or no action is parsed from it; an
            // action whose showView is the offers screen gets a rebuilt sort deeplink instead of
            // its own URI.
            PushNotificationUtil.actionFromUri(
                viewModel.pushNotificationUtil, Uri.parse(it)
            )?.let { action ->
                val deeplinkUri = if (action.showView == AppScreen.OFFERS.value) {
                    viewModel.discoverDeepLinkManager.buildSortDeeplink(action)
                } else {
                    action.deeplinkUri
                }
                viewModel.deeplink2(deeplinkUri)
            }
        }
    }
}

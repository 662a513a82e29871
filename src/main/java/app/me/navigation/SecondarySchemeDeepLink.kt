/*
 * Sets up the same deep link as the primary scheme, but under the demoappplus scheme, again
 * accepting only ACTION_VIEW intents.
 */
package app.me.navigation

import android.content.Intent
import androidx.navigation.NavDeepLinkDslBuilder
import app.navigation.AppLinkTarget as NavigationRoute

internal object SecondarySchemeDeepLink : (NavDeepLinkDslBuilder) -> Unit {

    override fun invoke(deepLink: NavDeepLinkDslBuilder) {
        deepLink.apply {
            uriPattern = "demoappplus://" + NavigationRoute.UPDATE_ME.path()
            action = Intent.ACTION_VIEW
        }
    }
}

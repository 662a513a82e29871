/*
 * Configures a deep link that matches the update-me path under the demoapp scheme and accepts only
 * ACTION_VIEW intents.
 */
package app.me.navigation

import android.content.Intent
import androidx.navigation.NavDeepLinkDslBuilder
import app.navigation.AppLinkTarget as NavigationRoute

internal object PrimarySchemeDeepLink : (NavDeepLinkDslBuilder) -> Unit {

    override fun invoke(deepLink: NavDeepLinkDslBuilder) {
        deepLink.apply {
            uriPattern = "demoapp://" + NavigationRoute.UPDATE_ME.path()
            action = Intent.ACTION_VIEW
        }
    }
}

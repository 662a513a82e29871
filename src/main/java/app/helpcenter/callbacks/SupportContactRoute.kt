/*
 * Destination content that ignores its scope, back-stack entry and changed value. It shows
 * SettingsRoute with the captured NavigateUpCallback, null, the composer and 0, and
 * SupportNavGraphContent registers it for the privacy page.
 */
package app.helpcenter.callbacks

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.profile.NavigateUpCallback
import app.account.settings.SettingsRoute

class SupportContactRoute(
    private val onBack: NavigateUpCallback
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        SettingsRoute(onBack, null, composer, 0)
    }
}

/*
 * Destination content that ignores its scope, back-stack entry and incoming changed value. It
 * calls SytaRelScreen.showSytaRel with the captured back and topic callbacks, then null, the
 * composer and 0, and is used for the support videos page.
 */
package app.helpcenter.callbacks

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import support.sytarel.ui.SytaRelScreen

class HelpCenterRoute(
    private val onBack: FunctionRefAdapter,
    private val onArticleSelected: NavigateToTopic
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        SytaRelScreen.showSytaRel(onBack, onArticleSelected, null, composer, 0)
    }
}

/*
 * Chooses the destination body by kind. With 0, it shows LicensesScreen with a TopBarContent app
 * bar and with link and intent actions bound to the current context. With any other kind, it shows
 * BackNavigationScreen, whose back callback calls navigateUp. LocalContext is read only in the
 * licenses branch.
 */
package app.me.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.common.actions.ContextIntentAction
import app.common.actions.ContextLinkAction
import licenses.LicensesScreen
import app.screens.BackNavigationScreen

internal class SwitchableComposableContent(
    private val kind: Int,
    private val navController: NavHostController,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                val context = composer.consume(LocalContext)
                LicensesScreen(
                    null,
                    composableLambda(composer, -786889963, true, TopBarContent(navController)),
                    ContextLinkAction(context, 2),
                    ContextIntentAction(context, 2),
                    composer,
                    48,
                )
            }

            else -> {
                // A new lambda is created here on each composition; it only calls navigateUp on
                // the held controller.
                BackNavigationScreen({ navController.navigateUp() }, composer, 0)
            }
        }
    }
}

/*
 * Draws the licenses app bar with LicensesTopBarSingletons.title and a PopActionReference back
 * action. It skips its whole body when the changed mask and the composer allow it.
 */
package app.me.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.ui.appbar.AppBar
import app.ui.theme.topBarColors

internal class TopBarContent(
    private val navController: NavHostController,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // For example, changed 2 or 6 masked with 0xB gives 2, so a skipping composer jumps to the
        // group end; changed 0 or 1 gives 0 or 1 and always composes.
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AppBar(
                LicensesTopBarSingletons.title,
                null,
                topBarColors(false, true, composer, 1),
                0L,
                0.0f,
                null,
                null,
                PopActionReference(navController),
                composer,
                6,
                122,
            )
        }
    }
}

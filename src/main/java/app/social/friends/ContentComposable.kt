/*
 * Wraps a nav host controller so that calling this object as a composable renders the social hub
 * navigation graph.
 */
package app.social.friends

import androidx.compose.runtime.Composable
import app.pelmedor.nav.AppNavHostController
import app.social.hub.socialHubNavHost

class ContentComposable(
    private val content: AppNavHostController,
) {
    @Composable
    operator fun invoke() {
        socialHubNavHost(navController = content)
    }
}

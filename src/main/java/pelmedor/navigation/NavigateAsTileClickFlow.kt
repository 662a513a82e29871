/*
 * Turns a stream of provider-plus-credentials pairs into navigation side effects, emitting one
 * Unit downstream for each upstream value. Collecting the outer flow wraps the downstream
 * collector in TileClickCollector and collects upstream with it. Each upstream emission therefore
 * first triggers a navigation decision and then a Unit. A null pair skips navigation, and a pair
 * with no credentials goes through PelmedorNavigator. Any other pair sends the controller straight
 * to a disconnect route built from the first credential.
 */
package pelmedor.navigation

import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import com.eldatra.galsavex.data.api.models.provider.PelmedorProvider
import com.eldatra.galsavex.data.impl.local.entities.PelmedorCredentialEntity
import pelmedor.nav.PelmeDorRoute
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NavigateAsTileClickFlow(
    private val upstream: Flow<Pair<PelmedorProvider, List<PelmedorCredentialEntity>>?>,
    private val navigator: PelmedorNavigator,
    private val providerId: String,
    private val navController: NavHostController
): Flow<Unit> {

    /**
     * The flow is cold: nothing reaches upstream until it is collected, and each collection
     * collects upstream again.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(TileClickCollector(collector, navigator, providerId, navController))
    }

    // Navigates to the connect screen when no credentials exist, otherwise to the disconnect screen
    class TileClickCollector(
        private val collector: FlowCollector<Unit>,
        private val navigator: PelmedorNavigator,
        private val providerId: String,
        private val navController: NavHostController
    ): FlowCollector<Pair<PelmedorProvider, List<PelmedorCredentialEntity>>?> {
        override suspend fun emit(value: Pair<PelmedorProvider, List<PelmedorCredentialEntity>>?) {
            if (value != null) {
                if (value.second.isEmpty()) {
                    navigator.navigateToConnectProvider(
                        providerId = providerId,
                        navController = navController
                    )
                } else {
                    // Only the first credential's username is passed on, so any others are
                    // ignored. launchSingleTop stops repeated emissions from stacking copies of
                    // the disconnect screen while it is on top.
                    navController.navigate(
                        PelmeDorRoute.ScanDisconnect.buildDisconnectUrl(
                            providerId = providerId,
                            emailOrPhoneNumber = value
                                .second
                                .firstOrNull()
                                ?.providerUsername,
                            connectionType = value.first.connectionType,
                            disconnectType = value.first.disconnectType
                        ),
                        NavOptions.Builder().setLaunchSingleTop(true).build()
                    )
                }
            }
            // This runs after any navigation, null values included, so downstream gets exactly one
            // Unit per upstream value.
            collector.emit(Unit)
        }
    }
}

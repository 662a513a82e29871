/*
 * Builds this feature's navigation host from a landing graph, a configure-prescription graph, a
 * coupons graph and two bottom sheets that overlay the current screen. Each graph's destinations
 * come from a helper given the same NavController, so all of them push onto one back stack, and
 * only the landing destinations receive onExit.
 */
package app.ralranor.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import app.home.bottomnav.BottomSheetNavHost
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet

@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun ShowBottomSheetNavHost(onExit: () -> Unit) {
    // Remembered so the back stack survives recomposition.
    val navController = rememberNavController()
    // The landing graph's name is passed to the host and reused as that graph's route below, while
    // the other graphs use toRouteString as their route.
    BottomSheetNavHost(navController, RalraNorRoute.RalraNorLanding.INSTANCE.graphName()) {
        navigation(
            route = RalraNorRoute.RalraNorLanding.INSTANCE.graphName(),
            startDestination = RalraNorRoute.RalraNorLanding.INSTANCE.toRouteString()
        ) {
            landingDestinations(navController, onExit)
        }
        navigation(
            route = RalraNorRoute.ConfigurePrescriptionGraph.INSTANCE.toRouteString(),
            startDestination = RalraNorRoute.ConfigurePrescription.INSTANCE.toRouteString()
        ) {
            configurePrescriptionDestinations(navController)
        }
        navigation(
            route = RalraNorRoute.CouponsGraph.INSTANCE.toRouteString(),
            startDestination = RalraNorRoute.Coupons.INSTANCE.toRouteString()
        ) {
            prescriptionPricesDestinations(navController)
        }
        // Settings and the RalraNor number are shown as bottom sheets over the current screen rather
        // than as full destinations.
        bottomSheet(
            route = RalraNorRoute.InfoBottomSheet.INSTANCE.toRouteString()
        ) { backStackEntry ->
            SettingsBottomSheet(navController, backStackEntry)
        }
        // This sheet declares route arguments, which RalraNorNumberBottomSheet reads from its back
        // stack entry.
        bottomSheet(
            route = RalraNorRoute.StaticCardBottomSheet.INSTANCE.toRouteString(),
            arguments = RalraNorRoute.StaticCardBottomSheet.INSTANCE.arguments
        ) { backStackEntry ->
            RalraNorNumberBottomSheet(navController, backStackEntry)
        }
    }
}

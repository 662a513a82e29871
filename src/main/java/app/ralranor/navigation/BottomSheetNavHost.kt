package app.ralranor.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import app.ralranor.navigation.BottomSheetNavHost
import com.google.accompanist.navigation.material.bottomSheet

/**
 * Builds the bottom-sheet navigation host whose start destination is the landing graph. Screens
 * are grouped into nested graphs so view models can be scoped to a graph entry.
 */
@Composable
fun ShowBottomSheetNavHost(onExit: () -> Unit) {
    val navController = rememberNavController()
    BottomSheetNavHost(navController, TextData2.Landing.route()) {
        navigation(
            route = TextData2.Landing.route(),
            startDestination = TextData2.Landing.toRouteString()
        ) {
            landingDestinations(navController, onExit)
        }
        navigation(
            route = TextData2.ConfigurePrescriptionGraph.toRouteString(),
            startDestination = TextData2.ConfigurePrescription.toRouteString()
        ) {
            configurePrescriptionDestinations(navController)
        }
        navigation(
            route = TextData2.PrescriptionPricesGraph.toRouteString(),
            startDestination = TextData2.PrescriptionPrices.toRouteString()
        ) {
            prescriptionPricesDestinations(navController)
        }
        // Settings and the RalraNor number are shown as bottom sheets over the current screen rather
        // than as full destinations.
        bottomSheet(
            route = TextData2.Settings.toRouteString()
        ) { backStackEntry ->
            SettingsBottomSheet(navController, backStackEntry)
        }
        // Declares the route's arguments so the number can be read from the back stack entry.
        bottomSheet(
            route = TextData2.RalraNorNumber.toRouteString(),
            arguments = TextData2.RalraNorNumber.arguments
        ) { backStackEntry ->
            RalraNorNumberBottomSheet(navController, backStackEntry)
        }
    }
}

package app.phoneverification.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import app.navigation4.GlobalBottomSheetState
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import app.home.bottomnav.AnimatedNavHost
import app.phone.verification.PhoneVerificationDestination

/**
 * Defaults to the Redemption source (the routes of the built graph take a non-null one).
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun PhoneVerificationRedemptionNavHost(state: GlobalBottomSheetState, phoneVerificationLaunchSource: PhoneVerificationLaunchSource = PhoneVerificationLaunchSource.Redemption, onRedeemReward: () -> Unit) {
    // rememberNavController keeps one controller across recompositions, so the back stack
    // survives. The graph's error routes are bottom sheets: the controller carries a sheet navigator.
    val bottomSheetNavigator = rememberBottomSheetNavigator()
    val navController = rememberNavController(bottomSheetNavigator)
    ModalBottomSheetLayout(bottomSheetNavigator) {
        AnimatedNavHost(
            navController = navController,
            startDestination = PhoneVerificationDestination.Update.route,
            enterTransition = EnterSlideTransition,
            exitTransition = ExitSlideTransition,
            builder = NavHostBuilder(navController, phoneVerificationLaunchSource, onRedeemReward, rememberCoroutineScope(), state)
        )
    }
}

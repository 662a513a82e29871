package app.phoneverification.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.compose.rememberNavController
import app.navigation4.GlobalBottomSheetState
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import app.home.bottomnav.AnimatedNavHost
import app.phone.verification.PhoneVerificationDestination

/**
 * Defaults to the Redemption source; an explicit null is passed on to every route unchanged.
 */
@Composable
fun PhoneVerificationRedemptionNavHost(state: GlobalBottomSheetState, phoneVerificationLaunchSource: PhoneVerificationLaunchSource? = PhoneVerificationLaunchSource.Redemption, onRedeemReward: () -> Unit) {
    // rememberNavController keeps one controller across recompositions, so the back stack
    // survives.
    val navController = rememberNavController()
    AnimatedNavHost(
        navController = navController,
        startDestination = PhoneVerificationDestination.UpdatePhoneDestination.DESTINATION.route(),
        enterTransition = EnterSlideTransition(),
        exitTransition = ExitSlideTransition(),
        builder = NavHostBuilder(navController, phoneVerificationLaunchSource, onRedeemReward, rememberCoroutineScope(), state)
    )
}

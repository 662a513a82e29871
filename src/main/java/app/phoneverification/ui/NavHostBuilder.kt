package app.phoneverification.ui

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.navigation4.GlobalBottomSheetState
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import kotlinx.coroutines.CoroutineScope
import app.phoneverification.nav.PhoneVerificationNavGraph

/**
 * Registers every destination of the verification graph; a route must be registered here before
 * anything navigates to it.
 */
internal class NavHostBuilder(
    private val navController: NavHostController,
    private val phoneVerificationLaunchSource: PhoneVerificationLaunchSource?,
    private val onRedeemReward: () -> Unit,
    private val scope: CoroutineScope,
    private val state: GlobalBottomSheetState,
) : Function1<NavGraphBuilder, Unit> {

    /**
     * Called once per graph build, so the actions created here are the ones those routes keep.
     */
    override fun invoke(graphBuilder: NavGraphBuilder) {
        PhoneVerificationNavGraph.addPhoneLaunchRoute(
            graphBuilder,
            navController,
            phoneVerificationLaunchSource
        )
        PhoneVerificationNavGraph.addSubmittedPhoneRoute(
            graphBuilder,
            navController,
            onRedeemReward,
            OpenTermsOfServiceAction(navController),
            phoneVerificationLaunchSource
        )
        PhoneVerificationNavGraph.addPhoneRoute(graphBuilder, navController, phoneVerificationLaunchSource)
        PhoneVerificationNavGraph.addInfoRoute(graphBuilder, navController)
        PhoneVerificationNavGraph.addInfoDetailRoute(graphBuilder, navController)
        // The duplicate route gets a callback that hides the shared bottom sheet instead of
        // popping back.
        PhoneVerificationNavGraph.addDuplicatePhoneRoute(
            graphBuilder,
            navController,
            phoneVerificationLaunchSource,
            LaunchEffectAction(scope, state)
        )
        // "terms_of_service" is a literal, so any navigate call must use this exact string.
        graphBuilder.composable(
            "terms_of_service",
            content = TermsComposableRoute(
                onRedeemReward,
                LaunchRedemptionFollowUpAction(scope, state)
            )
        )
    }
}

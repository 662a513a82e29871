package app.phoneverification.ui

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.navigation4.GlobalBottomSheetState
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import kotlinx.coroutines.CoroutineScope
import auth.verification.PhoneInputState

/**
 * Registers every destination of the verification graph; a route must be registered here before
 * anything navigates to it.
 */
internal class NavHostBuilder(
    private val navController: NavHostController,
    private val phoneVerificationLaunchSource: PhoneVerificationLaunchSource,
    private val onRedeemReward: () -> Unit,
    private val scope: CoroutineScope,
    private val state: GlobalBottomSheetState,
) : Function1<NavGraphBuilder, Unit> {

    /**
     * Called once per graph build, so the actions created here are the ones those routes keep.
     */
    override fun invoke(graphBuilder: NavGraphBuilder) {
        // The routes of app.phoneverification.nav.PhoneVerificationNavGraph (its phone, code, help and duplicate screens, Route and
        // AppEventBus exist nowhere) stand in the built PhoneVerificationNavigation: the phone number screen, the code graph and the
        // error sheets (no help or duplicate-number screen). A verified number redeems (onFinish); a required PII consent opens
        // the terms route (onLorlaTec).
        val openTerms = OpenTermsOfServiceAction(navController)
        PhoneVerificationNavigation(phoneVerificationLaunchSource, navController) { routeState ->
            when (routeState) {
                PhoneInputState.PhoneInputRouteState.FinishedRoute -> onRedeemReward()
                PhoneInputState.PhoneInputRouteState.PiiRouteState -> openTerms()
                else -> {}
            }
        }(graphBuilder)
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

package app.phoneverification.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import app.auth.navigation.ErrorMessageHandler2
import app.auth.navigation.NavigateToPrivacy
import app.auth.navigation.NavigateToTerms
import app.onboarding2.PhoneVerificationScreen

/**
 * The source is non-null here, unlike in NavHostBuilder, so callers must resolve a null launch
 * source first.
 */
internal fun ComposableRouteBuilder(
    source: PhoneVerificationLaunchSource,
    navController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    // The phone number screen of this version (PhoneVerificationScreen.Content) exists nowhere: the built one
    // (app.onboarding2.PhoneVerificationScreen, the same UpdatePhoneViewModel for the launch source) stands for it. Its error
    // callbacks are the phone-auth error routes that PhoneVerificationNavigation registers. Dropped (no counterpart):
    // onDetailsClick, onOpenUrl (PostTermsLinkEvent), ShowRedemptionMessageAction, ShowSecondaryMessageAction.
    val submitPhoneNumber = SubmitPhoneNumberAction(navController)
    PhoneVerificationScreen(
        launchSource = source,
        onNavigateBack = { navController.navigateUp() },
        onNavigateToOtp = { phoneNumber -> submitPhoneNumber(phoneNumber.digits()) },
        onNavigateToGenericError = NavigateToTerms(navController),
        onNavigateToNoConnectionError = NavigateToPrivacy(navController),
        onInvalidNumberError = ErrorMessageHandler2(navController),
    )
}

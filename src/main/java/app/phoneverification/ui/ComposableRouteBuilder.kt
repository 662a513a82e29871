package app.phoneverification.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import phoneverification.ui.PhoneVerificationScreen

/**
 * The source is non-null here, unlike in NavHostBuilder, so callers must resolve a null launch
 * source first.
 */
internal fun ComposableRouteBuilder(
    source: PhoneVerificationLaunchSource,
    navController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    PhoneVerificationScreen.Content(
        phoneVerificationLaunchSource = source,
        null,
        overrideCallback = SubmitPhoneNumberAction(navController),
        onDetailsClick = NoOpUnitAction,
        onNoConnectionError = ShowRedemptionMessageAction(navController),
        onGenericError = ShowSecondaryMessageAction(navController),
        onOpenUrl = ::PostTermsLinkEvent
    )
}

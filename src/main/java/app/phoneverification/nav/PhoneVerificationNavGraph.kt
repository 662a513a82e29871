/*
 * Adds the phone verification destinations to a NavGraphBuilder. These are phone entry, code
 * verification, duplicate number, help, and two error sheets. From entry, a submitted number goes
 * to verification and a duplicate number goes to the duplicate screen. The duplicate screen can go
 * back to entry, and verification can open help or either error sheet, or call the caller's
 * onFinish or onLorlaTec. The launch source the caller passes in goes into the Hilt assisted
 * factories, and every contact support event is posted to the default AppEventBus. Each navigate
 * call expects its target route to be registered on the same graph; Navigation throws for an
 * unknown route.
 */
package app.phoneverification.nav

import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import phoneverification.viewmodel.DuplicatePhoneTracker
import phoneverification.viewmodel.OtpHelpViewModel
import phoneverification.viewmodel.PhoneVerificationViewModel
import app.phone.verification.PhoneVerificationDestination
import app.events.AppEventBus
import app.error3.ErrorContentProvider
import app.ui.error.ErrorBottomSheet
import phoneverification.ui.DuplicatePhoneNumberContent
import phoneverification.ui.OtpHelpScreen
import phoneverification.ui.PhoneVerificationScreen
import phoneverification.ui.Route

// Routes of the phone verification feature.

fun NavGraphBuilder.addDuplicatePhoneRoute(
    navController: NavController,
    launchSource: PhoneVerificationLaunchSource,
    onDismiss:  () -> Unit,
) {
    val route  = PhoneVerificationDestination.DuplicateDestination.route
    // The phone number comes from the back stack entry's arguments. If the entry has no
    // "duplicatePhoneNumber", composing this destination throws IllegalArgumentException.
    composable(route) { backStackEntry ->
        val duplicatePhoneNumber = backStackEntry.arguments?.getString("duplicatePhoneNumber") ?: throw IllegalArgumentException(
            "Expected duplicatePhoneNumber. Please use Duplicate.createRoute().")
        // The creation callback builds the tracker through its assisted factory from the launch
        // source and the number. hiltViewModel scopes it to this back stack entry, so
        // recomposition reuses the same instance.
        val viewModel = hiltViewModel<DuplicatePhoneTracker, DuplicatePhoneTracker.DuplicatePhoneTrackerFactory> { factory ->
            factory.create(launchSource, duplicatePhoneNumber)
        }
        // setPopUpTo with inclusive true drops this duplicate entry before the entry screen is
        // pushed. Going back from the entry screen then skips the duplicate screen.
        DuplicatePhoneNumberContent(
            viewModel = viewModel,
            onUpdatePhone = {
                // Replaces the duplicate screen with the phone entry screen
                navController.navigate(
                    PhoneVerificationDestination.UpdatePhoneDestination.route,
                    NavOptions.Builder()
                        .setPopUpTo(PhoneVerificationDestination.DuplicateDestination.route, true)
                        .build()
                )
            },
            onDismiss = onDismiss,
            onContactSupport = { contactSupportEvent -> AppEventBus.getDefault().post(contactSupportEvent) }
        )
    }
}

/**
 * Shows the generic error sheet. Both dismiss and retry only pop the sheet, so any retry has to
 * happen on the screen underneath.
 */
fun NavGraphBuilder.addInfoRoute(navController: NavController) {
    val route = PhoneVerificationDestination.GenericErrorDestination.route
    composable(route) {
        ErrorBottomSheet(
            errorContent = ErrorContentProvider.genericError,
            onDismiss = { navController.navigateUp() },
             onRetry = { navController.navigateUp() }
        )
    }
}


/**
 * Same as the generic sheet, but with the connection error content. Both actions pop back.
 */
fun NavGraphBuilder.addInfoDetailRoute(navController: NavController) {
    val route = PhoneVerificationDestination.NoConnectionErrorDestination.route
    composable(route) {
        ErrorBottomSheet(
            errorContent = ErrorContentProvider.connectionError,
            onDismiss = { navController.navigateUp() },
            onRetry = { navController.navigateUp() }
        )
    }
}

fun NavGraphBuilder.addPhoneRoute(
    navController: NavController,
    launchSource: PhoneVerificationLaunchSource,
) {
    // This function registers the help destination. Its "phoneNumber" argument is required and its
    // absence throws.
    val route = PhoneVerificationDestination.HelpDestination.route
    composable(route) { backStackEntry ->
        val phoneNumber = backStackEntry.arguments?.getString("phoneNumber") ?: throw IllegalArgumentException(
            "Expected phoneNumber. Please use Help.createRoute().")
        // The help view model is built from the launch source and the phone number, scoped to this
        // entry.
        val viewModel = hiltViewModel<OtpHelpViewModel, OtpHelpViewModel.OtpHelpViewModelFactory> { factory ->
            factory.create(launchSource, phoneNumber)
        }
        OtpHelpScreen(
            viewModel = viewModel,
            onNavigateUp = { navController.navigateUp() },
            onContactSupport = { contactSupportEvent -> AppEventBus.getDefault().post(contactSupportEvent) }
        )
    }
}

fun NavGraphBuilder.addPhoneLaunchRoute(
    navController: NavController,
    launchSource: PhoneVerificationLaunchSource,
) {
    // This function registers the phone entry destination. The entry screen always starts empty
    // because initialPhoneNumber is null.
    val route  = PhoneVerificationDestination.UpdatePhoneDestination.route
    composable(route) {
        // A submitted number pushes the verification route, and a duplicate number pushes the
        // duplicate route. In both cases the number is carried through createRoute, and the entry
        // screen stays on the back stack beneath.
        PhoneVerificationScreen(
            launchSource = launchSource,
            initialPhoneNumber = null,
            navigateUp = { navController.navigateUp() },
            onPhoneSubmitted = { phoneNumber ->
                navController.navigate(PhoneVerificationDestination.VerifyPhoneDestination.createRoute(phoneNumber))
            },
            onDuplicatePhone = { phoneNumber ->
                navController.navigate(PhoneVerificationDestination.DuplicateDestination.createRoute(phoneNumber))
            },
            onContactSupport = { contactSupportEvent -> AppEventBus.getDefault().post(contactSupportEvent) }
        )
    }
}

fun NavGraphBuilder.addSubmittedPhoneRoute(
    navController: NavController,
    onFinish:  () -> Unit,
    onLorlaTec:  () -> Unit,
    launchSource: PhoneVerificationLaunchSource,
) {
    // This function registers the verification destination. A missing "submittedPhoneNumber"
    // argument throws.
    val route = PhoneVerificationDestination.VerifyPhoneDestination.route
    composable(route) { backStackEntry ->
        val submittedPhoneNumber = backStackEntry.arguments?.getString("submittedPhoneNumber")
            ?: throw IllegalArgumentException("Expected submittedPhoneNumber. Please use Verify.createRoute().")
        // The keyboard controller is a CompositionLocal, so it is read here in composable scope
        // and captured by the callbacks below. It may be null, hence the safe calls.
        val keyboardController = LocalSoftwareKeyboardController.current
        // Note that this factory takes the number first and the launch source second, the reverse
        // of the other factories.
        val viewModel = hiltViewModel<PhoneVerificationViewModel, PhoneVerificationViewModel.PhoneVerificationViewModelFactory> { factory ->
            factory.create(submittedPhoneNumber, launchSource)
        }

        // The keyboard is hidden before onLorlaTec, onFinish, help and no connection. onNavigateUp
        // and onError leave without hiding it. The help route reuses the submitted number so the
        // help view model gets the same phone.
        Route(
            viewModel = viewModel,
            onNavigateUp = { navController.navigateUp() },
            onError = { navController.navigate(PhoneVerificationDestination.GenericErrorDestination.route) },
            onLorlaTec = {
                keyboardController?.hide()
                onLorlaTec()
            },
            onFinish = {
                keyboardController?.hide()
                onFinish()
            },
            onHelp = {
                keyboardController?.hide()
                navController.navigate(PhoneVerificationDestination.HelpDestination.createRoute(submittedPhoneNumber))
            },
            onNoConnection = {
                keyboardController?.hide()
                navController.navigate(PhoneVerificationDestination.NoConnectionErrorDestination.route)
            }
        )
    }
}

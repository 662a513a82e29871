/*
 * Shows the phone verification flow at app launch as a fully expanded bottom sheet with its own
 * Compose navigation host. The host starts on a nested graph, and that graph's own start
 * destination is the first screen the user sees. Every route is registered with the Launch source.
 * Callbacks that would otherwise return to a caller or settings screen dismiss the dialog instead.
 * Screens move through one shared navController, and the duplicate-number screen reaches it
 * through a forward action.
 */
package com.lanlevan.lanlevan.phoneverification.views.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navigation
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.home.bottomnav.FetchNavHost
import app.list.BaseBottomSheetFragment
import app.phone.verification.PhoneVerificationDestination
import app.phoneverification.nav.addInfoDetailRoute
import app.phoneverification.nav.addInfoRoute
import app.phoneverification.nav.addPhoneLaunchRoute
import app.phoneverification.nav.addPhoneRoute
import app.phoneverification.nav.addSubmittedPhoneRoute
import app.phoneverification.ui.DuplicatePhoneNumberDestination
import app.phoneverification.ui.NavigateToPhoneVerificationAction
import app.phoneverification.ui.PhoneVerificationTopDestination

/**
 * Bottom sheet shown at app launch that hosts the phone verification navigation flow.
 */
class PhoneVerificationAppLaunchBottomSheetFragment : BaseBottomSheetFragment(false, null) {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (dialog as? BottomSheetDialog)?.apply {
            // Set before the view is built, so the sheet opens at full height instead of a partial
            // peek.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.K = false
            // On API 29 and lower the dialog window resizes for the soft keyboard; on newer
            // versions the window's input mode is left as it is.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }

        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // Remembered across recompositions, so the back stack persists while this
                // ComposeView's composition lives.
                val navController = rememberNavController()
                // Both transitions slide horizontally over 700 ms; the start route must match the
                // nested graph's route declared below.
                FetchNavHost(
                    navController = navController,
                    startDestination = PhoneVerificationTopDestination.topDestination.toRouteString(),
                    exitTransition = { slideOutHorizontally(animationSpec = tween(700)) },
                    enterTransition = { slideInHorizontally(animationSpec = tween(700)) },
                ) {
                    // Yields Unit even when the fragment has no dialog, keeping the lambda's type
                    // () -> Unit. The same lambda serves as both the refresh exit and the settings
                    // exit.
                    val navigateBackAndRefresh = { dialog?.dismiss() ?: Unit }
                    // Nested graph whose route is the host's start destination
                    navigation(
                        startDestination = PhoneVerificationDestination.GraphStartDestination.DESTINATION.toRouteString(),
                        route = PhoneVerificationTopDestination.topDestination.toRouteString(),
                    ) {
                        // Each add call below registers one destination in this nested graph and
                        // receives the shared navController so the screens can navigate among one
                        // another.
                        addPhoneLaunchRoute(navController, PhoneVerificationLaunchSource.Launch)
                        addSubmittedPhoneRoute(
                            navController = navController,
                            navigateBackAndRefresh = navigateBackAndRefresh,
                            navigateBackToSettings = navigateBackAndRefresh,
                            launchSource = PhoneVerificationLaunchSource.Launch,
                        )
                        addPhoneRoute(navController, launchSource = PhoneVerificationLaunchSource.Launch)
                        addInfoRoute(navController)
                        addInfoDetailRoute(navController)

                        // Wraps the same navController, so the duplicate-number screen navigates
                        // forward within this sheet's graph and not an outer one.
                        val navigateForwardAction = NavigateToPhoneVerificationAction(navController)
                        // Registered inline, unlike the other destinations, because it needs the
                        // Launch source and the forward action passed in directly.
                        composable(PhoneVerificationDestination.DuplicateDestination.DESTINATION.toRouteString()) {
                            DuplicatePhoneNumberDestination(
                                launchSource = PhoneVerificationLaunchSource.Launch,
                                navigateForwardAction = navigateForwardAction,
                            )
                        }
                    }
                }
            }
        }
    }
}

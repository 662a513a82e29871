/*
 * Hosts an inner Compose navigation graph in a bottom sheet that opens straight into phone
 * verification, tagged with the Abandon launch source. Two NavControllers work together: the
 * remembered Compose controller drives the screens inside the sheet, and when onboarding finishes
 * the fragment's own controller pops back to the discover screen.
 */
package com.lanlevan.lanlevan.onboarding.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.home.bottomnav.BottomSheetNavHost
import app.onboarding3.OnboardingGraph
import com.lanlevan.lanlevan.onboarding.models.OnboardingRoute
import app.onboarding3.PhoneVerificationNavGraph
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import ui.hilt.HiltFragment
import androidx.navigation.fragment.findNavController

/**
 * Shows the abandon flow for phone verification in a bottom sheet and returns to
 * [R.id.discover_fragment] once onboarding finishes.
 */
class SimplifiedAbandonFragment : HiltFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposal follows the lifecycle owner found in the view tree when the view is attached,
        // rather than one passed in.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Remembered so that recompositions keep the same back stack inside the sheet.
            val navController = rememberNavController()
            val onboardingGraph = OnboardingGraph.route

            // Starting at OnboardingGraph.route resolves to the nested graph's own start, which is
            // phone verification. On finish, popBackStack with inclusive false leaves
            // discover_fragment on top, and pops nothing if discover_fragment is not on the back
            // stack.
            BottomSheetNavHost(
                navController = navController,
                startDestination = onboardingGraph,
                builder = {
                    val launchSource = PhoneVerificationLaunchSource.Abandon
                    val onOnboardingFinished: () -> Unit = {
                        (this@SimplifiedAbandonFragment).findNavController().popBackStack(
                            R.id.discover_fragment,
                            false
                        )
                    }
                    // Nested graph: start destination, route, then the graph builder; the other arguments keep their defaults
                    navigation(
                        startDestination = OnboardingRoute.PhoneVerification.route,
                        route = OnboardingGraph.route,
                        builder = { PhoneVerificationNavGraph(navController, launchSource, onOnboardingFinished)(this) }
                    )
                }
            )
        }
    }
}

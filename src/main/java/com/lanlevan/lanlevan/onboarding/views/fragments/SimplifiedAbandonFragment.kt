package com.lanlevan.lanlevan.onboarding.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.home.bottomnav.BottomSheetNavHost
import app.onboarding3.OnboardingGraph
import app.onboarding3.OnboardingRoute
import app.onboarding3.PhoneVerificationNavGraph
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import androidx.compose.ui.platform.ViewCompositionStrategy
import ga.q_2
import ga.s_2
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
        // Uses the default composition strategy here, unlike the offer screens, which pass the
        // view lifecycle owner.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE)
        setContent {
            val navController = s_2.c()
            val onboardingGraph = OnboardingGraph.route

            // The nav controller is remembered inside composition, so the bottom-sheet back stack
            // lives as long as this content does.
            BottomSheetNavHost(
                navController = navController,
                graph = onboardingGraph,
                builder = {
                    val launchSource = PhoneVerificationLaunchSource.Abandon
                    val onOnboardingFinished: () -> Unit = {
                        (this@SimplifiedAbandonFragment).findNavController().z(
                            R.id.discover_fragment,
                            false
                        )
                    }
                    // Nested graph: start destination, route, then the graph builder; 252 leaves the other arguments at their defaults
                    q_2.d(
                        this,
                        OnboardingRoute.PhoneVerificationRoute.route,
                        OnboardingGraph.route,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        PhoneVerificationNavGraph(navController, launchSource, onOnboardingFinished),
                        252
                    )
                }
            )
        }
    }
}

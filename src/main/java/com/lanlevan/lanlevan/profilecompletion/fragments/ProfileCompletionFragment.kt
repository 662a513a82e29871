/*
 * Hosts a Compose navigation flow for demographic profile details inside a fragment. The nav host
 * starts at the profile completion graph route and adds the demographics screens with a redemption
 * analytics source. Finishing the flow posts a fragment result under "profile_completion" with
 * should_redeem set to true, then pops this fragment. Going back pops it without posting any
 * result.
 */
package com.lanlevan.lanlevan.profilecompletion.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.compose.rememberNavController
import app.analytics3.AnalyticsSource
import androidx.navigation.fragment.findNavController
import app.home.bottomnav.BottomSheetNavHost
import hilt.fragment2.BaseHiltFragment
import app.profile.ProfileCompletionGraph
import profile.addDemographicsGraph

class ProfileCompletionFragment : BaseHiltFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext()).apply {
            // The composition is released when the fragment's view is destroyed, even if the
            // fragment itself stays alive.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val navController = rememberNavController()
                BottomSheetNavHost(navController, ProfileCompletionGraph.INSTANCE.route) {
                    addDemographicsGraph(
                        navGraphBuilder = this,
                        analyticsSource = AnalyticsSource.REDEMPTION,
                        navController = navController,
                        navigateBack = findNavController()::navigateUp,
                        profileCompleted = {
                            setFragmentResult("profile_completion", bundleOf("should_redeem" to true))
                            findNavController().navigateUp()
                        }
                    )
                }
            }
        }

        return composeView
    }
}

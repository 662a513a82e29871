/*
 * Hosts the Compose phone verification screen in a fragment and turns its two callbacks into
 * navigation. Going back pops this fragment. The terms-of-service callback first sets the activity
 * window's soft input mode to adjust-pan. It then forwards the three navigation arguments to the
 * terms screen and pops this fragment inclusively, so back from the terms screen skips it.
 */
package com.lanlevan.lanlevan.phoneverification.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.lanlevan.lanlevan.RewardsTabDirections
import com.lanlevan.lanlevan.hop.R
import extensions.findActivity
import extensions.navOptionsBuilder
import phoneverification.RewardsPhoneVerificationScreen
import transitions.NavTransition

class RewardsPhoneVerificationFragment : Fragment() {

    /**
     * Despite its name, this holds the fragment's navigation arguments, and its three values are
     * passed unchanged to the terms-of-service action.
     */
    private val viewModel by navArgs<RewardsPhoneVerificationFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle owner is destroyed, which ties
        // it to the fragment's view rather than to the fragment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            RewardsPhoneVerificationScreen(
                onNavigateUp = {
                    findNavController().popBackStack()
                },
                onNavigateToTermsOfService = {
                    context.findActivity()?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                    findNavController().navigate(
                        RewardsTabDirections.actionToTermsOfService(
                            isHuggiesPromo = viewModel.isHuggiesPromo,
                            selectedIndex = viewModel.selectedIndex,
                            isMagazine = viewModel.isMagazine,
                        ),
                        navOptionsBuilder(NavTransition.standard())
                            .setPopUpTo(R.id.rewardsPhoneVerificationFragment, true)
                            .build(),
                    )
                },
            )
        }
    }
}

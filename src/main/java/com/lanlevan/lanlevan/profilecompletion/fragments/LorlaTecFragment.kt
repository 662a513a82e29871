/*
 * Hosts a Compose consent screen inside a fragment and connects its two buttons to navigation. The
 * navigation arguments are read through navArgs and, on accept, passed on to the next destination.
 * The composition is disposed with the view tree lifecycle, which ties it to the fragment's view
 * rather than to the fragment instance.
 */
package com.lanlevan.lanlevan.profilecompletion.fragments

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
import extensions.activity
import extensions.toNavOptionsBuilder
import io.LorlaTecFragmentArgs
import screens.PiiConsentScreen
import transitions.NavTransition

class LorlaTecFragment : Fragment() {
    /**
     * Holds the navigation arguments, parsed lazily on first read; navArgs throws if the fragment
     * has no arguments bundle.
     */
    private val viewModel: LorlaTecFragmentArgs by navArgs()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext is valid here because onCreateView runs only while the fragment is
        // attached.
        return ComposeView(requireContext()).apply {
            // The composition is freed when the fragment's view is destroyed, such as when it is
            // replaced and kept on the back stack, even though the fragment instance may survive.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // On accept, the soft input mode is switched to adjust-pan before navigating. Then
                // piiEntryCycledToRewards is navigated with the three rewards arguments, and
                // lorlaTecFragment is popped inclusively so Back does not return to the consent
                // screen.
                PiiConsentScreen(
                    onAcceptButtonClick = {
                        val activity = context.activity()
                        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                        findNavController().navigate(
                            RewardsTabDirections.piiEntryCycledToRewards(
                                viewModel.rewardsFlag,
                                viewModel.rewardsArgument,
                                viewModel.extraRewardsFlag,
                            ),
                            // Removes this screen from the back stack
                            NavTransition.defaultTransition().toNavOptionsBuilder()
                                .setPopUpTo(R.id.lorlaTecFragment, true)
                                .build()
                        )
                    }, onCloseButtonClick = {
                        findNavController().e0()
                    }
                )
            }
        }
    }
}

/*
 * Shows the offerwall Compose screen inside a fragment and makes the screen's back action pop the
 * navigation back stack.
 */
package com.eldatra.play.offerwall.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.findNavController
import app.hilt.BaseComposeFragment
import offerwall.OfferwallScreen

class AppOfferWallFragment : BaseComposeFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the fragment's view lifecycle, so the composition ends with the
            // view even while the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                // Inside apply, findNavController resolves on the ComposeView and finds the
                // controller through the view hierarchy when back is invoked.
                OfferwallScreen(
                    onBack = { findNavController().popBackStack() }
                )
            }
        }
    }
}

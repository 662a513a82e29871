/*
 * Shows the Compose SupportScreen inside a fragment, passing it the nav controller and the two
 * optional deep link values from the fragment's navigation arguments; back taps navigate up.
 */
package com.lanlevan.lanlevan.me.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import helpcenter.SupportScreen

class HelpCenterComposeFragment : HelpCenterComposeFragmentBase() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val navController = findNavController()
        val args = navArgs<HelpCenterComposeFragmentArgs>()
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle rather than the fragment's,
            // so it is released when the view is destroyed even while the fragment stays on the
            // back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                SupportScreen(
                    navHostController = navController,
                    deeplinkSubAction = args.value.deeplinkSubAction,
                    deeplinkSubActionValue = args.value.deeplinkSubActionValue,
                    onBackTapped = { navController.navigateUp() },
                )
            }
        }
    }
}

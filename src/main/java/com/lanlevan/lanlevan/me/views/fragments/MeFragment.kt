/*
 * Hosts the Compose MeScreen, passing it the nav controller and the deeplink navigation argument.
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
import mescreen.MeScreen

class MeFragment : MeFragmentBase() {

    /**
     * Holds the MeFragmentArgs navigation arguments; navArgs parses them from the fragment's
     * arguments on first read, which happens inside the composition.
     */
    private val viewModel: MeFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the lifecycle owner of the view tree it is attached
            // to is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MeScreen(
                    navHostController = findNavController(),
                    deeplink = viewModel.deeplink
                )
            }
        }
    }
}

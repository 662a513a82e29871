/*
 * Hosts the email connect screen as Compose content inside a fragment. The view is a ComposeView
 * whose content calls ConnectEmailScreen with the provider id from the navigation arguments and
 * this fragment's nav controller.
 */
package com.lanlevan.lanlevan.pelmedor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import connectemail.ConnectEmailScreen

/**
 * A Fragment that contains Compose UI for the email connect screen.
 */
class ConnectComposeEmailFragment : Fragment() {
    private val args: ConnectComposeEmailFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view lifecycle is destroyed rather than the
        // fragment's, so each recreated view gets a fresh composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            ConnectEmailScreen(args.emailProviderId, this@ConnectComposeEmailFragment.findNavController())
        }
    }
}

/*
 * Hosts PrivacyScreen in a ComposeView, giving it a Koin-provided PrivacyViewModel and a back
 * callback that calls navigateUp on the navigation controller.
 */
package com.lanlevan.lanlevan.fragments.me.privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import screens.PrivacyScreen
import viewmodel.PrivacyViewModel

class PrivacyFragmentCompose :
    Fragment() {

    private val viewModel: PrivacyViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, so it is torn
        // down and rebuilt with each view rather than living as long as the fragment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            PrivacyScreen(
                viewModel = viewModel,
                onNavigateBack = { findNavController().navigateUp() }
            )
        }
    }
}

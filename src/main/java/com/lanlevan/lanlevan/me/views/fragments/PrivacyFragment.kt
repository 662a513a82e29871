/*
 * Hosts the Compose ZendeskUrlScreen, giving it a fragment-scoped SupportRequestViewModel and a
 * back action that navigates up.
 */
package com.lanlevan.lanlevan.me.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.me.viewmodels.SupportRequestViewModel
import zendesk.ZendeskUrlScreen

/**
 * Hosts the privacy screen: its landing page, and the privacy policy and request form pages its view model opens.
 */
class PrivacyFragment : PrivacyFragmentBase() {

    /**
     * Scoped to this fragment, so the view model outlives its view and configuration changes and
     * is cleared only when the fragment itself is destroyed.
     */
    private val viewModel: SupportRequestViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposal follows the view lifecycle owner, so a recreated view builds a new
            // composition that reuses the same view model.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                ZendeskUrlScreen(viewModel, onBack = { findNavController().navigateUp() })
            }
        }
    }
}

package com.lanlevan.lanlevan.me.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lanlevan.lanlevan.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.Snackbar.LENGTH_LONG
import app.me.viewmodels.ZendeskUrlViewModel

/**
 * Hosts the privacy screen; legal navigation depends on whether a URL has already been cached.
 */
class PrivacyFragment : PrivacyFragmentBase() {

    private val viewModel: ZendeskUrlViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                FetchTheme {
                    PrivacyScreen(
                        onBackTapped = findNavController()::navigateUp,
                        onNavigateToHelpCenter = {},
                        onNavigateToLegal = {
                            if (viewModel.urlIfCached == null) Snackbar.make(
                                requireView(),
                                getString(R.string.failed_to_load_legal),
                                LENGTH_LONG
                            ).show()
                            else findNavController().navigate(PrivacyFragmentDirections.actionPrivacyFragmentToWebViewFragment(
                                ZendeskUrlType.LEGAL_DISCLAIMER.toString()
                            ))
                        },
                    )
                }
            }
        }
    }
}

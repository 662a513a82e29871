/*
 * Hosts the privacy screen as Compose content inside a fragment. It passes PrivacyScreen a
 * Koin-provided PrivacyViewModel and a back callback that goes through d_2 with this fragment.
 */
package com.lanlevan.lanlevan.fragments.me.privacy

import a6.d_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import privacy.PrivacyViewModel
import ui.PrivacyScreen

class PrivacyFragment : Fragment() {

    /**
     * Koin's viewModel delegate scopes this to the fragment, so it outlives configuration changes.
     */
    val viewModel by viewModel<PrivacyViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): ComposeView {
        // Built in code with no layout inflation. The composition is tied to the view lifecycle,
        // so it is released when the view is destroyed even if the fragment lives on.
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                PrivacyScreen(viewModel = viewModel, onBackPressed = { d_2.a(this@PrivacyFragment).e0() })
            }
        }
    }
}

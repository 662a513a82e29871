/*
 * Shows the help-center FAQ list as a Compose screen inside a navigation fragment, handing the
 * screen the fragment's navigation arguments and its NavController.
 */
package com.lanlevan.lanlevan.support.helpcenter.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import helpcenter.HelpCenterFAQListComposeFragmentArgs
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

class HelpCenterFAQListComposeFragment : Fragment() {

    /**
     * Despite the name, this holds the parsed navigation args; NavArgsLazy reads them from
     * arguments on first access and throws if the fragment has none.
     */
    private val viewModel by NavArgsLazy(HelpCenterFAQListComposeFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view lifecycle is destroyed rather than when the
            // view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            // Looked up once per view creation and captured by the composition.
            val navController: NavController = NavHostFragment.findNavController(this@HelpCenterFAQListComposeFragment)
            setContent {
                HelpCenterFAQListScreen(
                    args = viewModel,
                    navController = navController
                )
            }
        }
    }
}

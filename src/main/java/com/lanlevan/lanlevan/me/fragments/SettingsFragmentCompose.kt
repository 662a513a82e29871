/*
 * Builds the settings screen with Compose. The fragment's view is a ComposeView that draws a
 * Scaffold with a back top bar and SettingsContent. SettingsContent is bound to the same
 * SettingsViewModel type that Koin provides for this fragment.
 */
package com.lanlevan.lanlevan.me.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import components.BackTopAppBar
import org.koin.androidx.viewmodel.ext.android.viewModel
import profile.SettingsViewModel
import screens.SettingsContent

class SettingsFragmentCompose : Fragment() {

    private val viewModel: SettingsViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle rather than the fragment. A
            // fragment kept on the back stack then drops its composition along with its view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                Scaffold(topBar = {
                    BackTopAppBar({ this@SettingsFragmentCompose.findNavController().navigateUp() }, title = { Text(text = "Settings") })
                }) {
                    SettingsContent(viewModel = viewModel)
                }
            }
        }
}

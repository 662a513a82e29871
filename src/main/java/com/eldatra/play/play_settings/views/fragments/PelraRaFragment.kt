/*
 * Shows an exit dialog in Compose inside a settings fragment and gives it a back action that pops
 * the navigation back stack.
 */
package com.eldatra.play.play_settings.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import dialog.ShowExitDialog
import settingsbase.BaseSettingsFragment

class PelraRaFragment : BaseSettingsFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the lifecycle owner found in the view tree, which for
            // a fragment view is its view lifecycle, is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Keyed on the fragment, so each recomposition reuses the same lambda instead of
                // passing ShowExitDialog a new instance.
                val onBack: () -> Unit = remember(this@PelraRaFragment) {
                    { findNavController().popBackStack() }
                }
                ShowExitDialog(onBack)
            }
        }
    }
}

/*
 * Shows ShowBottomSheetNavHost inside a fragment by returning a ComposeView from onCreateView, and
 * the lambda passed to it calls navigateUp on the fragment's NavController.
 */
package com.lanlevan.lanlevan.ralranor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import app.hilt.BaseFragment
import app.ralranor.navigation.ShowBottomSheetNavHost

class RalraNorComposeFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle, not the fragment's
            // own, so it is released whenever the view is destroyed, even if the fragment instance
            // lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                ShowBottomSheetNavHost {
                    // The qualified this selects the fragment's findNavController; inside apply
                    // and setContent the nearest receiver would be the ComposeView.
                    this@RalraNorComposeFragment.findNavController().navigateUp()
                }
            }
        }
    }
}

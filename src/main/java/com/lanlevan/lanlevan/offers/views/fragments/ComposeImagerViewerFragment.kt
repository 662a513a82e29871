package com.lanlevan.lanlevan.offers.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import imageargs.ComposeImagerViewerFragmentArgs
import imageviewer.ComposeImagerViewerScreen

/**
 * Compose fragment that can be used to display an image in a viewer
 */
class ComposeImagerViewerFragment : Fragment() {
    /**
     * Holds the navigation arguments, not a ViewModel; navArgs reads them lazily from the
     * fragment's arguments bundle.
     */
    private val viewModel by navArgs<ComposeImagerViewerFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Dispose of the Composition when the view's LifecycleOwner is destroyed
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        // The composition is disposed with the view lifecycle, so the screen is rebuilt whenever
        // the fragment's view is recreated.
        setContent {
            // The images array is copied into a List for the screen; closing calls navigateUp on
            // this fragment's controller.
            ComposeImagerViewerScreen(
                viewModel.images.toList(),
                findNavController()::navigateUp,
            )
        }
    }
}

/*
 * Shows a Compose image viewer over the image URLs carried in this fragment's navigation
 * arguments, with its back action bound to the fragment NavController's x.
 */
package com.lanlevan.lanlevan.offers.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import ea.h_2
import androidx.compose.ui.platform.ViewCompositionStrategy
import imageviewer.ImageViewerScreen
import offers.detail.ImageViewerBaseFragment
import offers.detail.ImageViewerFragmentArgs
import androidx.navigation.fragment.findNavController
import kotlin.collections.toList

class ImageViewerFragment : ImageViewerBaseFragment() {
    /**
     * Built by h_2 from ImageViewerFragmentArgs and the fragment's bundle; the bundle lambda
     * throws IllegalStateException when the fragment has no arguments.
     */
    val viewModel by h_2(ImageViewerFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view lifecycle ends, so it follows view recreation
            // rather than the fragment instance.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                ImageViewerScreen(
                    imageUrls = viewModel.imageUrls.toList(),
                    onClickBack = (this@ImageViewerFragment).findNavController()::x
                )
            }
        }
}

package com.lanlevan.lanlevan.offers.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import ea.h_2
import g3.n4_2
import ha.c_2
import imageviewer.ImageViewerScreen
import kotlin.collections.q_2
import offers.detail.ImageViewerBaseFragment
import offers.detail.ImageViewerFragmentArgs

class ImageViewerFragment : ImageViewerBaseFragment() {
    val viewModel by h_2(ImageViewerFragmentArgs::class) {
        // The view model is built from the navigation args, so opening this screen without
        // arguments fails at once instead of showing an empty viewer.
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            // Composition is disposed with the view lifecycle, not the fragment, so the screen is
            // torn down whenever the view is destroyed.
            setViewCompositionStrategy(n4_2.a_2(viewLifecycleOwner))
            setContent {
                ImageViewerScreen(
                    imageUrls = q_2.L(viewModel.imageUrls),
                    onClickBack = c_2.a(this@ImageViewerFragment)::x
                )
            }
        }
}

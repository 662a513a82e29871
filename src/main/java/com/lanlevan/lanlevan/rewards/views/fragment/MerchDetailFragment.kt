package com.lanlevan.lanlevan.rewards.views.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import merchargs.MerchDetailFragmentArgs
import merchscreens.MerchDetailScreen

class MerchDetailFragment : Fragment() {

    private val args by navArgs<MerchDetailFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposing the composition when the view tree lifecycle is destroyed ties it to the
            // fragment's view, so it is released on view teardown and rebuilt when the view is
            // recreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // findNavController is resolved from the ComposeView itself, which works only
                // after the view is attached to a navigation host.
                MerchDetailScreen(
                    args.merchId,
                    findNavController()
                )
            }
        }
    }
}

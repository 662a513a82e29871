/*
 * Shows the friends tab as Compose content inside a fragment. It passes the fragment's
 * NavController into the Compose route, so screens inside it can navigate within the fragment
 * navigation graph.
 */
package com.lanlevan.lanlevan.social.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import app.hilt.BaseFragment
import app.social.friends.FriendsTabRoute

class ComposeSocialHubFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition lives as long as the fragment's view lifecycle rather than the view's
        // window attachment, so it is disposed together with the fragment view.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        setContent {
            FriendsTabRoute(fragmentNavController = findNavController())
        }
    }
}

/*
 * Hosts the find-friends Compose screen inside a plain Fragment view. The screen gets a null first
 * argument, an action that posts a navigation event, and a callback that pops this fragment's
 * navigation stack.
 */
package com.lanlevan.lanlevan.social.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import findfriends.FindFriendsScreen

class FindFriendsComposeFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is tied to the view lifecycle rather than the fragment's, so it is
            // disposed when the view is torn down and rebuilt with the next view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                FindFriendsScreen(
                    null,
                    OpenFindFriendsAction,
                    NavigateUpReference(this@FindFriendsComposeFragment.findNavController())
                )
            }
        }
    }
}

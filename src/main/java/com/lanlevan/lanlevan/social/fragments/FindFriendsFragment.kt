/*
 * Shows the referral screen as this fragment's view. onCreateView returns a ComposeView that hosts
 * ReferralScreen, with FindFriendsClickAction handling clicks and the nav controller's navigateUp
 * used for going back.
 */
package com.lanlevan.lanlevan.social.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import app.fragments.FindFriendsFragmentBase
import app.social.friends.ReferralScreen

class FindFriendsFragment : FindFriendsFragmentBase() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it ends when
            // this view is destroyed even if the fragment instance lives on.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                ReferralScreen(
                    performInviteEvents = null,
                    onClickAction = FindFriendsClickAction,
                    navigateUp = findNavController()::navigateUp
                )
            }
        }
    }
}

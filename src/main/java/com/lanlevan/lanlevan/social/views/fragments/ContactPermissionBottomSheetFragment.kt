/*
 * Shows the contact permission screen as Compose content in a bottom sheet. A granted permission
 * leads to NavigateToSyncContacts, and closing runs a dismiss action bound to this fragment. Both
 * are wired through the screen's callbacks.
 */
package com.lanlevan.lanlevan.social.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.list.BaseBottomSheetFragment
import app.social.friends.ContactPermissionScreen

class ContactPermissionBottomSheetFragment : BaseBottomSheetFragment(true, null) {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposal follows the fragment's view lifecycle, so the sheet's composition is torn down
        // with its view.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        setContent {
            ContactPermissionScreen(
                onContactPermissionsGranted = NavigateToSyncContacts,
                onClose = remember(this@ContactPermissionBottomSheetFragment) {
                    ContactPermissionDismissAction(this@ContactPermissionBottomSheetFragment)
                }
            )
        }
    }
}


package com.lanlevan.lanlevan.social.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.events3.LaunchDeviceContactsEvent
import app.hilt.BaseBottomSheetFragment
import app.social.friends.ContactPermissionScreen
import org.greenrobot.eventbus.EventBus

class ContactPermissionBottomSheetFragment : BaseBottomSheetFragment(true, null) {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Dispose with the view lifecycle so a back-stack or dismissed sheet does not keep a
        // composition alive.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        setContent {
            ContactPermissionScreen(
                navigateToSyncContacts = NavigateToSyncContacts,
                dismissAction = remember(this@ContactPermissionBottomSheetFragment) {
                    ContactPermissionDismissAction(this@ContactPermissionBottomSheetFragment)
                }
            )
        }
    }
}

/**
 * Posts to the default EventBus; whoever is subscribed to LaunchDeviceContactsEvent opens device
 * contacts, this sheet does not.
 */
val NavigateToSyncContacts = {
    EventBus.getDefault().post(LaunchDeviceContactsEvent())
}

/**
 * Returns a lambda that captures the fragment; calling it dismisses the sheet.
 */
fun ContactPermissionDismissAction(fragment: ContactPermissionBottomSheetFragment) = {
    fragment.dismiss()
}

/*
 * Shows the user's inbox as Compose UI driven by a fragment-scoped UserInboxViewModel. Each
 * InboxNotificationsEvent delivered through EventBus is passed into that same view model, which
 * InboxContent also receives.
 */
package com.lanlevan.lanlevan.marketing_comms.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.inbox.base.InboxBaseFragment
import inboxbase.InboxContent
import inbox.events.InboxNotificationsEvent
import inbox.viewmodel.UserInboxViewModel
import org.greenrobot.eventbus.Subscribe

class UserInboxFragment : InboxBaseFragment(true) {

    /**
     * viewModels() scopes the instance to this fragment, so it survives configuration changes and
     * is shared by the UI and the event handler.
     */
    private val viewModel: UserInboxViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Dispose the composition together with the fragment's view lifecycle
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                // Here this is the ComposeView from apply, so InboxContent gets the host view as
                // well as the view model.
                InboxContent(viewModel, this)
            }
        }
    }

    /**
     * EventBus calls this only while the fragment is registered on the bus, and passes the event's
     * notification list on unchanged.
     */
    @Subscribe
    fun onUserInboxUpdated(userInboxUpdatedEvent: InboxNotificationsEvent) {
        viewModel.updateNotifications(userInboxUpdatedEvent.notifications)
    }
}

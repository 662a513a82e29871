/*
 * Shows the friend request hub tabs in Compose and keeps their data current through EventBus
 * sticky events. The view model is built through a Hilt assisted factory that receives
 * displayTopBar. Subscription is opened in onResume and closed in onPause, so handlers run only
 * while the fragment is in the foreground. Sticky events posted while it is paused are delivered
 * on the next resume. Each handler updates the view model and then removes its sticky event, so
 * that event is not replayed on later resumes.
 */
package com.lanlevan.lanlevan.social.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.events3.DismissEvent
import app.events3.SaveEvent
import app.events3.UserIdEvent
import app.hilt.BaseComposeFragment
import app.social.friends.showModalSheet
import app.social.viewmodels.FriendRequestHubViewModel
import app.ui.util.registerIfAbsent
import app.ui.util.unregisterIfPresent
import androidx.navigation.fragment.findNavController
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import dagger.hilt.android.lifecycle.withCreationCallback

/**
 * This class is responsible for displaying the content for the tabs of the friends hub
 */

class FriendRequestsHubComposeFragment(
    val displayTopBar: Boolean = true,
    val initialTab: Int = 0,
): BaseComposeFragment() {
    /**
     * The view model is created lazily on first access, which may happen inside an event handler.
     * displayTopBar is passed to the factory, so the view model matches the Compose sheet's top
     * bar setting.
     */
    val viewModel by viewModels<FriendRequestHubViewModel>(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<FriendRequestHubViewModel.FriendRequestHubViewModelFactory> {
                factory -> factory.create(displayTopBar)
        }
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                // Navigation goes through a bound reference to navigateUp on this fragment's
                // NavController rather than a navigator object, which is passed as null.
                showModalSheet(
                    displayTopBar = displayTopBar,
                    initialTab = initialTab,
                    navigator = null,
                    findNavController().run {
                        ::navigateUp
                    })
            }
        }
    }
    /**
     * A DismissEvent reloads the received-requests tab.
     */
    @Subscribe(sticky = true)
    fun onRefreshIncomingFriendRequestsEvent(event: DismissEvent) {
        viewModel.refreshReceivedTab()
        // Removing the sticky copy stops the same event from triggering another refresh at the
        // next onResume registration.
        EventBus.getDefault().removeStickyEvent(DismissEvent::class.java)
    }

    /**
     * A SaveEvent reloads the sent-requests tab.
     */
    @Subscribe(sticky = true)
    fun onRefreshOutgoingFriendRequestsEvent(event: SaveEvent) {
        viewModel.refreshSentTab()
        EventBus.getDefault().removeStickyEvent(SaveEvent::class.java)
    }

    /**
     * EventBus dispatches by parameter type, so this overload handles UserIdEvent separately from
     * the SaveEvent handler of the same name. It drops that user's request from the received list
     * without a full reload.
     */
    @Subscribe(sticky = true)
    fun onRefreshOutgoingFriendRequestsEvent(event: UserIdEvent) {
        viewModel.removeReceivedRequest(event.userId)
        EventBus.getDefault().removeStickyEvent(UserIdEvent::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Registering here delivers any sticky event that was posted while the fragment was
        // paused.
        EventBus.getDefault().registerIfAbsent(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregisterIfPresent(this)
    }
}

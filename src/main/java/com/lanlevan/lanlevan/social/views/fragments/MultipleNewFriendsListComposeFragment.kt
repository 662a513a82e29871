/*
 * Shows the new-friends request list as a Compose screen and builds its view model from navigation
 * arguments through a Hilt creation callback. While the fragment is resumed, it listens on the
 * default EventBus for sticky connection-status events. It writes each new status into the
 * matching profile that the view model holds.
 */
package com.lanlevan.lanlevan.social.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.lifecycle.withCreationCallback
import app.ui.util.registerIfAbsent
import app.ui.util.unregisterIfPresent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.events3.FriendConnectionStatusEvent
import socialscreens.BaseMultipleNewFriendsListFragment
import app.hilt.MultipleNewFriendsListComposeFragmentArgs
import app.social.friends.FriendRequestsScreen
import app.social.viewmodels.MultipleNewFriendsListComposeViewModel

class MultipleNewFriendsListComposeFragment :
    BaseMultipleNewFriendsListFragment() {

    /**
     * The extras producer runs only when the view model is first created. It reads the navigation
     * args at that moment and drops null entries from the grouped ids before they reach the
     * factory.
     */
    private val viewModelDelegate = viewModels<MultipleNewFriendsListComposeViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<MultipleNewFriendsListComposeViewModel.MultipleNewFriendsListViewModelFactory> { factory ->
                factory.create(
                    friendsCount = listViewModelDelegate.value.newFriendsCount,
                    groupedUserIds = listViewModelDelegate.value.groupedUserIds.filterNotNull()
                )
            }
        }
    )

    /**
     * This is declared after the view-model delegate but is still usable from it, because the
     * producer lambda reads it at call time, not during construction.
     */
    private val listViewModelDelegate = navArgs<MultipleNewFriendsListComposeFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle, so it is torn down when the
            // view is destroyed, even if the fragment lives on.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                FriendRequestsScreen(
                    viewModel = viewModelDelegate.value,
                    onBackPressed = NavigateUpAction(findNavController()),
                    onUserClick = SocialFriendRequestAction(this@MultipleNewFriendsListComposeFragment)
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregisterIfPresent(this)
    }

    override fun onResume() {
        super.onResume()
        // Registering only between onResume and onPause keeps events away while the fragment is
        // paused. Because the subscriber is sticky, the last status posted in the meantime is
        // delivered on the next register.
        EventBus.getDefault().registerIfAbsent(this)
    }

    @Subscribe(sticky = true)
    fun onRefreshOutgoingFriendRequestsEvent(event: FriendConnectionStatusEvent) {
        // If there is no current response or no profile with this user id, nothing is changed, but
        // the sticky event is still removed below.
        val profile = viewModelDelegate.value.currentResponse
            ?.newFriendsProfiles?.firstOrNull {
                it.friendUserId == event.userId
            }

        if (profile != null) {
            val relationship = profile.relationship
            // Both the observable typeInfo value and the plain type field are set, so readers of
            // either one see the same status.
            relationship.typeInfo.value = event.connectionStatus
            relationship.type = event.connectionStatus
        }

        // Consume the sticky event so it is not delivered again
        EventBus.getDefault().removeStickyEvent(FriendConnectionStatusEvent::class.java)
    }
}

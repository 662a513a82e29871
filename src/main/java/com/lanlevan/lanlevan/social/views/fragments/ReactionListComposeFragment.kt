/*
 * Shows a Compose list of users who reacted to a piece of content, with its ViewModel created
 * through a Hilt assisted factory from the navigation arguments. Both the system back callback and
 * the screen's own back action go through one handler. Between onResume and onPause the fragment
 * is registered on EventBus for friend-connection updates and collects the ViewModel's tab-switch
 * events. Each resume re-registers and restarts that collection, cancelling any earlier job first.
 */
package com.lanlevan.lanlevan.social.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.eldatra.data.social.api.enums.SocialAreas
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.ResourceIds
import com.lanlevan.lanlevan.SocialNavDirections
import com.lanlevan.lanlevan.social.viewmodels.ReactionListComposeViewModel
import dagger.hilt.android.lifecycle.withCreationCallback
import app.home.FeedSource
import app.events3.FriendConnectionStatusEvent
import hilt.Entry
import app.hilt.ReactionListComposeFragmentArgs
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.navigation.MainTabNavigator
import app.events4.DiscoverFragmentEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.social.friends.ShowSocialScreen
import ui.theme.ContentSlot
import app.ui.util.registerIfAbsent
import app.ui.util.unregisterIfPresent

class ReactionListComposeFragment : Entry() {

    /**
     * The state object that will be used to pass information to this [ReactionListComposeFragment].
     */
    private val state: ReactionListComposeFragmentArgs by navArgs()

    /**
     * The running tab-switch collection, so a later resume replaces it rather than adding another.
     */
    private var tabSwitchJob: Job? = null

    /**
     * An object that will contain the ViewModel for managing this
     * [ReactionListComposeFragment]'s data and business logic.
     */
    private val viewModel: ReactionListComposeViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ReactionListComposeViewModel.Factory> { factory ->
                factory.create(
                    state.reactionCount,
                    state.contentId,
                    state.isOfferReactionsFlow,
                    state.launchSource
                )
            }
        }
    )

    /**
     * In the lorriTec flow the back step is handed off as a DiscoverFragmentEvent instead of
     * popping this fragment's own nav stack.
     */
    private fun onBackPressed() {
        if (state.isLorriTecFlow) {
            EventBus.getDefault()
                .post(
                    DiscoverFragmentEvent(ResourceIds.lorriTecFragment, 6, false)
                )
        } else {
            findNavController().navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tied to viewLifecycleOwner so the callback is removed with the view, and while enabled
        // it takes back presses away from the default handling.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) { onBackPressed() }

        return ComposeView(requireContext()).apply {
            // Disposing with the view lifecycle rather than the fragment's stops the composition
            // outliving its view when the fragment sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))

            setContent {
                ContentSlot.ShowContentSlot {
                    ShowSocialScreen(
                        viewModel = viewModel,
                        onBackPressed = ::onBackPressed,
                        onNavigateToGroupItems = { activityId, startType ->
                            findNavController().navigate(
                                SocialNavDirections.toSocialGroupItems(activityId, startType),
                                MainTabNavigator.slideRightOptions
                            )
                        }
                    )
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with registerIfAbsent in onResume, so events reach this fragment only while it is
        // resumed.
        EventBus.getDefault().unregisterIfPresent(this)
    }

    @Suppress("unused")
    @Subscribe(
        sticky = true
    )
    /**
     * Being sticky, a status change posted while the fragment is paused is still delivered when
     * onResume registers again; if reactedUsers is null or holds no matching userId, nothing is
     * changed.
     */
    fun onRefreshOutgoingFriendRequestsEvent(event: FriendConnectionStatusEvent) {
        val targetUserId = event.userId
        val connectionStatus = event.connectionStatus

        viewModel.reactedUsers?.find { it.userId == targetUserId }?.let {
            // Both the typeInfo value and the plain type field are set, so any reader of either
            // sees the new status.
            it.relationship.typeInfo.value = connectionStatus
            it.relationship.type = connectionStatus
        }

        // Removing the sticky event once handled stops it being redelivered and reapplied on the
        // next resume.
        EventBus.getDefault()
            .removeStickyEvent(FriendConnectionStatusEvent::class.java)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().registerIfAbsent(this)
        // onResume runs on every return to the fragment, so without cancelling, collectors would
        // pile up and a single Play event would trigger several navigations.
        tabSwitchJob?.cancel()
        tabSwitchJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.tabSwitchEvents.collect {
                // Only Play sources act here; any other tab-switch event is ignored.
                if (it is FeedSource.Play) {
                    // Forward the play event, then return to the social hub
                    viewModel.socialTabSwitchRepository.onEvent(FeedSource.Play(it.source))
                    findNavController().navigate(
                        NavGraphMainDirections.socialAction(SocialAreas.UNKNOWN),
                        navOptions {
                            // Popping the social hub inclusively removes it and everything above
                            // it before the social destination is pushed, so the hub is not
                            // stacked twice.
                            popUpTo(ResourceIds.social_hub_fragment) {
                                inclusive = true
                            }
                        }
                    )
                }
            }
        }
    }
}

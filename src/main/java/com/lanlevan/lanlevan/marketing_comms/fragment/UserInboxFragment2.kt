/*
 * Renders the user inbox in Compose, choosing a popup or full-screen layout from the view model's
 * isPopup flag. Both layouts close the screen by navigating up. A subscriber method hands each
 * posted UserInboxUpdatedEvent's inbox to the view model. Any fragment left in the inbox container
 * of the child fragment manager is removed when the view is destroyed.
 */
package com.lanlevan.lanlevan.marketing_comms.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.Navigation
import base.BaseComposeFragment
import com.lanlevan.lanlevan.hop.R
import inboxevents.UserInboxUpdatedEvent
import inboxui.FullScreenInbox
import inboxui.PopupInbox
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodels.UserInboxViewModel

class UserInboxFragment2 : BaseComposeFragment() {

    override val viewModel: UserInboxViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView =
        ComposeView(requireContext()).apply {
            // This ties the composition to the view lifecycle, so it is disposed when the view is
            // destroyed, not only when the fragment is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                if (viewModel.isPopup) {
                    // The controller is found from this ComposeView by searching its view
                    // ancestors, and the lookup happens while the content is composed.
                    val navController = Navigation.findNavController(this)
                    PopupInbox(viewModel = viewModel, onDismiss = { navController.navigateUp() }, fragmentManager = parentFragmentManager)
                } else {
                    val navController = Navigation.findNavController(this)
                    FullScreenInbox(viewModel = viewModel, onBackTapped = { navController.navigateUp() })
                }
            }
        }

    override fun onDestroyView() {
        val inboxView = childFragmentManager.findFragmentById(R.id.iterable_inbox_fragment_container_view)

        // The removal uses commitAllowingStateLoss, so it does not throw if state has already been
        // saved, but then the removal is not recorded in that saved state.
        if (inboxView != null) {
            childFragmentManager.beginTransaction()
                .remove(inboxView)
                .commitAllowingStateLoss()
        }

        super.onDestroyView()
    }

    @Subscribe
    fun onUserInboxUpdated(userInboxUpdatedEvent: UserInboxUpdatedEvent) {
        viewModel.updateInbox(userInboxUpdatedEvent.inbox)
    }
}

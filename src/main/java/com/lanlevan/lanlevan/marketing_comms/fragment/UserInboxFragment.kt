/*
 * Hosts a popup-mode Iterable inbox inside the fragment_user_inbox layout and drives its view
 * model around it. When the view is created, the inbox child is added only if the container is
 * empty, and then the inbox is loaded. Each time the fragment pauses, the inbox is paused.
 */
package com.lanlevan.lanlevan.marketing_comms.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseUserInboxFragment
import com.lanlevan.lanlevan.hop.R
import com.iterable.iterableapi.ui.inbox.InboxMode
import com.iterable.iterableapi.ui.inbox.IterableInboxFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodels.UserInboxViewModel

class UserInboxFragment : BaseUserInboxFragment(true, false, showBottomNav = false) {
    override val viewModel: UserInboxViewModel by viewModel()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_user_inbox, container, false)
    }

    override fun onPause() {
        super.onPause()
        viewModel.pauseInbox()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The inbox fragment goes into this fragment's child fragment manager, so it is removed with
        // this fragment's own child fragments.
        if (childFragmentManager.findFragmentById(R.id.iterable_inbox_fragment_container_view) == null) {
            // Checking for an existing child first keeps a recreated view, whose child fragment
            // manager has restored its fragments, from stacking a second inbox in the container.
            childFragmentManager.beginTransaction()
                .add(
                    R.id.iterable_inbox_fragment_container_view,
                    IterableInboxFragment.newInstance(InboxMode.POPUP, R.layout.layout_inbox_message)
                )
                .commit()
        }

        // This runs on each view creation, whether or not the inbox child was just added here.
        viewModel.loadInbox()
    }
}

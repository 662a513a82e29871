/*
 * Inbox fragment that hides the bottom navigation and pauses the inbox in its Koin-injected view
 * model once the base class has set up the view.
 */
package com.lanlevan.lanlevan.marketing_comms.fragment

import android.os.Bundle
import android.view.View
import base.BaseInboxFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodels.EmptyUserInboxViewModel

class EmptyUserInboxFragment: BaseInboxFragment(false, showBottomNav = false) {
    override val viewModel: EmptyUserInboxViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.pauseInbox()
    }
}

/*
 * Shows an email-account screen with edit and delete actions, each confirmed through a dialog.
 * Both confirmed actions first call disconnectGmail. For a Gmail account, disconnectGmail signs
 * out through the injected GmailManager; otherwise it posts a DisconnectGmailEvent, which this
 * class's own subscriber forwards to MainActivity. Edit then navigates to the reconnect
 * destination and removes this screen from the back stack. Delete posts an AlertEvent and goes
 * back. A loading dialog covers the suspended editability check.
 */
package com.lanlevan.lanlevan.pelmedor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.hop.R
import fh.GmailManager
import iu.NavOptionsFactory
import kotlinx.coroutines.launch
import ob.BaseFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import qf.EditEmailBinding
import qh.DisconnectGmailEvent
import qh.EditEmailViewModel
import qh.TermsOfServiceAcceptedEvent
import ri.AlertEvent
import um.NavStyle
import wt.DialogManager
import yh.NavigationEvent

/**
 * The base fragment is told to hide the back button and to contribute an options menu.
 */
class EditEmailFragment : BaseFragment(showBackButton = false, hasOptionsMenu = true) {

    private var _binding: EditEmailBinding? = null
    val binding: EditEmailBinding
        get() = _binding!!

    override val viewModel: EditEmailViewModel by viewModel()

    /**
     * Resolved lazily through Koin on first access, and used here only to sign out.
     */
    val gmailManager by inject<GmailManager>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = EditEmailBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.text = viewModel.titleText()

        binding.apply {
            actions.editButton.setOnClickListener { onEditClicked(it) }

            actions.deleteButton.setOnClickListener { onDeleteClicked(it) }
        }
    }

    fun disconnectGmail() {
        // The view model is told to disconnect before the account type is checked, so
        // isGmailAccount is read after that call.
        viewModel.disconnect()
        if (viewModel.isGmailAccount()) {
            // Sign-out needs the activity, so it is skipped when the fragment is detached.
            activity?.let { act -> gmailManager.signOut(act) }
        } else {
            EventBus.getDefault().post(DisconnectGmailEvent())
        }
    }

    private fun onEditClicked(v: View) {
        // Loading is shown only if attached. Each path below still calls hideLoading, whether the
        // result is null, a success or a failure.
        activity?.let { act -> DialogManager.showLoading(act) }

        lifecycleScope.launch {
            val result = viewModel.checkEditable()

            if (result != null) {
                DialogManager.hideLoading()
                val dialog = if (result.isSuccess()) {
                    activity?.let { act ->
                        AlertDialog.Builder(act)
                            .setMessage(viewModel.localizedString("pelmeDor_confirmEdit"))
                            .setPositiveButton(viewModel.positiveButtonText()) { _, _ ->
                                disconnectGmail()
                                // The NavigationEvent is posted after disconnectGmail has run.
                                EventBus.getDefault()
                                    .post(
                                        NavigationEvent(
                                            EditEmailFragmentDirections.actionReconnect(),
                                            NavOptionsFactory.builder(NavStyle.defaultStyle())
                                                .setPopUpTo(R.id.editEmailFragment, true)
                                                .build()
                                        )
                                    )
                            }
                            .setNegativeButton(viewModel.negativeButtonText(), null)
                            .show()
                    }
                } else {
                    if (!viewModel.isOnboarded()) {
                        DialogManager.showGenericError()
                    } else {
                        DialogManager.showServiceError()
                    }
                    // Gives the failure branch a non-null value, so only a missing activity in the
                    // success branch leaves dialog null below.
                    Unit
                }
                // No dialog could be shown because the fragment has no activity
                if (dialog == null) {
                    DialogManager.hideLoading()
                }
            } else {
                DialogManager.hideLoading()
            }
        }
    }

    private fun onDeleteClicked(v: View) {
        val act = activity ?: return

        // The captured act is used both for the builder and for the later back press, rather than
        // re-reading activity inside the click handler.
        AlertDialog.Builder(act)
            .setMessage(viewModel.localizedString("pelmeDor_confirmDelete"))
            .setPositiveButton(viewModel.positiveButtonText()) { _, _ ->
                disconnectGmail()
                EventBus.getDefault().post(
                    AlertEvent(
                        null,
                        viewModel.localizedString("er_email_edit_disconnect_acct_deleted"),
                        viewModel.positiveButtonText()
                    )
                )
                // Leaves the screen after the disconnect and the alert post, in that order.
                act.onBackPressed()
            }
            .setNegativeButton(viewModel.negativeButtonText(), null)
            .show()
    }

    /**
     * Runs when a TermsOfServiceAcceptedEvent is delivered through EventBus, and does nothing
     * unless the host activity is MainActivity.
     */
    @Subscribe
    fun onConnectGmailEvent(event: TermsOfServiceAcceptedEvent) {
        (activity as? MainActivity)?.onGmailConnected()
    }

    /**
     * Receives the DisconnectGmailEvent that disconnectGmail posts for non-Gmail accounts, and
     * does nothing unless the host activity is MainActivity.
     */
    @Subscribe
    fun onDisconnectGmailEvent(event: DisconnectGmailEvent) {
        (activity as? MainActivity)?.onGmailDisconnected()
    }
}

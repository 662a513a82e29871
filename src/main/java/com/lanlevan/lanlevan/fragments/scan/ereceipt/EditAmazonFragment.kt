/*
 * Lets the user change or disconnect the linked Amazon account for e-receipts.
 * EReceiptEditViewModel supplies every text and result, and outcomes go out through the default
 * EventBus. The layout comes from the hop module's R, while view ids come from the app's R.
 * Changing runs a view-model check in lifecycleScope and, after the user confirms, posts a
 * navigation event. Disconnecting asks for confirmation and then either posts alert and disconnect
 * events or deletes the account and leaves the screen.
 */
package com.lanlevan.lanlevan.fragments.scan.ereceipt

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.fetchlib.events.AlertDialogEvent
import com.lanlevan.lanlevan.hop.R as HopR
import app.common.core.events.AccountDisconnectedEvent
import app.common.core.events.NavigationEvent
import app.common.core.ui.scan.ereceipt.EReceiptEventKeys
import app.common.core.ui.scan.ereceipt.edit.EReceiptEditViewModel
import app.common.core.util.Analytics
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditAmazonFragment : Fragment() {
    /**
     * Koin resolves this lazily on first access and scopes it to this fragment, so both click
     * paths and their dialogs share one instance.
     */
    private val viewModel: EReceiptEditViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
            HopR.layout.fragment_edit_amazon,
            container, false
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The top label is set once here and does not follow later changes in the view-model text.
        val tvErAmazonPleaseVeriffy = requireView().findViewById<TextView>(R.id.tv_er_amazon_edit_screen_top)
        tvErAmazonPleaseVeriffy.text = viewModel.getAmazonTopText()

        requireView().findViewById<TextView>(R.id.tv_er_change_acct).setOnClickListener {
            // Because this runs in lifecycleScope, the check is cancelled if the fragment is
            // destroyed before it returns.
            lifecycleScope.launch {
                val verifyResource = viewModel.checkAmazonEdit()
                // A null resource ends the click with no dialog and no error shown.
                verifyResource?.let {
                    if (verifyResource.isSuccess()) {
                        // With no attached activity, a successful check is dropped silently.
                        activity?.let {
                            AlertDialog.Builder(it)
                                .setMessage(viewModel.getMessageText("pelmeDor_confirmEdit"))
                                .setPositiveButton(viewModel.getPositiveText(), DialogInterface.OnClickListener { _, _ ->
                                    activity?.let {
                                        // A tap that arrives after the fragment is paused or
                                        // removed posts no navigation event.
                                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && isAdded) {
                                            EventBus
                                                .getDefault()
                                                .post(
                                                    NavigationEvent(
                                                        EReceiptEventKeys.amazonEditDone()
                                                    )
                                                )
                                        }
                                    }
                                })
                                .setNegativeButton(viewModel.getNegativeText(), null)
                                .show()
                        }
                    } else {
                        // The literal "Error" is used when the view model has no text for that
                        // key.
                        Analytics.showError(activity, null,viewModel.getMessageText("galsaVexDown") ?: "Error" )
                    }
                }
            }
        }

        // The inner class reaches this fragment's viewModel and activity directly.
        requireView().findViewById<TextView>(R.id.tv_er_disconnect_acct).setOnClickListener(DisconnectClickListener())
    }

    private inner class DisconnectClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            activity?.let {
                AlertDialog.Builder(it)
                    .setMessage(viewModel.getMessageText("pelmeDor_confirmDelete"))
                    .setPositiveButton(viewModel.getPositiveText(), DialogInterface.OnClickListener { _, _ ->
                        viewModel.disconnect(it)
                        // This is checked after disconnect(it), where it is the host activity from
                        // the enclosing let. True takes the local path, which posts both events
                        // and stays on this screen. False falls through to deleting the account.
                        if (viewModel.isLinked()) {
                            EventBus
                                .getDefault()
                                .post(
                                    AlertDialogEvent(
                                        null,
                                        viewModel.getDisconnectedMessage(),
                                        viewModel.getPositiveText()
                                    )
                                )
                            // This path does not call onBackPressed, unlike the delete path below.
                            EventBus
                                .getDefault()
                                .post(AccountDisconnectedEvent())
                        } else {
                            // Delete the account on the server, then leave this screen
                            lifecycleScope.launch {
                                // A null or failed result leaves the user on this screen with no
                                // message.
                                val deleteResource = viewModel.deleteAmazonAccount()
                                if (deleteResource?.isSuccess() == true) {
                                    EventBus
                                        .getDefault()
                                        .post(
                                            AlertDialogEvent(
                                                null,
                                                viewModel.getDisconnectedMessage(),
                                                viewModel.getPositiveText()
                                            )
                                        )
                                    // activity is read again after the suspension, so the back
                                    // press is skipped if the fragment was detached while the
                                    // delete ran.
                                    activity?.onBackPressed()
                                }
                            }
                        }
                    })
                    .setNegativeButton(viewModel.getNegativeText(), null)
                    .show()
            }
        }
    }
}

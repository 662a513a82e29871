/*
 * Lets the user re-link or disconnect the email account used for e-receipts. EReceiptEditViewModel
 * holds the state, and the default EventBus carries navigation and alerts. Changing opens Gmail,
 * updates the account in lifecycleScope and asks for confirmation before it clears the stored
 * email and navigates. Disconnecting clears the email locally after confirmation and leaves the
 * screen. While resumed, the fragment also passes Gmail connect and disconnect events on to
 * MainActivity.
 */
package com.lanlevan.lanlevan.fragments.scan.ereceipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.fetchlib.events.AlertDialogEvent
import com.lanlevan.lanlevan.hop.R as HopR
import app.common.core.events.NavigationEvent
import app.common.core.ui.scan.ereceipt.EReceiptEditEventKeys
import app.common.core.ui.scan.ereceipt.edit.EReceiptEditViewModel
import app.common.core.ui.scan.ereceipt.edit.GmailConnectEvent
import app.common.core.ui.scan.ereceipt.edit.GmailDisconnectEvent
import app.common.core.util.Analytics
import app.common.core.util.ViewUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditEmailFragment : Fragment() {

    /**
     * Koin scopes this to this fragment, so it is a separate instance from the one in
     * EditAmazonFragment.
     */
    private val viewModel: EReceiptEditViewModel by viewModel()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view.
        return inflater.inflate(HopR.layout.fragment_edit_email, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tvErAmazonPleaseVeriffy = requireView().findViewById<TextView>(R.id.tv_er_email_edit_screen_top)
        tvErAmazonPleaseVeriffy.text = viewModel.getEmailTopText()

        requireView()
            .findViewById<TextView>(R.id.tv_er_change_acct)
            .setOnClickListener {

                // Analytics.openGmail is called before the update is launched, so it runs whatever
                // the update result turns out to be.
                activity?.let {
                    Analytics.openGmail(it)
                }

                // Each outcome below calls Analytics.dismissLoading before it shows anything else.
                lifecycleScope.launch {
                    val updateAccountResource = viewModel.updateEmailAccount()
                    updateAccountResource?.let {
                        if (updateAccountResource.isSuccess()) {
                            Analytics.dismissLoading()

                            activity?.let {
                                // The update has already succeeded by the time this dialog
                                // appears. Cancel only skips clearing the email and navigating; it
                                // does not undo the update.
                                AlertDialog.Builder(it)
                                    .setMessage(viewModel.getMessageText("pelmeDor_confirmEdit"))
                                    .setPositiveButton(getString( HopR.string.ok), {_, _ ->
                                        viewModel.clearEmail()
                                     EventBus
                                         .getDefault()
                                         .post(
                                             NavigationEvent(
                                                 EReceiptEditEventKeys.emailEditDone()
                                             )
                                         )
                                    })
                                    .setNegativeButton(getString( HopR.string.cancel),null)
                                    .show()
                            }
                        } else {
                            Analytics.dismissLoading()
                            // The literal "Error" is used when no message text exists for the key.
                            Analytics.showError(activity, null, viewModel.getMessageText("galsaVexDown")?:"Error" )
                        }
                    } ?: run {
                        // Also reached when there is no activity to show the confirmation on
                        Analytics.dismissLoading()
                        // A null update result also ends here, and it shows the generic string
                        // resource rather than a view-model message.
                        Analytics.showError(activity, null, getString(HopR.string.generic_error_dialog))
                    }
                }

            }

        requireView()
            .findViewById<TextView>(R.id.tv_er_disconnect_acct)
            .setOnClickListener(DisconnectClickListener())
    }

    private inner class DisconnectClickListener : View.OnClickListener {
        override fun onClick(p0: View?) {
            activity?.let {
                AlertDialog.Builder(it)
                    .setMessage(viewModel.getMessageText("pelmeDor_confirmDelete"))
                    .setPositiveButton(getString(HopR.string.ok), { _, _ ->
                        viewModel.clearEmail()
                        // This disconnect is local only: the email is cleared and an alert is
                        // posted, with no server call, unlike the Amazon flow.
                        EventBus.getDefault().post(AlertDialogEvent(null, getString(HopR.string.er_email_edit_disconnect_acct_deleted), getString(HopR.string.ok)))
                        // Here it is the host activity from the let, because the button lambda
                        // names its own parameters _.
                        it.onBackPressed()
                    })
                    .setNegativeButton(getString(HopR.string.cancel),null)
                    .show()
            }
        }

    }

    /**
     * The event is handled only when the host is MainActivity; any other host ignores it.
     */
    @Subscribe
    fun onDisconnectGmailEvent(event: GmailDisconnectEvent) {

        (activity as? MainActivity)?.onGmailDisconnected()


    }

    @Subscribe
    fun onConnectGmailEvent(event: GmailConnectEvent) {
        (activity as? MainActivity)?.onGmailConnected()
    }

    override fun onResume() {
        super.onResume()
        // Because the fragment subscribes only between onResume and onPause, Gmail events posted
        // while it is paused are not delivered to it.
        ViewUtils.register(EventBus.getDefault(), this)
    }

    override fun onPause() {
        super.onPause()
        // This mirrors the register call in onResume, so the fragment is not subscribed while it
        // is out of the foreground.
        ViewUtils.unregister(EventBus.getDefault(), this)
    }
}

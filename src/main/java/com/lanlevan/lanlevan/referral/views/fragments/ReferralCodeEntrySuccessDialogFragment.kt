/*
 * Shows the referral-code success prompt as a cancelable dialog, tells its view model once started
 * that the prompt was displayed, and closes itself when the view model's promptShown value turns
 * true; cancelling or dismissing posts a FallbackMarker on the default EventBus.
 */
package com.lanlevan.lanlevan.referral.views.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lanlevan.lanlevan.R
import app.me.viewmodels.FallbackMarker
import app.me.viewmodels.ReferralCodeEntrySuccessPromptViewModel
import app.referral.HiltReferralCodeEntrySuccessDialogFragment
import org.greenrobot.eventbus.EventBus

class ReferralCodeEntrySuccessDialogFragment : HiltReferralCodeEntrySuccessDialogFragment() {

    private val viewModel: ReferralCodeEntrySuccessPromptViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Lets a back press or an outside touch cancel the dialog, which routes through onCancel
        // below.
        isCancelable = true
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val parentView = inflater.inflate(
            R.layout.fragment_referral_code_entry_success,
            container,
            false
        )
        return parentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Close the dialog as soon as the view model reports true
        viewModel.promptShown.observe(viewLifecycleOwner) {
            if (it) {
                dismiss()
            }
        }

        // launchWhenStarted suspends the block until the fragment is at least STARTED, so
        // promptDisplayed runs only once the dialog is visible.
        lifecycleScope.launchWhenStarted {
            viewModel.promptDisplayed()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        EventBus.getDefault().post(FallbackMarker())
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Calls super first so the DialogFragment completes its own dismissal before the marker is
        // posted.
        super.onDismiss(dialog)
        EventBus.getDefault().post(FallbackMarker())
    }

}

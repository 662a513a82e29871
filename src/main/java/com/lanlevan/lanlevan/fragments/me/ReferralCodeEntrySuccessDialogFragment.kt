/*
 * Shows a cancelable dialog with the referral success layout and ties it to a Koin-provided view
 * model: it reports when the view is ready, dismisses itself once the model's close signal turns
 * true, and reports each cancel and dismiss back to the model.
 */
package com.lanlevan.lanlevan.fragments.me

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.lanlevan.lanlevan.hop.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodels.ReferralCodeEntrySuccessViewModel

class ReferralCodeEntrySuccessDialogFragment : DialogFragment() {

    val viewModel: ReferralCodeEntrySuccessViewModel by viewModel()

    /**
     * A cancel also dismisses the dialog, so one back press or outside tap can reach
     * onDialogClosed both here and in onDismiss.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.onDialogClosed()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        isCancelable = true
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_referral_code_entry_success, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.onDialogClosed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer is tied to the view lifecycle, so it is removed once the view is destroyed.
        viewModel.shouldClose().observe(viewLifecycleOwner, Observer { close -> dismissOnClose(close) })
        // launchWhenCreated holds the block until the fragment is at least CREATED; by
        // onViewCreated it already is, so onDialogShown runs right away.
        lifecycleScope.launchWhenCreated {
            viewModel.onDialogShown()
        }
    }

    /**
     * A false value changes nothing; dismissAllowingStateLoss avoids the exception a plain dismiss
     * throws if the signal lands after state was saved.
     */
    private fun dismissOnClose(close: Boolean) {
        if (close) dismissAllowingStateLoss()
    }
}

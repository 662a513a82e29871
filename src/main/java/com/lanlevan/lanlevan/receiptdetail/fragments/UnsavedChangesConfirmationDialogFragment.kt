/*
 * Asks the user whether to throw away changes made on a receipt edit screen. It reads its strings
 * from the view model held by the receipt_details back stack entry, keyed by receipt id and
 * multi-receipt index, and discards changes through that same view model. The positive button only
 * dismisses the dialog. The negative button discards the changes and then posts an event to pop
 * the back stack to editReceiptLandingFragment, passing true as the second argument.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lanlevan.lanlevan.hop.R
import events.PopBackStackEvent
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import viewmodel.ReceiptDetailsViewModel

/**
 * Simple dialog to ask user if they'd like to discard changes they've made to a receipt edit
 * screen.
 */
class UnsavedChangesConfirmationDialogFragment : DialogFragment() {
    val navArgs: UnsavedChangesConfirmationDialogFragmentArgs by navArgs()
    /**
     * This view model is resolved lazily on its first use in onCreateDialog, which requires the
     * receipt_details entry to be on the back stack by then.
     */
    val navViewModel: ReceiptDetailsViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(R.id.receipt_details) }
    ) {
        parametersOf(navArgs.receiptId, navArgs.multiReceiptsIndex)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(context)
            .setTitle(navViewModel.getLocalizedString("receipt_edit_cancel_title"))
            .setMessage(navViewModel.getLocalizedString("receipt_edit_cancel_message"))
            .setPositiveButton(navViewModel.getLocalizedString("receipt_edit_cancel_button_positive"), null)
            .setNegativeButton(navViewModel.getLocalizedString("receipt_edit_cancel_button_negative")) {
                dialog, which -> onDiscardChanges(dialog, which)
            }
            .show()
    }

    @Suppress("UNUSED_PARAMETER")
    fun onDiscardChanges(dialog: DialogInterface?, which: Int) {
        // Changes are discarded before the pop is requested, so the view model is already reset
        // when the edit screens leave.
        navViewModel.discardChanges()
        EventBus.getDefault().post(
            PopBackStackEvent(R.id.editReceiptLandingFragment, true)
        )
    }
}

/*
 * Shows a white-card dialog whose view model Koin builds from the receipt id and rescan-button
 * flag in this fragment's navigation arguments.
 */
package com.lanlevan.lanlevan.scan.fragments

import androidx.navigation.fragment.navArgs
import base.BaseDialogFragment
import com.lanlevan.lanlevan.hop.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import viewmodels.MissingReceiptInfoViewModel

class ScanningMissingReceiptInfoDialogFragment: BaseDialogFragment<MissingReceiptInfoViewModel>(
    backgroundResId = R.drawable.background_card_white_8dp
) {
    private val args: ScanningMissingReceiptInfoDialogFragmentArgs by navArgs()

    /**
     * The arguments are read lazily, on first access to viewModel, and passed in the order
     * receiptId, then useRescanButton.
     */
    override val viewModel: MissingReceiptInfoViewModel by viewModel {
        parametersOf(args.receiptId, args.useRescanButton)
    }
}

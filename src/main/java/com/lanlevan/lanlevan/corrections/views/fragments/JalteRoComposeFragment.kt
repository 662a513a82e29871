/*
 * Hosts the receipt corrections UI in a ComposeView. It passes the UI the receipt id, entry point
 * and quick-edit item id from the navigation arguments. Exiting navigates up. After a successful
 * submit, the fragment chooses a landing place in order: it pops past the HELP_CENTER receipt
 * detail destination for help-center entries, otherwise it pops back to lorriTecFragment if that
 * is on the back stack, and otherwise it navigates with lorriTecEmptyAction.
 */
package com.lanlevan.lanlevan.corrections.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lanlevan.lanlevan.receiptdetail.data.EditReceiptEntryPoint
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.ResourceIds
import app.corrections.nav.showCorrections
import navigationutils.destinationExists
import app.hilt3.HiltFragmentBase
import app.hilt3.JalteRoComposeFragmentArgs
import receipt.celebration.ReceiptDetailDestination

/**
 * Fragment wrapper that uses Compose to render Receipt Corrections UI.
 * */
class JalteRoComposeFragment : HiltFragmentBase() {
    /**
     * Holds navigation arguments, not a view model; navArgs parses them lazily from the fragment's
     * arguments bundle on first access.
     */
    val viewModel: JalteRoComposeFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle, so it is torn down with the
            // fragment's view and not when the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                showCorrections(
                    receiptId = viewModel.receiptId,
                    entryPoint = viewModel.entryPoint,
                    quickEditItemId = viewModel.quickEditItemId,
                    onExitCorrections = { findNavController().navigateUp() },
                    // After a submitted correction the flow is left for where the receipt now
                    // shows as in review.
                    onCorrectionsSubmitSuccess = {
                        with(findNavController()) {
                            val rejectReceiptDestination = ResourceIds.lorriTecFragment
                            when {
                                // This check comes first, so a help-center entry never reaches the
                                // lorriTecFragment branch, even when that destination is on the
                                // stack.
                                viewModel.entryPoint == EditReceiptEntryPoint.HELP_CENTER -> {
                                    // With inclusive set to true, the HELP_CENTER destination is
                                    // popped as well, leaving whatever sat beneath it on top.
                                    popBackStack(ReceiptDetailDestination.HELP_CENTER.id, true)
                                }
                                destinationExists(this, rejectReceiptDestination) -> {
                                    // With inclusive set to false, lorriTecFragment stays on the
                                    // stack and becomes the top destination.
                                    popBackStack(rejectReceiptDestination, inclusive = false)
                                }
                                else -> {
                                    // This branch runs only when lorriTecFragment is absent, so
                                    // the action pushes a destination instead of popping to one.
                                    navigate(
                                        directions = NavGraphMainDirections.lorriTecEmptyAction(),
                                    )
                                }
                            }
                        }
                    },
                )
            }
        }
}

/*
 * Shows a receipt's images in a Compose screen hosted by a fragment. The screen shares a detail
 * view model scoped to the receipt details back stack entry. onCreateView builds the composition.
 * onViewCreated checks that this entry exists; if it does not, it navigates up and reports the
 * failure. When the content reports that there are no images, a ShowNoImages event carrying the
 * sheet content is posted on the EventBus.
 */
package com.lanlevan.lanlevan.receiptdetail.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lanlevan.lanlevan.hop.R
import common.FailedNavigation
import common.ReceiptNavigation
import dialogs.ShowNoImages
import kotlinx.coroutines.launch
import messages.messageContent
import navigation.hasBackStackEntry
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import receiptdetail.ReceiptDetailViewModel
import receiptimages.ReceiptImagesContent
import sheets.NoImagesContent

class ReceiptImagesViewerFragment2 : Fragment() {

    /**
     * Supplies receiptId and imageIndex, which are passed both to the view model parameters and to
     * the content.
     */
    private val args: ReceiptImagesViewerFragment2Args by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle, not to the window
        // detach.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        setContent {
            // Coroutines launched from the sheet buttons run in this scope and are cancelled when
            // the composition leaves.
            val scope = rememberCoroutineScope()
            // Scoping to the receipt_details entry gives the same instance the detail screen uses
            // while that entry is on the back stack. The Koin parameters only matter when a new
            // instance is created.
            val detailViewModel by viewModel<ReceiptDetailViewModel>(
                ownerProducer = {
                    findNavController().getBackStackEntry(R.id.receipt_details)   // parent graph entry
                },
                parameters = { parametersOf(args.receiptId, args.imageIndex) }
            )
            ReceiptImagesContent(
                args = args,
                receiptDetailViewModel = detailViewModel,
                onBackPressed = findNavController()::navigateUp,
                onNoImages = {
                    EventBus.getDefault().post(
                        ShowNoImages(
                            retryContent = {
                                NoImagesContent(
                                    content = messageContent(
                                        imageRes = 0,
                                        title = R.string.receipt_details_no_images_title,
                                        body = R.string.receipt_details_no_images_body,
                                        neutralButton = R.string.receipt_details_no_images_neutral_button
                                    ),
                                    onButtonClick = {
                                        scope.launch {
                                            dismiss()
                                        }
                                    },
                                    onNeutralClick = {
                                        scope.launch {
                                            dismiss()
                                        }
                                    }
                                )
                            }
                        )
                    )
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getBackStackEntry throws when the destination is not on the back stack, so the view
        // model lookup above depends on this check passing.
        if (findNavController().hasBackStackEntry(R.id.receipt_details)) {
            return
        }

        // This fragment can only be navigated to from the receipt detail fragment. If we don't have
        // its backstack entry, we can't proceed
        findNavController().navigateUp()
        // Posted after navigating up, so the failure is reported even though this screen is
        // already leaving.
        EventBus.getDefault().post(
            FailedNavigation(
                "Failed navigation to ReceiptImagesViewerFragment: Receipt detail not on backstack"
            )
        )

        ReceiptNavigation.fail()
    }
}

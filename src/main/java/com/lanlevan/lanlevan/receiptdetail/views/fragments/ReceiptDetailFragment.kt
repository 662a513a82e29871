/*
 * Hosts the receipt detail UI in Compose. onCreateView returns a ComposeView that renders
 * ReceiptDetailScreens.Content, passing the navigation args' source and receipt ids together with
 * this fragment's NavController.
 */
package com.lanlevan.lanlevan.receiptdetail.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseReceiptDetailFragment
import app.base.ReceiptDetailFragmentArgs
import app.receiptdetail.nav.ReceiptDetailScreens

class ReceiptDetailFragment : BaseReceiptDetailFragment() {

    private val args: ReceiptDetailFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view lifecycle is destroyed, not the
            // fragment's, so a recreated view gets a fresh composition.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                ReceiptDetailScreens.Content(
                    source = args.source,
                    fragmentNavController = this@ReceiptDetailFragment.findNavController(),
                    ids = args.receipts.toList()
                )
            }
        }
    }
}

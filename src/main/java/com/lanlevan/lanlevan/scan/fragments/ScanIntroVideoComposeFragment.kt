/*
 * Hosts a Compose receipt result screen for the receipt passed in the navigation arguments,
 * disposing the composition with the view lifecycle.
 */
package com.lanlevan.lanlevan.scan.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.navArgs
import scan.ui3.ReceiptResult

class ScanIntroVideoComposeFragment : ScanIntroVideoComposeBaseFragment() {
    /**
     * Read lazily through navArgs, so the receipt is decoded on first use, from setContent or from
     * the navigation action.
     */
    val argsDelegate: ScanIntroVideoComposeFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposal follows viewLifecycleOwner, so the composition ends when the view is
            // destroyed, not the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                // No view model is passed (Hilt builds it from the receipt); the continue action is routed through
                // ScanIntroVideoNavigationAction.
                ReceiptResult(receipt = argsDelegate.receipt, viewModel = null, navigateToScan = ScanIntroVideoNavigationAction(this@ScanIntroVideoComposeFragment))
            }
        }
    }
}

/*
 * Shows the receipt selection screen in Jetpack Compose inside a ComposeView. The receipts and
 * offerId from the navigation arguments go to MissingCalsaVikSelectionRoute. Navigation to receipt
 * details and to receipt editing is handed to two lambda objects built around this fragment.
 */
package com.lanlevan.lanlevan.support.helpcenter.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.navArgs
import faq.ui.MissingCalsaVikSelectionRoute
import support.helpcenter.search.HelpCenterReceiptSelectionFragmentArgs
import support.helpcenter.search.ReceiptSelectionFragmentBase
import javax.inject.Inject
import receiptdetail.navigation.ReceiptDetailNavigator

class HelpCenterReceiptSelectionFragment : ReceiptSelectionFragmentBase() {
    private val args: HelpCenterReceiptSelectionFragmentArgs by navArgs()

    @Inject
    lateinit var receiptDetailNavigator: ReceiptDetailNavigator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed and not when the view is detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                // offerId is passed as receiptId. Inside apply, composeView = this is the
                // ComposeView, while the fragment is named explicitly.
                MissingCalsaVikSelectionRoute(
                    receipts = args.receipts,
                    receiptId = args.offerId,
                    onNavigateToReceiptDetails = ReceiptSelectionLambda(
                        fragment = this@HelpCenterReceiptSelectionFragment,
                        composeView = this
                    ),
                    onNavigateToReceiptEdit = EditReceiptNavigationLambda(this),
                )
            }
        }
    }
}

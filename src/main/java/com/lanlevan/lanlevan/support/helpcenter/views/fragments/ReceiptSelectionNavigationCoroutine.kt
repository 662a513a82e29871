/*
 * Opens receipt details for one chosen receipt id, through the fragment's receipt detail
 * navigator. It uses the ComposeView's NavController, the SUPPORT source and a slide-right
 * animation.
 */
package com.lanlevan.lanlevan.support.helpcenter.views.fragments

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.navigation.MainTabNavigator
import com.eldatra.receiptdetail.data.api.models.Source

suspend fun HelpCenterReceiptSelectionFragment.navigateToReceiptSelection(
  composeView: ComposeView,
  receiptId: String
) {
  receiptDetailNavigator.navigateToReceiptDetailsWithIds(
    composeView.findNavController(),
    listOf(receiptId),
    Source.SUPPORT,
    MainTabNavigator.slideRightOptions
  )
}

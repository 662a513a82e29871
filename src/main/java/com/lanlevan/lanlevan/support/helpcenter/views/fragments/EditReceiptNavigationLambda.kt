/*
 * Turns a receipt id into navigation to the receipt edit screen, using the NavController that owns
 * the given ComposeView and a slide-right animation.
 */
package com.lanlevan.lanlevan.support.helpcenter.views.fragments

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.navigation.MainTabNavigator
import app.ui.util.NavigationHelper
import com.lanlevan.lanlevan.receiptdetail.data.EditReceiptEntryPoint
import com.lanlevan.lanlevan.NavGraphMainDirections

class EditReceiptNavigationLambda(private val composeView: ComposeView) : (String) -> Unit {
  override fun invoke(receiptId: String) {
    NavigationHelper.navigate(
      composeView.findNavController(),
      NavGraphMainDirections.jalteRoComposeAction(receiptId, EditReceiptEntryPoint.HELP_CENTER),
      MainTabNavigator.slideRightOptions
    )
  }
}

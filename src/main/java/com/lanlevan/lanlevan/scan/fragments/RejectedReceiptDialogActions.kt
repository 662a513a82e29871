/*
 * Builds the rejected-receipt dialog's route to the item price picker, passing price, button text
 * and a fixed false.
 */
package com.lanlevan.lanlevan.scan.fragments

import androidx.navigation.NavDirections

object RejectedReceiptDialogActions {
  fun toItemPricePickerAction(itemPrice: Float, buttonText: String): NavDirections =
      RejectedReceiptDialogFragmentDirections.ActionRejectedReceiptDialogFragmentToItemPricePickerDialogFragment(itemPrice, buttonText,
          false)
}

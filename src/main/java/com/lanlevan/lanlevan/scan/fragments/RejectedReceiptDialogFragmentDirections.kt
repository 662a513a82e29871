/*
 * Describes the navigation actions that leave the rejected-receipt dialog: one to the item price
 * picker with four arguments, and one with no arguments to the change-submitted screen. Callers
 * get them from the companion functions as NavDirections. A navigation controller then reads
 * actionId and arguments. The price-picker action compares and hashes by all four fields.
 */
package com.lanlevan.lanlevan.scan.fragments

import androidx.navigation.ActionOnlyNavDirections

import com.lanlevan.lanlevan.hop.R

import androidx.navigation.NavDirections

class RejectedReceiptDialogFragmentDirections {

    companion object {
        /**
         * isFromScan defaults to false, so a caller that leaves it out puts false into the bundle.
         */
        fun toItemPricePicker(currentPrice: Float, maxDigits: Int, buttonText: String, isFromScan: Boolean = false): NavDirections = RejectedReceiptDialogFragmentDirections.ActionRejectedReceiptDialogFragmentToItemPricePickerDialogFragment(currentPrice, maxDigits, buttonText, isFromScan)

        /**
         * ActionOnlyNavDirections carries only the action id, so the destination receives an empty
         * argument bundle.
         */
        fun toChangeSubmitted(): NavDirections = ActionOnlyNavDirections(R.id.action_rejectedReceiptDialogFragment_to_rejectedReceiptChangeSubmittedFragment)
    }

    class ActionRejectedReceiptDialogFragmentToItemPricePickerDialogFragment(
        val currentPrice: Float,
        val maxDigits: Int,
        val buttonText: String,
        val isFromScan: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_rejectedReceiptDialogFragment_to_itemPricePickerDialogFragment
        /**
         * The getter builds a new Bundle on each read; for example, a price of 12.5 is stored as a
         * float under "currentPrice", next to the other three keys.
         */
        override val arguments: android.os.Bundle get() = android.os.Bundle().apply {
            putFloat("currentPrice", currentPrice)
            putInt("maxDigits", maxDigits)
            putString("buttonText", buttonText)
            putBoolean("isFromScan", isFromScan)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // This compares runtime classes, so an instance of a subclass is never equal to this
            // one.
            if (other?.javaClass != javaClass) return false

            other as RejectedReceiptDialogFragmentDirections.ActionRejectedReceiptDialogFragmentToItemPricePickerDialogFragment

            if (currentPrice != other.currentPrice) return false
            if (maxDigits != other.maxDigits) return false
            if (buttonText != other.buttonText) return false
            if (isFromScan != other.isFromScan) return false

            return true
        }

        override fun hashCode(): Int {
            // Fields are combined with the multiplier 31 in the same order that equals checks
            // them, and the Boolean adds 1 or 0, so directions with equal fields hash alike.
            var result = currentPrice.hashCode()
            result = 31 * result + maxDigits
            result = 31 * result + buttonText.hashCode()
            result = 31 * result + if (isFromScan) 1 else 0
            return result
        }

        override fun toString(): String {
            return "ActionRejectedReceiptDialogFragmentToItemPricePickerDialogFragment(currentPrice=$currentPrice, maxDigits=$maxDigits, buttonText=$buttonText, isFromScan=$isFromScan)"
        }
    }
}

/*
 * Defines the two navigation actions that leave the add-item screen, one to the price picker
 * dialog and one to the quantity picker dialog. Factory functions in the companion object build
 * value objects that implement NavDirections. Each action has a fixed action id and copies its
 * fields into a Bundle under keys that the destination must read by the same names. Equality and
 * hashing cover every field, so two actions with equal arguments compare equal.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments

import android.os.Bundle

import androidx.navigation.NavDirections

import com.lanlevan.lanlevan.hop.R

class EditReceiptAddItemFragmentDirections {
  companion object {
    /**
     * isFromScan defaults to false, so callers outside the scan path can leave it out.
     */
    fun newItemPriceAction(
      currentPrice: Float,
      maxDigits: Int,
      buttonText: String,
      isFromScan: Boolean = false
    ): NavDirections =
        ActionEditReceiptAddItemFragmentToItemPricePickerDialogFragment(currentPrice, maxDigits,
            buttonText, isFromScan)

    fun newItemQuantityAction(currentQuantity: Int): NavDirections =
        ActionEditReceiptAddItemFragmentToItemQuantityPickerDialogFragment(currentQuantity)
  }

  class ActionEditReceiptAddItemFragmentToItemPricePickerDialogFragment(
    val currentPrice: Float,
    val maxDigits: Int,
    val buttonText: String,
    val isFromScan: Boolean
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_editReceiptAddItemFragment_to_itemPricePickerDialogFragment

    /**
     * Each read builds a new Bundle, so changing a returned bundle does not change the action or
     * later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putFloat("currentPrice", this.currentPrice)
        result.putInt("maxDigits", this.maxDigits)
        result.putString("buttonText", this.buttonText)
        result.putBoolean("isFromScan", this.isFromScan)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ActionEditReceiptAddItemFragmentToItemPricePickerDialogFragment

      // Float.compareTo gives a total order, so NaN equals NaN and 0.0 differs from -0.0. This
      // matches the float's hashCode.
      if (currentPrice.compareTo(other.currentPrice) != 0) return false
      if (maxDigits != other.maxDigits) return false
      if (buttonText != other.buttonText) return false
      if (isFromScan != other.isFromScan) return false

      return true
    }

    override fun hashCode(): Int {
      // Fields are combined with a multiplier of 31, and the flag adds 1 or 0. For example, with a
      // price of 0f, maxDigits 5 and isFromScan true, the value before the text's hash is
      // 31*5=155, and it ends as 31*(31*155+textHash)+1.
      var result = currentPrice.hashCode()
      result = 31 * result + maxDigits.hashCode()
      result = 31 * result + buttonText.hashCode()
      result = 31 * result + (if (isFromScan) 1 else 0)
      return result
    }

    override fun toString(): String {
      return "ActionEditReceiptAddItemFragmentToItemPricePickerDialogFragment(currentPrice=$currentPrice, maxDigits=$maxDigits, buttonText=$buttonText, isFromScan=$isFromScan)"
    }
  }

  class ActionEditReceiptAddItemFragmentToItemQuantityPickerDialogFragment(
    val currentQuantity: Int
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_editReceiptAddItemFragment_to_itemQuantityPickerDialogFragment

    /**
     * Builds a new Bundle holding only currentQuantity, read by the quantity picker under that
     * key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("currentQuantity", this.currentQuantity)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ActionEditReceiptAddItemFragmentToItemQuantityPickerDialogFragment

      if (currentQuantity != other.currentQuantity) return false

      return true
    }

    /**
     * The hash is the quantity itself, so a quantity of 3 hashes to 3, which is consistent with
     * equals comparing that single field.
     */
    override fun hashCode(): Int {
      return currentQuantity.hashCode()
    }

    override fun toString(): String {
      return "ActionEditReceiptAddItemFragmentToItemQuantityPickerDialogFragment(currentQuantity=$currentQuantity)"
    }
  }
}

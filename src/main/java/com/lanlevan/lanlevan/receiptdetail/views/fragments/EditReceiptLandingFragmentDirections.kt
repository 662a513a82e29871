/*
 * Collects the navigation actions leaving the receipt edit landing screen. Each factory in the
 * companion returns a NavDirections whose actionId names the action and whose arguments Bundle is
 * built on each read from the stored values; the navigation controller passes that Bundle to the
 * destination. The product list and unsaved-changes routes carry the same three receipt values,
 * the price picker carries its own four, and the submitted route carries none.
 */
package com.lanlevan.lanlevan.receiptdetail.views.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.hop.R
import com.eldatra.data.receipt.api.models.RewardReceipt

class EditReceiptLandingFragmentDirections private constructor() {
  private data class ActionEditReceiptLandingFragmentToEditReceiptProductListFragment(
    public val receipts: Array<RewardReceipt>,
    public val isPostPhysicalScan: Boolean,
    public val multiReceiptsIndex: Int,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_editReceiptLandingFragment_to_editReceiptProductListFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("receipts", this.receipts)
        result.putBoolean("isPostPhysicalScan", this.isPostPhysicalScan)
        result.putInt("multiReceiptsIndex", this.multiReceiptsIndex)
        return result
      }
  }

  /**
   * Arguments for the price picker dialog; currentPrice is stored as a Float and buttonText as a
   * String, under keys the dialog's arguments must share.
   */
  private data class ActionEditReceiptLandingFragmentToItemPricePickerDialogFragment(
    public val currentPrice: Float,
    public val maxDigits: Int,
    public val buttonText: String,
    public val isFromScan: Boolean,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_editReceiptLandingFragment_to_itemPricePickerDialogFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putFloat("currentPrice", this.currentPrice)
        result.putInt("maxDigits", this.maxDigits)
        result.putString("buttonText", this.buttonText)
        result.putBoolean("isFromScan", this.isFromScan)
        return result
      }
  }

  private data class ActionEditReceiptLandingFragmentToUnsavedChangesConfirmationDialogFragment(
    public val receipts: Array<RewardReceipt>,
    public val isPostPhysicalScan: Boolean,
    public val multiReceiptsIndex: Int,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_editReceiptLandingFragment_to_unsavedChangesConfirmationDialogFragment

    /**
     * Same keys and types as the product list route, so the confirmation dialog receives the
     * receipts, flag and index unchanged.
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("receipts", this.receipts)
        result.putBoolean("isPostPhysicalScan", this.isPostPhysicalScan)
        result.putInt("multiReceiptsIndex", this.multiReceiptsIndex)
        return result
      }
  }

  public companion object {
    public
        fun toEditReceiptProductList(receipts: Array<RewardReceipt>, isPostPhysicalScan: Boolean,
            multiReceiptsIndex: Int): NavDirections =
        ActionEditReceiptLandingFragmentToEditReceiptProductListFragment(receipts,
            isPostPhysicalScan, multiReceiptsIndex)

    /**
     * No arguments are needed, so the library's ActionOnlyNavDirections supplies an empty
     * arguments Bundle.
     */
    public fun toReceiptChangeSubmitted(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editReceiptLandingFragment_to_receiptChangeSubmittedFragment)

    public
        /**
         * Takes the same parameters as toEditReceiptProductList, letting callers forward one set
         * of receipt values to either route.
         */
        fun toUnsavedChangesConfirmation(receipts: Array<RewardReceipt>, isPostPhysicalScan: Boolean,
            multiReceiptsIndex: Int): NavDirections =
        ActionEditReceiptLandingFragmentToUnsavedChangesConfirmationDialogFragment(receipts,
            isPostPhysicalScan, multiReceiptsIndex)
  }
}

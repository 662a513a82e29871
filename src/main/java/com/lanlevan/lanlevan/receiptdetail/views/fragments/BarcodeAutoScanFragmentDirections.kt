/*
 * Builds the navigation action from the barcode auto-scan screen to the add-item editing screen,
 * packing the receipts, the post-scan flag and the receipt index into an argument Bundle.
 */
package com.lanlevan.lanlevan.receiptdetail.views.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.hop.R
import com.eldatra.data.receipt.api.models.RewardReceipt

/**
 * Only the companion factory is usable; the private constructor prevents instances.
 */
class BarcodeAutoScanFragmentDirections private constructor() {
  private data class ActionBarcodeAutoScanFragmentToEditReceiptAddItemFragment(
    public val receipts: Array<RewardReceipt>,
    public val isPostPhysicalScan: Boolean,
    public val multiReceiptsIndex: Int,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_barcodeAutoScanFragment_to_editReceiptAddItemFragment

    /**
     * Builds a fresh Bundle on each read; the keys must match the argument names the destination
     * reads.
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
        fun toEditReceiptAddItemFragment(receipts: Array<RewardReceipt>,
            isPostPhysicalScan: Boolean, multiReceiptsIndex: Int): NavDirections =
        ActionBarcodeAutoScanFragmentToEditReceiptAddItemFragment(receipts, isPostPhysicalScan,
            multiReceiptsIndex)
  }
}

/*
 * Navigation directions from the barcode scan screen to the add-item screen. The companion factory
 * wraps the three values in a private NavDirections, whose arguments bundle is built anew on each
 * read.
 */
package com.lanlevan.lanlevan.receiptdetailcompose.barcodescanner.views.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.hop.R
import com.eldatra.data.receipt.api.models.RewardReceipt

class BarcodeScanFragmentDirections private constructor() {
  private data class ActionBarcodeScanFragmentToEditReceiptAddItemFragment(
    public val receipts: Array<RewardReceipt>,
    public val isPostPhysicalScan: Boolean,
    public val multiReceiptsIndex: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_barcodeScanFragment_to_editReceiptAddItemFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // These keys must match the argument names the destination reads. The receipts array is
        // stored as Parcelable entries.
        result.putParcelableArray("receipts", this.receipts)
        result.putBoolean("isPostPhysicalScan", this.isPostPhysicalScan)
        result.putInt("multiReceiptsIndex", this.multiReceiptsIndex)
        return result
      }
  }

  public companion object {
    public fun actionBarcodeScanFragmentToEditReceiptAddItemFragment(
      receipts: Array<RewardReceipt>,
      isPostPhysicalScan: Boolean,
      multiReceiptsIndex: Int
    ): NavDirections =
        ActionBarcodeScanFragmentToEditReceiptAddItemFragment(receipts, isPostPhysicalScan,
        multiReceiptsIndex)
  }
}

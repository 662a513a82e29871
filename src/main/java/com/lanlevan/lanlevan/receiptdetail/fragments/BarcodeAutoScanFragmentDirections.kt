/*
 * Builds the navigation action from the barcode scan screen to the add-item screen, packing the
 * receipts, the post-physical-scan flag and the multi-receipt index into a Bundle.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.hop.R
import com.eldatra.data.receipt.api.models.RewardReceipt

class BarcodeAutoScanFragmentDirections {
    /**
     * Because this is a data class with an Array property, equality and hashing compare the
     * receipts array by reference, not by its contents.
     */
    data class ActionBarcodeAutoScanFragmentToEditReceiptAddItemFragment(val receipts: Array<RewardReceipt>, val isPostPhysicalScan: Boolean, val multiReceiptsIndex: Int) : NavDirections {
        override val actionId: Int = R.id.action_barcodeAutoScanFragment_to_editReceiptAddItemFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built each time arguments is read.
                val result = Bundle()
                result.putParcelableArray("receipts", this.receipts)
                result.putBoolean("isPostPhysicalScan", this.isPostPhysicalScan)
                result.putInt("multiReceiptsIndex", this.multiReceiptsIndex)
                return result
            }
    }

    companion object {
        fun toEditReceiptAddItemAction(
            receipts: Array<RewardReceipt>,
            isPostPhysicalScan: Boolean,
            multiReceiptsIndex: Int
        ): NavDirections = ActionBarcodeAutoScanFragmentToEditReceiptAddItemFragment(
            receipts,
            isPostPhysicalScan,
            multiReceiptsIndex
        )
    }
}

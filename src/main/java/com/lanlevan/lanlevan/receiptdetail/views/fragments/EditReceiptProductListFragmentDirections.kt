/*
 * Defines the navigation actions that leave the edit-receipt product list screen, one
 * NavDirections class per destination, and each carries the same three arguments. A caller gets an
 * action from a companion factory and hands it to the Navigation component, which reads actionId
 * to pick the route and the arguments Bundle to fill the destination's inputs. Each class holds
 * its values immutably and turns them into a Bundle only when arguments is read.
 */
package com.lanlevan.lanlevan.receiptdetail.views.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.hop.R
import com.eldatra.data.receipt.api.models.RewardReceipt

/**
 * The private constructor keeps this holder class from being instantiated, so only its nested
 * action types and companion factories are used.
 */
class EditReceiptProductListFragmentDirections private constructor() {
    /**
     * Action to the automatic barcode scan screen, carrying the receipts, the physical-scan flag
     * and the multi-receipt index.
     */
    data class ActionEditReceiptProductListFragmentToBarcodeAutoScanFragment(
        val receipts: Array<RewardReceipt>,
        val isPostPhysicalScan: Boolean,
        val multiReceiptsIndex: Int
    ) : NavDirections {
        /**
         * Resource id of the navigation-graph action; navigating with an id the current graph
         * doesn't define fails at runtime.
         */
        override val actionId: Int = R.id.action_editReceiptProductListFragment_to_barcodeAutoScanFragment

        override val arguments: Bundle
            get() {
                // Every read of arguments builds a new Bundle, so changing one returned Bundle
                // never alters this action or later reads.
                val result = Bundle()
                // putParcelableArray needs RewardReceipt to be Parcelable; the key strings must
                // match the argument names the destination reads, or that value arrives missing.
                result.putParcelableArray("receipts", this.receipts)
                result.putBoolean("isPostPhysicalScan", this.isPostPhysicalScan)
                result.putInt("multiReceiptsIndex", this.multiReceiptsIndex)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // A null other gives a null class here, so comparing with null returns false without
            // reaching the cast below.
            if (other?.javaClass != javaClass) return false

            // The class check above guarantees this cast succeeds and smart-casts other for the
            // field comparisons.
            other as ActionEditReceiptProductListFragmentToBarcodeAutoScanFragment

            // The receipts array is compared by reference.
            if (receipts != other.receipts) return false
            if (isPostPhysicalScan != other.isPostPhysicalScan) return false
            if (multiReceiptsIndex != other.multiReceiptsIndex) return false

            return true
        }

        override fun hashCode(): Int {
            // Example: an empty receipts array has content hash 1, and with isPostPhysicalScan
            // true and index 2 the result is 31 * (31 * 1 + 1) + 2 = 994.
            var result = receipts.contentHashCode()
            // Booleans contribute 1 or 0 instead of their library hash codes.
            result = 31 * result + (if (isPostPhysicalScan) 1 else 0)
            result = 31 * result + multiReceiptsIndex.hashCode()
            return result
        }
    }

    /**
     * Action to the manual barcode scan screen; apart from actionId its arguments and equality
     * rules match the auto-scan action.
     */
    data class ActionEditReceiptProductListFragmentToBarcodeScanFragment(
        val receipts: Array<RewardReceipt>,
        val isPostPhysicalScan: Boolean,
        val multiReceiptsIndex: Int
    ) : NavDirections {
        /**
         * Only this id separates the route from the auto-scan action, since both Bundles use the
         * same keys.
         */
        override val actionId: Int = R.id.action_editReceiptProductListFragment_to_barcodeScanFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putParcelableArray("receipts", this.receipts)
                result.putBoolean("isPostPhysicalScan", this.isPostPhysicalScan)
                result.putInt("multiReceiptsIndex", this.multiReceiptsIndex)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ActionEditReceiptProductListFragmentToBarcodeScanFragment

            // The receipts array is compared by reference.
            if (receipts != other.receipts) return false
            if (isPostPhysicalScan != other.isPostPhysicalScan) return false
            if (multiReceiptsIndex != other.multiReceiptsIndex) return false

            return true
        }

        override fun hashCode(): Int {
            var result = receipts.contentHashCode()
            result = 31 * result + (if (isPostPhysicalScan) 1 else 0)
            result = 31 * result + multiReceiptsIndex.hashCode()
            return result
        }
    }

    /**
     * Action to the add-item screen, with the same three arguments under the same keys.
     */
    data class ActionEditReceiptProductListFragmentToEditReceiptAddItemFragment(
        val receipts: Array<RewardReceipt>,
        val isPostPhysicalScan: Boolean,
        val multiReceiptsIndex: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_editReceiptProductListFragment_to_editReceiptAddItemFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putParcelableArray("receipts", this.receipts)
                result.putBoolean("isPostPhysicalScan", this.isPostPhysicalScan)
                result.putInt("multiReceiptsIndex", this.multiReceiptsIndex)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ActionEditReceiptProductListFragmentToEditReceiptAddItemFragment

            // The receipts array is compared by reference.
            if (receipts != other.receipts) return false
            if (isPostPhysicalScan != other.isPostPhysicalScan) return false
            if (multiReceiptsIndex != other.multiReceiptsIndex) return false

            return true
        }

        override fun hashCode(): Int {
            var result = receipts.contentHashCode()
            result = 31 * result + (if (isPostPhysicalScan) 1 else 0)
            result = 31 * result + multiReceiptsIndex.hashCode()
            return result
        }
    }

    /**
     * Factories take the arguments in constructor order and return the plain NavDirections type,
     * so callers pass the result straight to navigation without naming the concrete class.
     */
    companion object {
        fun actionToBarcodeAutoScanFragment(
            receipts: Array<RewardReceipt>,
            isPostPhysicalScan: Boolean,
            multiReceiptsIndex: Int
        ): NavDirections =
            ActionEditReceiptProductListFragmentToBarcodeAutoScanFragment(receipts, isPostPhysicalScan,
                    multiReceiptsIndex)

        fun actionToBarcodeScanFragment(
            receipts: Array<RewardReceipt>,
            isPostPhysicalScan: Boolean,
            multiReceiptsIndex: Int
        ): NavDirections = ActionEditReceiptProductListFragmentToBarcodeScanFragment(receipts, isPostPhysicalScan,
                multiReceiptsIndex)

        /**
         * Same argument order as the two factories above, so swapping the destination changes only
         * the function name.
         */
        fun actionToEditReceiptAddItemFragment(
            receipts: Array<RewardReceipt>,
            isPostPhysicalScan: Boolean,
            multiReceiptsIndex: Int
        ): NavDirections = ActionEditReceiptProductListFragmentToEditReceiptAddItemFragment(receipts,
                isPostPhysicalScan, multiReceiptsIndex)
    }
}

/*
 * Defines the navigation actions that start from the receipt detail screen: one that reopens the
 * detail screen itself with five arguments, and one that opens the edit-receipt landing screen
 * with three. Each action class exposes a graph action id and builds a fresh argument Bundle on
 * each read, which the Navigation component uses when the action is passed to it. Only the landing
 * action has a companion factory; the self action is built through its constructor.
 */
package com.lanlevan.lanlevan.receiptdetail.views.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.hop.R
import com.eldatra.data.receipt.api.models.RewardReceipt

class ReceiptDetailFragmentDirections private constructor() {
    /**
     * Self action that navigates from the detail screen back to the detail screen, adding the
     * Pelmedor-scan and daily-reward flags to the three shared arguments.
     */
    data class ActionReceiptDetailFragmentSelf(
        val receipts: Array<RewardReceipt>,
        val isPostPhysicalScan: Boolean,
        val isPostPelmedorScan: Boolean,
        val multiReceiptsIndex: Int,
        val isPostDailyReward: Boolean
    ) : NavDirections {
        /**
         * Id of the graph action whose source and destination are both the detail fragment.
         */
        override val actionId: Int = R.id.action_receiptDetailFragment_self

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putParcelableArray("receipts", this.receipts)
                result.putBoolean("isPostPhysicalScan", this.isPostPhysicalScan)
                // These two extra keys exist only on the self action; the landing action's Bundle
                // omits them.
                result.putBoolean("isPostPelmedorScan", this.isPostPelmedorScan)
                result.putInt("multiReceiptsIndex", this.multiReceiptsIndex)
                result.putBoolean("isPostDailyReward", this.isPostDailyReward)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // A null or different-class other fails here and never reaches the cast.
            if (other?.javaClass != javaClass) return false

            other as ActionReceiptDetailFragmentSelf

            // The receipts array is compared by reference.
            if (receipts != other.receipts) return false
            if (isPostPhysicalScan != other.isPostPhysicalScan) return false
            if (isPostPelmedorScan != other.isPostPelmedorScan) return false
            if (multiReceiptsIndex != other.multiReceiptsIndex) return false
            if (isPostDailyReward != other.isPostDailyReward) return false

            return true
        }

        override fun hashCode(): Int {
            // Example: an empty receipts array hashes to 1; with both scan flags false, index 0
            // and isPostDailyReward true the steps give 31, 961, 29791, then 31 * 29791 + 1 =
            // 923522.
            var result = receipts.contentHashCode()
            result = 31 * result + (if (isPostPhysicalScan) 1 else 0)
            result = 31 * result + (if (isPostPelmedorScan) 1 else 0)
            result = 31 * result + multiReceiptsIndex.hashCode()
            result = 31 * result + (if (isPostDailyReward) 1 else 0)
            return result
        }
    }

    /**
     * Action to the edit-receipt landing screen, carrying only the receipts, the physical-scan
     * flag and the multi-receipt index.
     */
    data class ActionReceiptDetailFragmentToEditReceiptLandingFragment(
        val receipts: Array<RewardReceipt>,
        val isPostPhysicalScan: Boolean,
        val multiReceiptsIndex: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_receiptDetailFragment_to_editReceiptLandingFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same keys as the self action, so both destinations read these three values under
                // the same names.
                result.putParcelableArray("receipts", this.receipts)
                result.putBoolean("isPostPhysicalScan", this.isPostPhysicalScan)
                result.putInt("multiReceiptsIndex", this.multiReceiptsIndex)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ActionReceiptDetailFragmentToEditReceiptLandingFragment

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
     * The single factory here returns the landing action typed as NavDirections, with arguments
     * passed in constructor order.
     */
    companion object {
        fun actionToEditReceiptLandingFragment(
            receipts: Array<RewardReceipt>,
            isPostPhysicalScan: Boolean,
            multiReceiptsIndex: Int
        ): NavDirections = ActionReceiptDetailFragmentToEditReceiptLandingFragment(receipts, isPostPhysicalScan,
                multiReceiptsIndex)
    }
}

/*
 * Builds the navigation directions that leave the receipt detail screen, pairing each action id
 * with the argument Bundle its destination reads. The self action re-enters the same screen and
 * every argument has a default. The action to the edit-receipt landing screen requires receipts,
 * the post-scan flag and the index, and the companion factory creates it.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.hop.R
import com.eldatra.data.receipt.api.models.RewardReceipt

class ReceiptDetailFragmentDirections private constructor() {
  public data class ActionReceiptDetailFragmentSelf(
    public var receipts: Array<RewardReceipt>? = null,

    public var isPostPhysicalScan: Boolean = false,

    public var isPostPelmedorScan: Boolean = false,

    public var multiReceiptsIndex: Int = 0,

    public var isPostDailyReward: Boolean = false
  ) : NavDirections {
    public override var actionId: Int = R.id.action_receiptDetailFragment_self

    /**
     * A new Bundle is built on every read, so changes made to the var properties after
     * construction show up in later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null receipts value is stored as null under the "receipts" key.
        result.putParcelableArray("receipts", this.receipts)
        result.putBoolean("isPostPhysicalScan", this.isPostPhysicalScan)
        result.putBoolean("isPostPelmedorScan", this.isPostPelmedorScan)
        result.putInt("multiReceiptsIndex", this.multiReceiptsIndex)
        result.putBoolean("isPostDailyReward", this.isPostDailyReward)
        return result
      }
  }

  public data class ActionReceiptDetailFragmentToEditReceiptLandingFragment(
    public val receipts: Array<RewardReceipt>,
    public val isPostPhysicalScan: Boolean,
    public val multiReceiptsIndex: Int
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_receiptDetailFragment_to_editReceiptLandingFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("receipts", this.receipts)
        result.putBoolean("isPostPhysicalScan", this.isPostPhysicalScan)
        result.putInt("multiReceiptsIndex", this.multiReceiptsIndex)
        return result
      }
  }

  public companion object {
    /**
     * Returns the general NavDirections type, so callers see only the action id and the arguments.
     */
    public fun actionToEditReceiptLanding(
      receipts: Array<RewardReceipt>,
      isPostPhysicalScan: Boolean,
      multiReceiptsIndex: Int
    ): NavDirections = ActionReceiptDetailFragmentToEditReceiptLandingFragment(receipts,
        isPostPhysicalScan, multiReceiptsIndex)
  }
}

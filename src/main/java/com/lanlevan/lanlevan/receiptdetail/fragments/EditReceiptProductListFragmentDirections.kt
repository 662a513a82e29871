/*
 * Builds the navigation actions that lead from the product list to the add-item, barcode scan and
 * barcode auto-scan destinations. Each action is a private data class holding the same three
 * values, the receipts array, the post-physical-scan flag and the receipt index, and exposes them
 * through the NavDirections contract as an action id plus a Bundle. Callers only reach these
 * classes through the companion factories, which return the plain NavDirections type, so the
 * concrete classes stay hidden. The list fragment wraps the add-item action in a NavigationEvent
 * and posts it on the EventBus.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.hop.R
import com.eldatra.data.receipt.api.models.RewardReceipt

/**
 * The private constructor leaves this class without instances; it only serves as a holder for the
 * companion factories.
 */
class EditReceiptProductListFragmentDirections private constructor() {
  private data class ActionEditReceiptProductListFragmentToEditReceiptAddItemFragment(
    public val receipts: Array<RewardReceipt>,
    public val isPostPhysicalScan: Boolean,
    public val multiReceiptsIndex: Int
  ) : NavDirections {
    /**
     * The id names an action from the navigation resources; navigating with it from a destination
     * that does not declare this action makes NavController throw IllegalArgumentException.
     */
    public override val actionId: Int =
        R.id.action_editReceiptProductListFragment_to_editReceiptAddItemFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changes a caller makes to a returned Bundle
        // never reach this action.
        val result = Bundle()
        // These keys must match the argument names the destination reads; putParcelableArray
        // accepts the array only because RewardReceipt is Parcelable.
        result.putParcelableArray("receipts", this.receipts)
        result.putBoolean("isPostPhysicalScan", this.isPostPhysicalScan)
        result.putInt("multiReceiptsIndex", this.multiReceiptsIndex)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionEditReceiptProductListFragmentToEditReceiptAddItemFragment) return false

      other as ActionEditReceiptProductListFragmentToEditReceiptAddItemFragment

      if (receipts != other.receipts) return false
      if (isPostPhysicalScan != other.isPostPhysicalScan) return false
      if (multiReceiptsIndex != other.multiReceiptsIndex) return false

      return true
    }

    public override fun hashCode(): Int {
      // The array hash is folded with the flag and the index using multiplier 31; for a content
      // hash of 5, flag true and index 2 the result is 31 * 5 + 1 = 156, then 31 * 156 + 2 = 4838.
      var result = receipts.contentHashCode()
      result = 31 * result + (if (isPostPhysicalScan) 1 else 0)
      result = 31 * result + multiReceiptsIndex.hashCode()
      return result
    }

    /**
     * contentToString prints the receipts themselves rather than the array identity, which keeps
     * logged actions readable.
     */
    public override fun toString(): String =
        "ActionEditReceiptProductListFragmentToEditReceiptAddItemFragment(receipts=${receipts.contentToString()}, isPostPhysicalScan=$isPostPhysicalScan, multiReceiptsIndex=$multiReceiptsIndex)"
  }

  private data class ActionEditReceiptProductListFragmentToBarcodeScanFragment(
    public val receipts: Array<RewardReceipt>,
    public val isPostPhysicalScan: Boolean,
    public val multiReceiptsIndex: Int
  ) : NavDirections {
    /**
     * Carries the same three arguments as the add-item action; only the id differs, pointing at
     * the barcode scan destination.
     */
    public override val actionId: Int = R.id.action_editReceiptProductListFragment_to_barcodeScanFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The barcode scan screen receives the receipts, flag and index under the same keys, so it
        // can hand them on unchanged.
        result.putParcelableArray("receipts", this.receipts)
        result.putBoolean("isPostPhysicalScan", this.isPostPhysicalScan)
        result.putInt("multiReceiptsIndex", this.multiReceiptsIndex)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionEditReceiptProductListFragmentToBarcodeScanFragment) return false

      other as ActionEditReceiptProductListFragmentToBarcodeScanFragment

      if (receipts != other.receipts) return false
      if (isPostPhysicalScan != other.isPostPhysicalScan) return false
      if (multiReceiptsIndex != other.multiReceiptsIndex) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = receipts.contentHashCode()
      result = 31 * result + (if (isPostPhysicalScan) 1 else 0)
      result = 31 * result + multiReceiptsIndex.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionEditReceiptProductListFragmentToBarcodeScanFragment(receipts=${receipts.contentToString()}, isPostPhysicalScan=$isPostPhysicalScan, multiReceiptsIndex=$multiReceiptsIndex)"
  }

  private data class ActionEditReceiptProductListFragmentToBarcodeAutoScanFragment(
    public val receipts: Array<RewardReceipt>,
    public val isPostPhysicalScan: Boolean,
    public val multiReceiptsIndex: Int
  ) : NavDirections {
    /**
     * Same arguments again, with the id pointing at the barcode auto-scan destination.
     */
    public override val actionId: Int = R.id.action_editReceiptProductListFragment_to_barcodeAutoScanFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("receipts", this.receipts)
        result.putBoolean("isPostPhysicalScan", this.isPostPhysicalScan)
        result.putInt("multiReceiptsIndex", this.multiReceiptsIndex)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionEditReceiptProductListFragmentToBarcodeAutoScanFragment) return false

      other as ActionEditReceiptProductListFragmentToBarcodeAutoScanFragment

      if (receipts != other.receipts) return false
      if (isPostPhysicalScan != other.isPostPhysicalScan) return false
      if (multiReceiptsIndex != other.multiReceiptsIndex) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = receipts.contentHashCode()
      result = 31 * result + (if (isPostPhysicalScan) 1 else 0)
      result = 31 * result + multiReceiptsIndex.hashCode()
      return result
    }

    /**
     * The class name is spelled out in the text so the three otherwise identical actions can be
     * told apart in logs.
     */
    public override fun toString(): String =
        "ActionEditReceiptProductListFragmentToBarcodeAutoScanFragment(receipts=${receipts.contentToString()}, isPostPhysicalScan=$isPostPhysicalScan, multiReceiptsIndex=$multiReceiptsIndex)"
  }

  public companion object {
    /**
     * Used by onCorrectedItemSelect; the index is passed through unchanged, so the add-item screen
     * works on the same receipt as this list.
     */
    public fun toEditReceiptAddItemFragment(
      receipts: Array<RewardReceipt>,
      isPostPhysicalScan: Boolean,
      multiReceiptsIndex: Int
    ): NavDirections =
        ActionEditReceiptProductListFragmentToEditReceiptAddItemFragment(receipts, isPostPhysicalScan,
        multiReceiptsIndex)

    /**
     * Returns the scan action typed as NavDirections, so callers cannot depend on the private
     * class behind it.
     */
    public fun toBarcodeScanFragment(
      receipts: Array<RewardReceipt>,
      isPostPhysicalScan: Boolean,
      multiReceiptsIndex: Int
    ): NavDirections =
        ActionEditReceiptProductListFragmentToBarcodeScanFragment(receipts, isPostPhysicalScan,
        multiReceiptsIndex)

    /**
     * Same pattern for the auto-scan destination; callers pass the receipts, flag and index they
     * were opened with.
     */
    public fun toBarcodeAutoScanFragment(
      receipts: Array<RewardReceipt>,
      isPostPhysicalScan: Boolean,
      multiReceiptsIndex: Int
    ): NavDirections =
        ActionEditReceiptProductListFragmentToBarcodeAutoScanFragment(receipts, isPostPhysicalScan,
        multiReceiptsIndex)
  }
}

/*
 * Carries the rejected-receipt dialog's two required arguments, a reward receipt and a dialog
 * type, and rebuilds them from a Bundle. fromBundle reads each key in turn with the same checks:
 * the key must exist, the declared type must be Parcelable or Serializable, and the stored value
 * must not be null. Any failed check throws, so a returned instance always has both fields set.
 */
package com.lanlevan.lanlevan.scan.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.eldatra.data.receipt.api.models.RewardReceipt
import com.lanlevan.lanlevan.scan.viewmodels.RejectedReceiptDialogType
import java.io.Serializable

data class RejectedReceiptDialogFragmentArgs(
  val rewardReceipt: RewardReceipt,
  val rejectedReceiptDialogType: RejectedReceiptDialogType
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RejectedReceiptDialogFragmentArgs {
      // Set first so Parcelable values are unpacked with this app's class loader.
      bundle.classLoader = RejectedReceiptDialogFragmentArgs::class.java.classLoader
      val __rewardReceipt : RewardReceipt?
      if (bundle.containsKey("rewardReceipt")) {
        // Checked on the declared class, not the stored value, so the outcome is the same on every
        // call.
        if (Parcelable::class.java.isAssignableFrom(RewardReceipt::class.java) ||
            Serializable::class.java.isAssignableFrom(RewardReceipt::class.java)) {
          __rewardReceipt = bundle.get("rewardReceipt") as RewardReceipt?
        } else {
          throw UnsupportedOperationException(RewardReceipt::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key mapped to null is present but still rejected, because the field is non-null.
        if (__rewardReceipt == null) {
          throw IllegalArgumentException("Argument \"rewardReceipt\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rewardReceipt\" is missing and does not have an android:defaultValue")
      }
      val __rejectedReceiptDialogType : RejectedReceiptDialogType?
      if (bundle.containsKey("rejectedReceiptDialogType")) {
        // Same checks as rewardReceipt; the receipt is read first, so a Bundle missing both keys
        // reports the receipt.
        if (Parcelable::class.java.isAssignableFrom(RejectedReceiptDialogType::class.java) ||
            Serializable::class.java.isAssignableFrom(RejectedReceiptDialogType::class.java)) {
          __rejectedReceiptDialogType = bundle.get("rejectedReceiptDialogType") as
              RejectedReceiptDialogType?
        } else {
          throw UnsupportedOperationException(RejectedReceiptDialogType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__rejectedReceiptDialogType == null) {
          throw IllegalArgumentException("Argument \"rejectedReceiptDialogType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rejectedReceiptDialogType\" is missing and does not have an android:defaultValue")
      }
      return RejectedReceiptDialogFragmentArgs(__rewardReceipt, __rejectedReceiptDialogType)
    }
  }
}

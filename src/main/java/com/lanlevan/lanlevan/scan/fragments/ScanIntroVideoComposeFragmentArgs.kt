/*
 * Carries the scan intro video screen's one required receipt argument and rebuilds it from a
 * Bundle. fromBundle throws unless the receipt key exists, the declared receipt type is Parcelable
 * or Serializable, and the stored value is non-null, so a built instance always holds a receipt.
 */
package com.lanlevan.lanlevan.scan.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lanlevan.lanlevan.models.receipt.ReceiptSubmissionResponse
import java.io.Serializable

data class ScanIntroVideoComposeFragmentArgs(
  val receipt: ReceiptSubmissionResponse
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ScanIntroVideoComposeFragmentArgs {
      bundle.classLoader = ScanIntroVideoComposeFragmentArgs::class.java.classLoader
      val __receipt : ReceiptSubmissionResponse?
      if (bundle.containsKey("receipt")) {
        if (Parcelable::class.java.isAssignableFrom(ReceiptSubmissionResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(ReceiptSubmissionResponse::class.java)) {
          __receipt = bundle.get("receipt") as ReceiptSubmissionResponse?
        } else {
          throw UnsupportedOperationException(ReceiptSubmissionResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key with a null value is rejected here instead of reaching the non-null field.
        if (__receipt == null) {
          throw IllegalArgumentException("Argument \"receipt\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"receipt\" is missing and does not have an android:defaultValue")
      }
      return ScanIntroVideoComposeFragmentArgs(__receipt)
    }
  }
}

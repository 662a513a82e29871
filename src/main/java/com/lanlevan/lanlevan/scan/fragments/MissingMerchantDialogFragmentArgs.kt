/*
 * Holds the missing-merchant dialog's navigation arguments and rebuilds them from a Bundle, where
 * receiptId must be present as a key while merchantGuess may be absent.
 */
package com.lanlevan.lanlevan.scan.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class MissingMerchantDialogFragmentArgs(
  val receiptId: String?,
  val merchantGuess: String?
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MissingMerchantDialogFragmentArgs {
      // Set before any read so the Bundle unpacks values with this class's loader.
      bundle.classLoader = MissingMerchantDialogFragmentArgs::class.java.classLoader
      val __merchantGuess : String?
      if (bundle.containsKey("merchantGuess")) {
        __merchantGuess = bundle.getString("merchantGuess")
      } else {
        // An absent merchantGuess becomes null instead of failing.
        __merchantGuess = null
      }
      val __receiptId : String?
      if (bundle.containsKey("receiptId")) {
        // Only the key has to exist, so a stored null receiptId passes through into the nullable
        // field.
        __receiptId = bundle.getString("receiptId")
      } else {
        throw IllegalArgumentException("Required argument \"receiptId\" is missing and does not have an android:defaultValue")
      }
      return MissingMerchantDialogFragmentArgs(__receiptId, __merchantGuess)
    }
  }
}

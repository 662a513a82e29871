/*
 * Holds the single required merchId argument of the redeemed-merch details screen. fromBundle
 * throws IllegalArgumentException when the key is absent or its value is null, so a constructed
 * instance always carries a non-null id.
 */
package com.lanlevan.lanlevan.rewards.views.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class RewardRedeemedMerchDetailsFragmentArgs(
  val merchId: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RewardRedeemedMerchDetailsFragmentArgs {
      bundle.setClassLoader(RewardRedeemedMerchDetailsFragmentArgs::class.java.classLoader)
      val __merchId : String?
      if (bundle.containsKey("merchId")) {
        __merchId = bundle.getString("merchId")
        if (__merchId == null) {
          throw IllegalArgumentException("Argument \"merchId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"merchId\" is missing and does not have an android:defaultValue")
      }
      return RewardRedeemedMerchDetailsFragmentArgs(__merchId)
    }
  }
}
